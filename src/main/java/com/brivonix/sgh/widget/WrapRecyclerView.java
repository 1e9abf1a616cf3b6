/*
 * Wraps the adapter given to setAdapter so the list shows header views, then the adapter's items,
 * then footer views. Both view lists belong to the RecyclerView, and WrapAdapter reads them on
 * every call, so headers added before or after setAdapter both appear. Positions and change
 * notifications from the inner adapter are shifted by the header count. Headers and footers get
 * reserved negative view types, which route view creation back to the stored views.
 */
package com.brivonix.sgh.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 可加头部、尾部控件的 RecyclerView：setAdapter 的 adapter（realAdapter）被包进 wrapAdapter
 */
public class WrapRecyclerView extends RecyclerView {

    WrapAdapter wrapAdapter;
    Adapter realAdapter;
    private final List<View> headerViews = new ArrayList<>();
    private final List<View> footerViews = new ArrayList<>();

    public WrapRecyclerView(Context context) {
        super(context);
    }

    public WrapRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        realAdapter = adapter;
        // Each call builds a new wrapper. A null adapter gives a list of headers and footers only.
        wrapAdapter = new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        if (wrapAdapter != null) {
            // The whole data set is refreshed here rather than reporting one inserted position.
            wrapAdapter.notifyDataSetChanged();
        }
    }

    public void addFooterView(View view) {
        footerViews.add(view);
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    class WrapAdapter extends Adapter<ViewHolder> {

        /**
         * Header i uses TYPE_HEADER + i and footer i uses TYPE_FOOTER + i. Each stored view
         * therefore has its own type, and a holder is never reused for a different header or
         * footer. The inner adapter's view types must stay outside the range from
         * Integer.MIN_VALUE up to TYPE_FOOTER plus the footer count.
         */
        private static final int TYPE_HEADER = Integer.MIN_VALUE;
        private static final int TYPE_FOOTER = Integer.MIN_VALUE / 2;

        private final Adapter adapter;

        WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
            if (adapter != null) {
                adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onItemRangeChanged(int positionStart, int itemCount) {
                        // Inner positions become outer ones by adding the header count. With 2
                        // headers, a change at inner position 0 is reported at position 2.
                        notifyItemRangeChanged(getHeadersCount() + positionStart, itemCount);
                    }

                    @Override
                    public void onItemRangeInserted(int positionStart, int itemCount) {
                        notifyItemRangeInserted(getHeadersCount() + positionStart, itemCount);
                    }

                    @Override
                    public void onItemRangeRemoved(int positionStart, int itemCount) {
                        notifyItemRangeRemoved(getHeadersCount() + positionStart, itemCount);
                    }

                    @Override
                    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                        // Forwarded as a move of one item; itemCount is not passed on.
                        notifyItemMoved(getHeadersCount() + fromPosition, getHeadersCount() + toPosition);
                    }
                });
            }
        }

        int getHeadersCount() {
            return headerViews.size();
        }

        private int getRealCount() {
            return adapter == null ? 0 : adapter.getItemCount();
        }

        @Override
        public int getItemCount() {
            return getHeadersCount() + getRealCount() + footerViews.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (position < getHeadersCount()) {
                return TYPE_HEADER + position;
            }
            int realPosition = position - getHeadersCount();
            if (realPosition < getRealCount()) {
                return adapter.getItemViewType(realPosition);
            }
            // Example with 2 headers, 3 items and 1 footer, giving 6 positions. Position 1 returns
            // TYPE_HEADER + 1. Position 5 has realPosition 3 and returns TYPE_FOOTER + 0.
            return TYPE_FOOTER + realPosition - getRealCount();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Header types run from Integer.MIN_VALUE to just below TYPE_FOOTER, and footer types
            // start at TYPE_FOOTER. These two comparisons therefore sort a type into header,
            // footer or inner adapter.
            if (viewType < TYPE_FOOTER) {
                return new ViewHolder(headerViews.get(viewType - TYPE_HEADER)) { };
            }
            if (viewType < TYPE_FOOTER + footerViews.size()) {
                return new ViewHolder(footerViews.get(viewType - TYPE_FOOTER)) { };
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            int realPosition = position - getHeadersCount();
            // Header and footer holders already carry their prepared views, so they get no
            // binding.
            if (realPosition >= 0 && realPosition < getRealCount()) {
                adapter.onBindViewHolder(holder, realPosition);
            }
        }
    }
}
