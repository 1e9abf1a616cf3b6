/*
 * Serves as the base for MVP fragments. onCreate builds a FragmentComponent from the application's
 * AppComponent and a FragmentModule for this fragment, runs initData, then asks the subclass for
 * its presenter. onCreateView inflates getLayoutId once, binds views, attaches the presenter as
 * its view and calls initView, reusing the same root on later calls. onDestroy tears down the
 * presenter and the shared disposables. Loading and toast calls go to the hosting BaseActivity and
 * ToastUtils, and lifecycle and visibility changes are reported to FragmentTrackHelper.
 */
package com.brivonix.sgh.mvp.ui.fragment.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.brivonix.sgh.App;
import com.brivonix.sgh.mvp.bean.HorizontalTabTitle;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.app.util.ToastUtils;
import com.app.util.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.di.DaggerFragmentComponent;
import app.di.FragmentComponent;

import io.reactivex.disposables.CompositeDisposable;

import modules.FragmentModule;

import base.BasePresenter2;
import mvp.base.BaseView;

/**
 *  MVP模式下的Fragment的基类
 *
 */

public abstract class BaseFragment<V extends BaseView, P extends BasePresenter2<V>> extends Fragment implements BaseView {
    protected FragmentComponent fragmentComponent;
    protected Context context;
    protected P presenter;
    private View rootView;

    public View getRootView() {
        return rootView;
    }

    //判断是否存在标题，没有的话就给默认的标题
    private HorizontalTabTitle horizontalTabTitle;

    public HorizontalTabTitle getHorizontalTabTitle() {

        // When no title was set, a new empty-titled object is built on every call and is not
        // stored, so callers never get null but also never share that default.
        return ObjectUtils.isNotNull(horizontalTabTitle) ? horizontalTabTitle : new HorizontalTabTitle("");
    }

    protected CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Needs onCreateView to have run, since context is only assigned there, and needs a hosting
     * activity that is a BaseActivity for the cast to succeed; hideLoading has the same
     * requirements.
     */
    @Override
    public void showLoading(String msg) {
        ((BaseActivity) context).showLoading(msg);
    }


    public void setHorizontalTabTitle(HorizontalTabTitle horizontalTabTitle) {
        this.horizontalTabTitle = horizontalTabTitle;
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void hideLoading() {
        ((BaseActivity) context).dismissLoadingDialog();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentComponent = DaggerFragmentComponent.builder()
                .appComponent(((App) getActivity().getApplication()).getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();


        // initData runs before createPresenter, so the presenter field is still null while
        // initData executes.
        initData();
        presenter = createPresenter();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getContext();
        // rootView is kept across view destruction, so inflation, binding, presenter attach and
        // initView happen only on the first call; later calls return the existing view.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            // A clickable root consumes touches that land on its empty areas instead of letting
            // them reach views underneath.
            rootView.setClickable(true);
            ButterKnife.bind(this, rootView);
            if (presenter != null) {
                // This is an unchecked cast: the subclass must itself implement V, or the
                // presenter receives a view of the wrong type.
                presenter.attachView((V) this);
                presenter.onCreate();
            }
            initView(rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.onDestroy();
        // Disposal comes after the presenter is torn down; once disposed, the CompositeDisposable
        // immediately disposes anything added to it later.
        disposables.dispose();
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract P createPresenter();

    public abstract void initView(View rootView);

    public abstract void initData();

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
