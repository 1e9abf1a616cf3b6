/*
 * Lists the message categories. initData sets up the list, its adapter and the title bar but makes
 * no request. Loading starts in onResume and in pull-to-refresh, both through reload, which shows
 * the loading state and asks the injected MessageTypePresenter for the types. The presenter
 * replies through showMessageTypes, which either shows the empty view or replaces the adapter
 * data. Because onResume reloads, the list is fetched again every time the activity comes back to
 * the foreground. mController is filled by MsgTypeActivityInjector during initViews.
 */
package com.brivonix.sgh.mvp.ui.message;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.MessageTypePresenter;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.Message;
import com.brivonix.sgh.mvp.bean.MessageType;
import com.brivonix.sgh.mvp.ui.adapter.MessageTypeAdapter;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.widget.CustomRecyclerView;
import com.brivonix.sgh.widget.TitleBarView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import base.BasePresenter2;

import mvp.view.MessageTypeView;

/**
 * 消息分类
 */
public class MsgTypeActivity extends BaseActivity implements CustomRecyclerView.OnLoadListener, MessageTypeView {

    private LinearLayout emptyLayout;
    private CustomRecyclerView recyclerView;
    private List<Message> messages = new ArrayList<>();
    private TitleBarView titleBar;

    @Inject
    MessageTypePresenter mController;

    MessageTypeAdapter adapter;

    @Nullable
    @Override
    public BasePresenter2 createPresenter() {
        // Hands the injected MessageTypePresenter to the base class.
        return mController;
    }

    @Override
    public int getLayoutId() {
        return R.layout.msgcenter_activity_layout;
    }


    @Override
    public void initViews() {
        activityComponent.inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBar = findViewById(R.id.titlebar_view);
        recyclerView = findViewById(R.id.msgcenter_recyclerview_id);
        emptyLayout = findViewById(R.id.empty_view);
        recyclerView.setListener(this);
        // Enables pull-to-refresh, which ends up in onRefresh and reload.
        recyclerView.setRefreshEable(true);

        adapter = new MessageTypeAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setListener(this);

        titleBar.setTitleText("消息");
        titleBar.setTitleRightStr("");
        titleBar.setOnRightTextClickListener(view -> onTitleRightClick(view));
    }

    @Override
    public void onRefresh(RecyclerView view) {
        reload();
    }

    /**
     * Empty because the types come from a single request with no page parameter, so there is
     * nothing more to load.
     */
    @Override
    public void onLoadMore(RecyclerView view) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after initData on the first start, so the listener and adapter are already in place
        // when the request begins.
        reload();
    }

    private void loadMessageTypes() {
        recyclerView.startLoading();
        mController.loadMessageTypes();
    }

    private void reload() {
        messages.clear();
        loadMessageTypes();
    }

    @SensorsDataInstrumented
    private static void onTitleRightClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void showMessageTypes(List<MessageType> list) {
        recyclerView.finishLoading();
        // A null or empty reply leaves the existing adapter data as it is and shows the empty
        // view. A non-empty reply replaces the data completely.
        if (list == null || list.isEmpty()) {
            recyclerView.showEmpty("没有消息",
                    getResources().getDrawable(R.drawable.spr_no_data));
            emptyLayout.setVisibility(View.GONE);
        } else {
            adapter.setData(list);
            adapter.notifyDataSetChanged();
        }
    }
}
