/*
 * Shows a paged list of equity entries for one usage state (type) and package type, loaded through
 * EquityPresenter. Refresh resets page to 1, and load-more increments it before each request.
 * showEquityList replaces the adapter data for page 1 and appends for later pages. Every response
 * is also handed to the host activity, which must be an EquityPagerActivity.
 */
package com.brivonix.sgh.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivonix.sgh.R;
import com.app.util.CollectionUtils;
import com.brivonix.sgh.mvp.bean.Equity;
import com.brivonix.sgh.mvp.bean.EquityList;
import com.brivonix.sgh.mvp.ui.adapter.EquityRecyAdapter;
import com.brivonix.sgh.mvp.ui.fragment.base.BaseFragment;
import com.brivonix.sgh.mvp.ui.user.EquityPagerActivity;
import com.brivonix.sgh.widget.CustomRecyclerView;

import java.util.List;

import javax.inject.Inject;

import app.presenter.EquityPresenter;

import base.BasePresenter2;

import mvp.view.EquityView;

/**
 * Description 权益列表
 */
public class EquityListFragment extends BaseFragment implements EquityView, CustomRecyclerView.OnLoadListener{

    @BindView(R.id.recy_view)
    CustomRecyclerView recyView;

    private String packageType;

    private int page;
    /**
     * Rows asked for per request. A short page doesn't stop paging; only an empty one does.
     */
    private final int pageSize = 20;

    private int type;

    private EquityRecyAdapter adapter;

    @Inject
    EquityPresenter equityPresenter;

    public EquityListFragment(){}

    public static EquityListFragment newInstance(int type, String packageType){
        EquityListFragment fragment = new EquityListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tType", type);
        bundle.putString("tPackageType", packageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BasePresenter2 createPresenter() {
        return equityPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_equity_list;
    }

    @Override
    public void initData() {
        fragmentComponent.inject(this);
    }

    @Override
    public void initView(View view) {
        type = getArguments().getInt("tType");
        packageType = getArguments().getString("tPackageType");
        // Paging starts at page 1, the same value onRefresh resets to.
        page = 1;
        adapter = new EquityRecyAdapter(getActivity());
        adapter.setUsageState(type);
        recyView.setAdapter(adapter);
        recyView.setRefreshEable(true);
        recyView.refresh();
        recyView.setListener(this);
    }

    /**
     * Changes the package filter used by later requests and refreshes the list.
     */
    public void setPackageType(String type){
        this.packageType = type;
        recyView.refresh();
    }

    @Override
    public void showEquityList(EquityList data) {
        recyView.stopRefresh();
        List<Equity> entities = data.getList();
        // Only an empty first page shows the empty view; an empty later page just ends paging
        // below.
        if (page == 1 && (entities  == null || entities.isEmpty())){
            recyView.showEmpty("没有数据", getResources().getDrawable(R.mipmap.empty_icon));
        }
        ((EquityPagerActivity)getActivity()).updateList(data);
        // Before this check, every response, even an empty one, has gone to the host cast as
        // EquityPagerActivity. A null or empty list then marks the end with setNoMore and skips
        // notifying the adapter.
        if (CollectionUtils.isEmpty(entities)){
            recyView.setNoMore();
            return;
        } else {
            if (page == 1){
                recyView.hideEmpty();
                adapter.setData(entities);
            } else {
                adapter.addData(entities);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(RecyclerView refreshView) {
        page =1;
        equityPresenter.loadEquity(page, pageSize, type, packageType);
    }

    @Override
    public void onLoadMore(RecyclerView moreView) {
        // page is incremented before the request, so the first load-more asks for page 2.
        page++;
        equityPresenter.loadEquity(page, pageSize, type, packageType);
    }

    @Override
    public void showToast(String msg) {
        // Also stops the refresh indicator, so a message shown in place of data doesn't leave it
        // running.
        super.showToast(msg);
        recyView.stopRefresh();
    }
}
