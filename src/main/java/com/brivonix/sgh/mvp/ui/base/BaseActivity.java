/*
 * Base class for the app's MVP screens. onCreate runs a fixed sequence: the pre-create hook, a
 * network check, the portrait lock, injection, the layout, the subclass views, the presenter
 * attach, ButterKnife binding, title and status bar setup, the subclass data, and then RxBus
 * subscriptions for logout and go-to-login events. Subclasses supply the layout, presenter, views
 * and data through the abstract methods, and may override the empty hooks. onDestroy ends the
 * presenter and disposes the subscriptions. The class also offers a wait dialog found by fragment
 * tag and a static foreground flag.
 */
package com.brivonix.sgh.mvp.ui.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.brivonix.sgh.App;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.event.GoLogin;
import com.brivonix.sgh.mvp.bean.event.LogouOut;
import com.brivonix.sgh.mvp.ui.fragment.dialog.WaitDialogFragment;
import com.brivonix.sgh.mvp.ui.user.LoginActivity;
import com.brivonix.sgh.mvp.ui.web.WebActivity;
import com.brivonix.sgh.widget.TitleBarView;
import com.app.util.BirthdayDialogManager;
import com.app.util.NetworkUtils;
import com.app.util.PreferenceHelper;
import com.app.util.RxBus;
import com.app.util.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import app.di.ActivityComponent;
import app.di.AppComponent;
import modules.ActivityModule;
import statusbar.StatusBarUtils;
import base.BasePresenter2;
import mvp.base.BaseView;
import constants.TrackConstants;

public abstract class BaseActivity<V extends BaseView, P extends BasePresenter2<V>> extends AppCompatActivity implements BaseView {

    /**
     * The flag is static, so every subclass shares it. When one screen opens another, the old
     * screen's onPause runs before the new one's onResume, so the flag ends up true.
     */
    public static boolean resumed;
    protected P presenter;
    protected WaitDialogFragment waitDialog;
    protected AppComponent activityComponent;

    /**
     * Holds the RxBus subscriptions made in onCreate. They are disposed in onDestroy so that
     * events stop reaching a destroyed activity.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();
    TitleBarView titleBar;

    private void initInjector() {
        activityComponent = ActivityComponent.builder()
            .appComponent(((App) getApplication()).getAppComponent())
                .appModule(new ActivityModule(this)).build();
    }

    /**
     * The method is static and touches no activity. It blanks the stored user id, phone, user data
     * and company fields, and does not navigate anywhere.
     */
    private static void onLogoutEvent(LogouOut logoutEvent) throws Exception {
        if (logoutEvent != null) {
            PreferenceHelper.getInstance().putString("userSID", "");
            PreferenceHelper.getInstance().putString("phone", "");
            PreferenceHelper.getInstance().putString(TrackConstants.USER_DATA_KEY, "");
            PreferenceHelper.getInstance().putInt("company_s_id", 0);
            PreferenceHelper.getInstance().putString("company_s_name", "");
        }
    }

    private void onGoLoginEvent(GoLogin goLoginEvent) throws Exception {
        if (goLoginEvent != null) {
            PreferenceHelper.getInstance().putString("userSID", "");
            PreferenceHelper.getInstance().putString("phone", "");
            PreferenceHelper.getInstance().putString(TrackConstants.USER_DATA_KEY, "");
            PreferenceHelper.getInstance().putInt("company_s_id", 0);
            PreferenceHelper.getInstance().putString("company_s_name", "");
            // Unlike the logout handler, this one also opens LoginActivity.
            // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing LoginActivity in
            // the task instead of stacking another one.
            Intent intent = new Intent(BaseActivity.this, LoginActivity.class);
            intent.putExtra("whereFrom", 10001);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    protected void onBackButtonClick() {

    }

    protected void onPreCreate(Bundle savedInstanceState) {

    }

    public abstract P createPresenter();

    public abstract void initViews();

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    /**
     * Returns null when the layout has no title_bar view or that view is not a TitleBarView. It
     * must run after setContentView.
     */
    final TitleBarView findTitleBar() {
        View titleBar = findViewById(R.id.title_bar);
        if (titleBar != null && titleBar instanceof TitleBarView) {
            TitleBarView tb = (TitleBarView) titleBar;
            tb.setOnLeftBtnClickListener(v -> onLeftBtnClick(v));
            return tb;
        }
        return null;
    }

    @Override
    public void showLoading(String msg) {
        // Any earlier dialog is dismissed before a new one is made. An empty or null message falls
        // back to the processing string.
        if (waitDialog != null) {
            waitDialog.dismissAllowingStateLoss();
        }
        if (TextUtils.isEmpty(msg)) {
            waitDialog = WaitDialogFragment.newInstance(getString(R.string.processing));
        } else {
            waitDialog = WaitDialogFragment.newInstance(msg);
        }
        if (waitDialog.isVisible()) return;

        waitDialog.show(getSupportFragmentManager(),
            WaitDialogFragment.class.getSimpleName());
    }

    @Override
    public void showErrorToast(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void dismissLoadingDialog() {
        // Finds the dialog by the same tag that showLoading uses, rather than through the
        // waitDialog field. Nothing happens when no dialog with that tag exists.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(
            WaitDialogFragment.class.getSimpleName());
        if (fragment != null) {
            WaitDialogFragment dialogFragment = (WaitDialogFragment) fragment;
            dialogFragment.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // onPreCreate runs before super.onCreate, so subclasses can act before the framework
        // creates the activity.
        onPreCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        NetworkUtils.checkNetworkAndWarn();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        initInjector();
        // The layout must be set before initViews, ButterKnife.bind and findTitleBar, because all
        // three look up views in it.
        setContentView(getLayoutId());
        initViews();
        presenter = createPresenter();
        ButterKnife.bind(this);
        if (presenter != null) {
            // The cast is unchecked. A subclass that does not implement V fails only later, when
            // the presenter uses this object as V.
            presenter.attachView((V) this);
            presenter.onCreate();
        }
        titleBar = findTitleBar();

        StatusBarUtils.init(this);
        if (titleBar != null) {
            StatusBarUtils.setColor(this, titleBar.getBgColor());
        } else {
            StatusBarUtils.setDefault(this);
        }

        // initData runs last, once the presenter, the views and the bars all exist.
        initData(savedInstanceState);

        Disposable logoutSub = RxBus.getInstance().toObservable(LogouOut.class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BaseActivity::onLogoutEvent);
        disposables.add(logoutSub);

        Disposable goLoginSub = RxBus.getInstance().toObservable(GoLogin.class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onGoLoginEvent);
        disposables.add(goLoginSub);
    }

    @Override
    protected void onDestroy() {
        // The presenter's onDestroy runs before the subscriptions are disposed and before
        // super.onDestroy, while the activity is still intact.
        if (presenter != null) {
            presenter.onDestroy();
        }
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        onPageHidden();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        BirthdayDialogManager.getInstance().showBirthdayDialog(this);
    }

    public void onPageHidden() {

    }

    @SensorsDataInstrumented
    private void onLeftBtnClick(View v) {
        onBackButtonClick();
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void openWebPage(String url) {
        Intent i = new Intent(this, WebActivity.class);
        i.putExtra("url", url);
        startActivity(i);
    }
}
