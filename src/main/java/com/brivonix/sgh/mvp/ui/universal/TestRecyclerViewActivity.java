/*
 * List test screen backed by an injected LoadListPresenter. initViews injects the presenter.
 * initData attaches a MessageCenterAdapter and a refresh/load-more listener to the
 * CustomRecyclerView, then starts a refresh. Both callbacks call presenter.load(), and results
 * arrive through showIntegerList. The firstLoad flag, shared by the refresh callback and
 * showIntegerList, decides whether a result replaces the adapter's data or extends it.
 */
package com.brivonix.sgh.mvp.ui.universal;

import injector.ActivityInjector;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.ui.adapter.MessageCenterAdapter;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.widget.CustomRecyclerView;
import com.brivonix.sgh.widget.TitleBarView;

import java.util.List;

import javax.inject.Inject;

import base.BasePresenter2;

import mvp.view.IntegerListView;

import app.presenter.LoadListPresenter;

public class TestRecyclerViewActivity extends BaseActivity implements IntegerListView {

    @Inject
    LoadListPresenter presenter;
    @BindView(R.id.titleBar)
    TitleBarView titleBar;
    @BindView(R.id.recycleView)
    CustomRecyclerView recycleView;
    MessageCenterAdapter adapter;
    /**
     * Starts true so the first result after launch replaces the list, and each pull-to-refresh
     * sets it back to true.
     */
    private boolean firstLoad = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_recycler_view;
    }

    @Override
    public void initViews() {
        ActivityInjector.inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        adapter = new MessageCenterAdapter(this);
        recycleView.setAdapter(adapter);
        recycleView.setListener(new CustomRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh(RecyclerView recyclerView) {
                firstLoad = true;
                presenter.load();
            }

            @Override
            public void onLoadMore(RecyclerView recyclerView) {
                presenter.load();
            }
        });
        recycleView.beginRefresh();

    }

    @Override
    public BasePresenter2 createPresenter() {
        return presenter;
    }

    @Override
    public void showIntegerList(List<Integer> result) {
        recycleView.endRefresh();
        // For example, a refresh returning [1,2,3] sets the list to that, and a later load-more
        // returning [4,5] appends to give [1,2,3,4,5].
        if (firstLoad) {
            firstLoad = false;
            adapter.setData(result);
            adapter.notifyDataSetChanged();
        } else {
            adapter.addData(result);
            adapter.notifyDataSetChanged();
        }
    }
}
