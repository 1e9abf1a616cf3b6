/*
 * Paged list of red packet transactions: onRefresh requests page 1, and onLoadMore requests the
 * page after the last one shown, both through RedBagPresenter with a page size of 10. loadingPage
 * holds the page that was requested, and it is copied into page only when showRedBagRecord
 * receives data. That callback then shows the empty view, marks the end of the list, replaces the
 * adapter data or appends to it.
 */
package com.brivonix.sgh.mvp.ui.rp;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.redbag.RedBagInfo;
import com.brivonix.sgh.mvp.bean.redbag.RedBagRecord;
import com.brivonix.sgh.mvp.ui.adapter.RpRecordRecyAdapter;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.app.util.CollectionUtils;
import com.brivonix.sgh.widget.CustomRecyclerView;
import com.brivonix.sgh.widget.TitleBarView;

import java.util.List;

import javax.inject.Inject;

import base.BasePresenter;

import mvp.view.RedBagView;

import app.presenter.RedBagPresenter;

/**
 * 红包记录页
 */
public class RedBagRecordActivity extends BaseActivity implements
        CustomRecyclerView.OnLoadListener,
        RedBagView {

    @Inject RedBagPresenter redBagPresenter;

    @BindView(R.id.titleBarView) TitleBarView titleBarView;
    @BindView(R.id.customRecyclerView) CustomRecyclerView customRecyclerView;
    RpRecordRecyAdapter adapter;

    private int page = 1;
    /**
     * Page of the request in flight; page moves to it only when a record arrives, so if none
     * arrives, page stays where it was and the next load-more asks for the same page again.
     */
    private int loadingPage = 1;
    private final int pageSize = 10;

    /**
     * @return 此页面布局
     */
    @Override
    public int getLayoutId() {
        return 2131427371;
    }

    @Override
    public BasePresenter createPresenter() {
        return redBagPresenter;
    }

    @Override
    public void initViews() {
        activityComponent.inject(this);
    }

    @Override
    public void showRedBagRecord(RedBagRecord redBag) {
        // Example: with page 2 shown, load-more sets loadingPage to 3 and this line makes page 3,
        // so an empty list now gives no-more-data rather than the empty view.
        page = loadingPage;
        customRecyclerView.finishLoading(); // 关闭滚动到最底部的显示条
        List<RedBagRecord.TransactionsDTO> transactions = redBag.getTransactions();
        // 刷新和列表为空, 表明数据为空
        if (page == 1 && CollectionUtils.isEmpty(transactions)) {
            customRecyclerView.showEmpty("暂无红包记录", getResources().getDrawable(2131558648));
            return;
        }
        // 列表为空，是无法分页了
        if (CollectionUtils.isEmpty(transactions)) {
            customRecyclerView.showNoMoreData();
            return;
        }
        if (page == 1) {
            customRecyclerView.hideEmpty();
            adapter.setData(transactions); // 刷新数据
        } else {
            adapter.addData(transactions); // 加载数据
        }
        // 更新数据
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        loadingPage = page + 1;
        redBagPresenter.loadRedBagRecords(loadingPage, pageSize);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        this.titleBarView.setTitleText("红包记录");

        this.page = 1;
        this.adapter = new RpRecordRecyAdapter(this);
        customRecyclerView.setAdapter(adapter);
        customRecyclerView.setRefreshEable(true);
        customRecyclerView.autoRefresh();
        customRecyclerView.setListener(this);
    }

    @Override
    public void showRedBagInfo(RedBagInfo redBagInfo) {
        
    }

    @Override
    public void onRefresh(RecyclerView recyclerView) {
        // Resetting both counters makes the next response replace the adapter data instead of
        // appending to it.
        this.page = 1;
        this.loadingPage = 1;
        redBagPresenter.loadRedBagRecords(page, pageSize);
    }
}
