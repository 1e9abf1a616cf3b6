/*
 * Lists the user's membership orders in a paged list with pull to refresh. The injected presenter
 * is assigned in initViews, and createPresenter returns that field, which holds a value only after
 * the injection. initData sets up the adapter and starts a refresh. Refresh and load-more both
 * request pages of 10, and showVipOrderList uses the current page to choose between an empty view,
 * a no-more marker, replacing the data or appending to it.
 */
package com.brivonix.sgh.mvp.ui.user.vip;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.VipOrderList;
import com.brivonix.sgh.mvp.ui.adapter.VipOrderListAdapter;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.app.util.ListUtils;
import com.brivonix.sgh.widget.CustomRecyclerView;
import com.brivonix.sgh.widget.TitleBarView;

import java.util.List;

import javax.inject.Inject;

import base.BasePresenter;

import mvp.view.VipOrderView;

import app.presenter.VipOrderListPresenter;

public class VipOrderRecordActivity extends BaseActivity implements CustomRecyclerView.OnLoadListener, VipOrderView {

    @BindView(R.id.title_bar)
    TitleBarView titleBarView;
    @BindView(R.id.rV_summary)
    CustomRecyclerView customRecyclerView;

    VipOrderListAdapter adapter;

    /**
     * The page last requested. Results are interpreted against this value, so page 1 replaces the
     * list and any later page appends to it.
     */
    private int page = 1;
    private final int pageSize = 10;

    @Inject
    VipOrderListPresenter vipOrderListPresenter;

    @Override
    public BasePresenter createPresenter() {
        return vipOrderListPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_red_bag;
    }

    @Override
    public void initViews() {
        activityComponent.inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBarView.setTitleText("开通记录页");
        page = 1;

        adapter = new VipOrderListAdapter(this);
        customRecyclerView.setAdapter(adapter);
        customRecyclerView.setRefreshEable(true);
        customRecyclerView.startRefresh();
        customRecyclerView.setListener(this);
    }

    @Override
    public void onRefresh(RecyclerView recyclerView) {
        // Refresh always starts again from the first page, so the next result replaces the list
        // instead of appending.
        page = 1;
        vipOrderListPresenter.loadVipOrders(page, pageSize);
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // The page number is advanced before the request, so the result for page 2 arrives with
        // page already equal to 2.
        page += 1;
        vipOrderListPresenter.loadVipOrders(page, pageSize);
    }

    @Override
    public void showVipOrderList(VipOrderList vipOrderList) {
        customRecyclerView.finishRefresh();

        List<VipOrderList.VipOrder> list = vipOrderList.getList();

        // An empty first page means the user has no orders at all, so the empty view is shown and
        // the adapter is left untouched.
        if (page == 1 && ListUtils.isEmpty(list)) {
            customRecyclerView.showEmptyView("暂无记录", getResources().getDrawable(R.mipmap.emp_none));
            return;
        }

        // An empty later page only marks the end of the list, and the rows already loaded stay
        // visible.
        if (ListUtils.isEmpty(list)) {
            customRecyclerView.showNoMoreData();
        } else {
            if (page == 1) {
                // 如果是第一次加载,清除数据
                customRecyclerView.resetLoadMore();
                adapter.setData(list);
            } else {
                adapter.addData(list);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
