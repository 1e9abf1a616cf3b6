// Stand-in for BaseRecyclerViewAdapterHelper 3.x: a BaseQuickAdapter whose rows use the layout registered for their item type.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(0, data);
    }

    public BaseMultiItemQuickAdapter() {
        this(null);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    public int getItemViewType(int position) {
        return getData().get(position).getItemType();
    }

    @Override
    protected VH onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // An unregistered type gives layout id 0 to inflation here; the library rejects it first
        // with an IllegalArgumentException.
        return createBaseViewHolder(parent, layouts.get(viewType));
    }
}
