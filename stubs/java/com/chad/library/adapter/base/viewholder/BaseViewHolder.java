// Stand-in for BaseRecyclerViewAdapterHelper 3.x: a ViewHolder with typed lookups of the row's views.
package com.chad.library.adapter.base.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }

    public <T extends View> T findView(int viewId) {
        // Each lookup searches the row again; the library caches found views by id.
        return itemView.findViewById(viewId);
    }

    public <T extends View> T getView(int viewId) {
        T view = findView(viewId);
        if (view == null) {
            throw new IllegalStateException("No view found with id " + viewId);
        }
        return view;
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView textView = getView(viewId);
        textView.setText(value);
        return this;
    }
}
