/*
 * Wraps a vertical RecyclerView and an empty-state panel laid over it inside a SmartRefreshLayout
 * with classic header and footer. Pull-to-refresh and load-more go to one OnLoadListener. Callers
 * run the cycle: the listener starts a request, then finishRefresh, finishLoading or
 * showNoMoreData ends the animation, and showEmpty or hideEmpty swaps the list for the panel. Many
 * public methods are aliases that delegate to a single implementation.
 */
package com.brivonix.sgh.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.util.UiUtils2;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 下拉刷新、上拉加载更多的列表，数据为空时显示图片 + 文字（+ 按钮）
 */
public class CustomRecyclerView extends FrameLayout {

    /**
     * Both callbacks receive the inner RecyclerView, the same instance getmRecycler returns.
     */
    public interface OnLoadListener {
        void onRefresh(RecyclerView recyclerView);

        void onLoadMore(RecyclerView recyclerView);
    }

    private SmartRefreshLayout refreshLayout;
    private RecyclerView mRecycler;
    private LinearLayout emptyLayout;
    private ImageView emptyImage;
    private TextView emptyText;
    private Button emptyButton;
    /**
     * Null until setListener is called; refresh and load-more gestures before then still animate
     * but reach no handler.
     */
    private OnLoadListener listener;

    public CustomRecyclerView(Context context) {
        this(context, null);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshLayout = new SmartRefreshLayout(context);
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                if (listener != null) {
                    listener.onRefresh(mRecycler);
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                if (listener != null) {
                    listener.onLoadMore(mRecycler);
                }
            }
        });

        // The empty panel is added after the list in the same FrameLayout, so when both are
        // visible it draws on top. Both fill the whole area.
        FrameLayout content = new FrameLayout(context);
        mRecycler = new RecyclerView(context);
        mRecycler.setLayoutManager(new LinearLayoutManager(context));
        content.addView(mRecycler, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        emptyLayout = new LinearLayout(context);
        emptyLayout.setOrientation(LinearLayout.VERTICAL);
        emptyLayout.setGravity(Gravity.CENTER);
        // Starts hidden with the list showing; only showEmpty and showEmptyWithButton make it
        // visible.
        emptyLayout.setVisibility(GONE);
        emptyImage = new ImageView(context);
        emptyLayout.addView(emptyImage, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        emptyText = new TextView(context);
        emptyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        emptyText.setTextColor(Color.parseColor("#999999"));
        emptyText.setGravity(Gravity.CENTER);
        emptyText.setPadding(0, UiUtils2.dp2px(12), 0, 0);
        emptyLayout.addView(emptyText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        emptyButton = new Button(context);
        emptyButton.setVisibility(GONE);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.topMargin = UiUtils2.dp2px(16);
        emptyLayout.addView(emptyButton, buttonParams);
        content.addView(emptyLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The content frame, holding both the list and the empty panel, becomes the single refresh
        // content.
        refreshLayout.setRefreshContent(content);
        addView(refreshLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The adapter goes straight to the inner list, which the constructor gives a default vertical
     * LinearLayoutManager.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecycler.setAdapter(adapter);
    }

    public RecyclerView getmRecycler() {
        return mRecycler;
    }

    public void setListener(OnLoadListener listener) {
        this.listener = listener;
    }

    public void setRefreshEable(boolean enable) {
        refreshLayout.setEnableRefresh(enable);
    }

    public void setLoadMoreEnable(boolean enable) {
        refreshLayout.setEnableLoadMore(enable);
    }

    /** 显示刷新动画并回调 onRefresh */
    public void autoRefresh() {
        refreshLayout.autoRefresh();
    }

    /**
     * Alias of autoRefresh, like beginRefresh and refresh.
     */
    public void startRefresh() {
        autoRefresh();
    }

    public void beginRefresh() {
        autoRefresh();
    }

    public void refresh() {
        autoRefresh();
    }

    /** 只显示刷新动画，不回调 onRefresh */
    public void startLoading() {
        refreshLayout.autoRefreshAnimationOnly();
    }

    /**
     * Ends only the refresh animation and leaves a running load-more going, unlike finishLoading,
     * which ends both.
     */
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    public void stopRefresh() {
        finishRefresh();
    }

    public void endRefresh() {
        finishRefresh();
    }

    /** 结束刷新和加载更多 */
    public void finishLoading() {
        // Calling both finish methods lets one completion handler serve a refresh or a load-more
        // without knowing which one started.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    public void finishLoad() {
        finishLoading();
    }

    public void finishLoadMore() {
        finishLoading();
    }

    /** 没有更多数据 */
    public void showNoMoreData() {
        // Ends load-more and marks the footer as having no more data. resetLoadMore clears that
        // mark, for example when a refresh loads the first page again.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    public void showNoMore() {
        showNoMoreData();
    }

    public void setNoMore() {
        showNoMoreData();
    }

    public void loadMoreEnd() {
        showNoMoreData();
    }

    public void resetLoadMore() {
        refreshLayout.resetNoMoreData();
    }

    /**
     * Swaps the list for the panel and hides the button each time, so a button left from an
     * earlier showEmptyWithButton does not stay. A null drawable leaves the image empty.
     */
    public void showEmpty(String text, Drawable drawable) {
        emptyImage.setImageDrawable(drawable);
        emptyText.setText(text);
        emptyButton.setVisibility(GONE);
        emptyLayout.setVisibility(VISIBLE);
        mRecycler.setVisibility(GONE);
    }

    public void showEmptyView(String text, Drawable drawable) {
        showEmpty(text, drawable);
    }

    public void setEmptyView(String text, Drawable drawable) {
        showEmpty(text, drawable);
    }

    public void showEmptyWithButton(String text, Drawable drawable, String buttonText, OnClickListener listener) {
        // showEmpty must run first because it hides the button; only after it is the button
        // labeled, wired and shown.
        showEmpty(text, drawable);
        emptyButton.setText(buttonText);
        emptyButton.setOnClickListener(listener);
        emptyButton.setVisibility(VISIBLE);
    }

    /**
     * Brings back the list. The panel's image, text and button keep their last values while
     * hidden.
     */
    public void hideEmpty() {
        emptyLayout.setVisibility(GONE);
        mRecycler.setVisibility(VISIBLE);
    }

    public void hideEmptyView() {
        hideEmpty();
    }
}
