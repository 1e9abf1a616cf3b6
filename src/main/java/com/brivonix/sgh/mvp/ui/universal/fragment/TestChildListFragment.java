/*
 * Shows a list of integers from LoadListPresenter in a RecyclerView inside a SmartRefreshLayout
 * where only load-more is enabled. The presenter is injected in initData and loads the first page
 * at the end of initView, and each load-more gesture asks it for another page. Results come back
 * through showIntegerList, which replaces the data on the first call and appends on later calls.
 * The fragment also registers its root view with a ViewPagerForScrollView under its tab position.
 */
package com.brivonix.sgh.mvp.ui.universal.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.TabItem;
import com.brivonix.sgh.mvp.ui.adapter.CustomRecyclerAdapter;
import com.brivonix.sgh.mvp.ui.adapter.MessageCenterAdapter;
import com.brivonix.sgh.mvp.ui.fragment.base.BaseFragment;
import com.brivonix.sgh.widget.ViewPagerForScrollView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import javax.inject.Inject;

import base.BasePresenter;

import mvp.view.IntegerListView;

import app.presenter.LoadListPresenter;

public class TestChildListFragment extends BaseFragment implements IntegerListView {
    @Inject
    LoadListPresenter loadListPresenter;
    private CustomRecyclerAdapter adapter;
    @BindView(R.id.pullToRefreshLayout)
    SmartRefreshLayout pullToRefreshLayout;
    @BindView(R.id.recycleview)
    RecyclerView recycleView;

    /**
     * True until the first result arrives; it decides between replacing and appending in
     * showIntegerList.
     */
    boolean isFirstLoad = true;
    private TabItem tabItem;
    private ViewPagerForScrollView viewPager;

    private void onRefresh(RefreshLayout refreshLayout) {
        loadListPresenter.load();
    }

    /**
     * The pager is set on the instance and not put into the bundle, so it lasts only as long as
     * this object; onCreate then checks the arguments and creates a new pager when none is set.
     */
    public static TestChildListFragment newInstance(ViewPagerForScrollView viewPager) {
        TestChildListFragment pagerFragment = new TestChildListFragment();
        Bundle bundle = new Bundle();
        pagerFragment.viewPager = viewPager;
        pagerFragment.setArguments(bundle);
        return pagerFragment;
    }

    @Override
    public void initData() {
        fragmentComponent.inject(this);
    }

    @Override
    public void initView(View view) {
        Object data = getHorizontalTabTitle().getData();
        // Falls back to a default TabItem when the tab title carries no data, so getPosition below
        // always has an object to read.
        tabItem = data != null ? (TabItem) data : new TabItem();
        viewPager.setObjectForPosition(getRootView(), tabItem.getPosition());
        pullToRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Pull-to-refresh is off; loading happens only through the load-more footer and the first
        // load below.
        pullToRefreshLayout.setEnableRefresh(false);
        pullToRefreshLayout.setEnableAutoLoadMore(false);
        pullToRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            onRefresh(refreshLayout);
        });
        adapter = new MessageCenterAdapter(getActivity());
        recycleView.setAdapter(adapter);
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // loadListPresenter must already be injected by initData here, or this call throws
        // NullPointerException.
        loadListPresenter.load();
    }

    @Override
    public BasePresenter createPresenter() {
        return loadListPresenter;
    }


    @Override
    public void showIntegerList(List<Integer> list) {
        // Both finish calls run for every result, so the footer's loading state ends whether the
        // data came from the first load or a load-more.
        pullToRefreshLayout.finishLoadMore();
        pullToRefreshLayout.finishRefresh();
        if (isFirstLoad) {
            isFirstLoad = false;
            adapter.setData(list);
            adapter.notifyDataSetChanged();
        } else {
            adapter.addData(list);
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A serializable pager stored under "viewpager" in the arguments takes priority; otherwise
        // the one set by newInstance is kept, and a new pager is created only when none exists.
        if (getArguments() != null && getArguments().getSerializable("viewpager") != null) {
            this.viewPager = (ViewPagerForScrollView) getArguments().getSerializable("viewpager");
        } else if (viewPager == null) {
            viewPager = new ViewPagerForScrollView(getContext());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_list;
    }
}
