// Stand-in for BannerViewPager: gives the layout of a banner page and fills it with its data item.
package com.zhpan.bannerview;

public abstract class BaseBannerAdapter<T> {

    public int getLayoutId(int viewType) {
        return e(viewType);
    }

    // Obfuscated name of getLayoutId, which some app adapters override instead.
    public int e(int viewType) {
        return 0;
    }

    protected void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize) {
        b(holder, data, position, pageSize);
    }

    // Obfuscated name of bindData, which some app adapters override instead.
    protected void b(BaseViewHolder<T> holder, T data, int position, int pageSize) {
    }
}
