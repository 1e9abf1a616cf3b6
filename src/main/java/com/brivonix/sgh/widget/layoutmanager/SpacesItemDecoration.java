/*
 * Neighbouring items end up one space apart because only bottom offsets separate them. The top
 * offset exists only for the edge above the first item.
 */
package com.brivonix.sgh.widget.layoutmanager;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 纵向列表的间距：每个 item 左、右、下留 space，第一个 item 上方也留 space
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
        // The first item is decided by layout position, not adapter position.
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.top = space;
        }
    }
}
