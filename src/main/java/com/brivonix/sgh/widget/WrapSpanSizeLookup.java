/*
 * Span lookup for a grid inside a WrapRecyclerView: header and footer positions take the full span
 * count and real items take one span. With 2 headers, 10 items and 3 spans, positions 0 to 1 and
 * 12 onward get 3. Both fields must be set before use.
 */
package com.brivonix.sgh.widget;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class WrapSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    WrapRecyclerView wrapRecyclerView;
    RecyclerView.LayoutManager layoutManager;

    @Override
    public int getSpanSize(int position) {
        boolean isHeaderOrFooter = position < wrapRecyclerView.wrapAdapter.getHeadersCount() ||
                position >= wrapRecyclerView.wrapAdapter.getHeadersCount() + (wrapRecyclerView.realAdapter == null ? 0 :
                        wrapRecyclerView.realAdapter.getItemCount());
        return isHeaderOrFooter ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
    }
}
