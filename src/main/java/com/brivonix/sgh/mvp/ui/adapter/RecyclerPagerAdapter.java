/*
 * Lets a ViewPager page through items supplied by a RecyclerView.Adapter. The page count comes
 * from the wrapped adapter, and each page is the itemView of a freshly created and bound
 * ViewHolder. Views are never recycled: a destroyed page's view is simply removed from the
 * container.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

/**
 * 让 ViewPager 使用 RecyclerView.Adapter：每一页由 adapter 创建并绑定一个 ViewHolder
 */
public class RecyclerPagerAdapter extends PagerAdapter {

    private final RecyclerView.Adapter adapter;

    public RecyclerPagerAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        // Each change callback, whatever its range, maps to notifyDataSetChanged, because
        // PagerAdapter has no per-range updates.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getCount() {
        return adapter.getItemCount();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page View itself as the key object, so an identity
        // comparison is enough here.
        return view == object;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Creates a new holder for each page using the view type at that position, then binds it
        // before attaching it; no holder is reused.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(container, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        container.addView(holder.itemView);
        return holder.itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager drop and recreate every page after notifyDataSetChanged,
        // so changed data is always redrawn, at the cost of rebinding.
        return POSITION_NONE;
    }
}
