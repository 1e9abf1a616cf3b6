/*
 * Base RecyclerView adapter that keeps a list of items and leaves item holders and item binding to
 * subclasses. It keeps view types 1 and 2 for a header slot and a load-more footer row. addData
 * appends pages, and when a page arrives empty while loading more is allowed it shows the footer
 * instead. setData replaces the list and hides the footer. getItemCount stores its result in
 * totalCount, and getItemViewType and onBindViewHolder compare positions against that stored
 * value.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class CustomRecyclerAdapter<T> extends RecyclerView.Adapter <RecyclerView.ViewHolder> {
    /**
     * When true, a null or empty page passed to addData only turns on the footer;
     * setLoadMoreEnabled(false) lets such a page fall through to the append step.
     */
    private boolean canLoadMore = true;

    protected Context context;
    protected List<T> dataList;
    private int totalCount;
    private boolean showLoadMoreFooter = false;
    private View footerView;
    private boolean hasHeader = false;
    protected boolean enabled = true;

    public CustomRecyclerAdapter(Context context) {
        this.context = context;
    }

    /**
     * The first non-empty page becomes the list object itself, so later pages are added into the
     * caller's list. An empty page with load-more allowed only sets the footer flag and leaves the
     * data as it was. Nothing here clears the footer flag; only setData does, and no change
     * notification is sent.
     */
    public void addData(List<T> datas) {
        if ((null == datas || datas.isEmpty()) && canLoadMore) {
            showLoadMoreFooter = true;
            return;
        }
        if (dataList == null) {
            dataList = datas;
        } else {
            dataList.addAll(datas);
        }
    }

    public List<T> getData() {
        return dataList;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setLoadMoreEnabled(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    /**
     * Replaces the list reference outright and hides the footer; a null list makes getItemCount
     * return 0.
     */
    public void setData(List<T> datas) {
        this.dataList = datas;
        showLoadMoreFooter = false;
    }

    @Override
    public int getItemCount() {
        if (dataList == null) {
            return 0;
        }
        // Caches the total so later calls can find the last row; e.g. 10 items with the footer
        // shown gives 11, and position 10 is then the footer.
        totalCount = dataList.size();
        if (hasHeader) {
            totalCount = totalCount + 1;
        }
        if (showLoadMoreFooter) {
            totalCount = totalCount + 1;
        }
        return totalCount;
    }

    // 1: 头部, 2: 加载更多
    @Override
    public int getItemViewType(int position) {
        if (hasHeader && position == 0) {
            return 1;
        } else if (showLoadMoreFooter && position + 1 == totalCount) {
            return 2;
        }
        // Any other position is passed to getViewType, whose result must not be 1 or 2, or
        // onCreateViewHolder would build a header or footer holder for that row.
        return getViewType(position);
    }

    /**
     * Default type for ordinary items; subclasses override it to return their own types.
     */
    public int getViewType(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer rows carry no data, so binding stops here; every other position goes
        // to bindItem as-is.
        if (hasHeader && position == 0) {
            return;
        } else if (showLoadMoreFooter && position + 1 == totalCount) {
            return;
        }
        bindItem(position, holder);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only types 1 and 2 get full-width, wrap-height layout params here; every other type is
        // built by createItemHolder.
        if (viewType == 1) {
            footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new FooterViewHolder(footerView);
        } else if (viewType == 2) {
            // Inflates against parent without attaching, so the view gets the parent's kind of
            // layout params, then replaces them with full width and wrapped height.
            View view = LayoutInflater.from(context).inflate(
                    2131427456, parent, false);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new FooterViewHolder(view);
        } else {
            return createItemHolder(parent, viewType);
        }
    }

    protected abstract void bindItem(int position, RecyclerView.ViewHolder holder);

    protected abstract RecyclerView.ViewHolder createItemHolder(ViewGroup parent, int viewType);


    /**
     * Plain holder shared by header and footer rows; it keeps no view references because those
     * rows are never bound.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View view) {
            super(view);
        }
    }
}
