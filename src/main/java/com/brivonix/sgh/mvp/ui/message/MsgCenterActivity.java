/*
 * Shows one category of messages as a paged list. The MessageType passed in the intent under
 * "type" supplies the title and the type id for each request. reload and onLoadMore both go
 * through loadMessages, which saves the requested page in requestPage and asks the injected
 * presenter for 15 items. The presenter answers through showMessages, which uses requestPage to
 * decide between replacing and appending the adapter data. mController is filled by
 * MsgCenterActivityInjector when initViews calls activityComponent.inject.
 */
package com.brivonix.sgh.mvp.ui.message;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.MessagePresenter;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.Message;
import com.brivonix.sgh.mvp.bean.MessageType;
import com.brivonix.sgh.mvp.ui.adapter.MessageCenterAdapter;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.widget.CustomRecyclerView;
import com.brivonix.sgh.widget.TitleBarView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import base.BasePresenter2;

import mvp.view.MessageView;

/**
 * 消息中心
 */
public class MsgCenterActivity extends BaseActivity implements CustomRecyclerView.OnLoadListener, MessageView {
    /**
     * The next page to request: reload resets it to 1, and onLoadMore pre-increments it.
     */
    private int pageNumber = 1;
    private List<Message> messages = new ArrayList<>();
    /**
     * The page of the latest request, read later by showMessages to choose between setData and
     * addData.
     */
    private int requestPage;
    private MessageType messageType;
    private CustomRecyclerView recyclerView;
    private LinearLayout emptyLayout;
    private RelativeLayout statusLayout;
    private TitleBarView titleBar;

    @Inject
    MessagePresenter mController;

    MessageCenterAdapter adapter;

    @Nullable
    @Override
    public BasePresenter2 createPresenter() {
        // Hands the injected MessagePresenter to the base class.
        return mController;
    }

    @Override
    public int getLayoutId() {
        return R.layout.msgcenter_activity_layout;
    }

    @Override
    public void onLoadMore(RecyclerView view) {
        // The pre-increment means that after the first page, the next load asks for page 2.
        loadMessages(++pageNumber);
    }


    @Override
    public void initViews() {
        activityComponent.inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        messageType = (MessageType) getIntent().getSerializableExtra("type");
        titleBar = findViewById(R.id.titlebar_view);
        recyclerView = findViewById(R.id.msgcenter_recyclerview_id);
        statusLayout = findViewById(R.id.status_layout);
        emptyLayout = findViewById(R.id.empty_view);
        statusLayout.setVisibility(View.GONE);
        recyclerView.setListener(this);

        adapter = new MessageCenterAdapter(this);
        recyclerView.setAdapter(adapter);

        // Starts the first request before the title bar is configured, so messageType must already
        // be read from the intent.
        reload();

        titleBar.setTitleText(messageType.getTypeName());
        titleBar.setTitleRightStr("");
        titleBar.setOnRightTextClickListener(view -> onTitleRightClick(view));
    }

    private void loadMessages(int pageNumber) {
        recyclerView.startLoading();
        // Saved before the presenter call, so the response is matched with the page that was
        // requested.
        requestPage = pageNumber;
        mController.loadMessages(messageType.getTypeId(),
                pageNumber,
                15);
    }

    @Override
    public void onRefresh(RecyclerView view) {
        reload();
    }

    private void reload() {
        messages.clear();
        // Restarting at page 1 makes the next showMessages replace the adapter data instead of
        // appending to it.
        pageNumber = 1;
        loadMessages(pageNumber);
    }

    @Override
    public void showMessages(List<Message> list) {
        recyclerView.finishLoading();
        // An empty or null result counts as "no messages" only for the first page. An empty later
        // page just adds nothing.
        if (requestPage == 1 && (list == null || list.isEmpty())) {
            recyclerView.showEmpty("没有消息",
                    getResources().getDrawable(R.drawable.spr_no_data));
            emptyLayout.setVisibility(View.GONE);
        }
        // Example: reload loads page 1 and calls setData; the first onLoadMore loads page 2 and
        // calls addData.
        if (requestPage == 1) {
            adapter.setData(list);
        } else {
            adapter.addData(list);
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Static because it only reports the clicked view to the tracking helper and uses no activity
     * state.
     */
    @SensorsDataInstrumented
    private static void onTitleRightClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
