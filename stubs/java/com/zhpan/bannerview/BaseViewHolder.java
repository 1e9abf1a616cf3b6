// Stand-in for BannerViewPager: holds the view of one banner page.
package com.zhpan.bannerview;

import android.view.View;

public class BaseViewHolder<T> {
    public final View itemView;

    public BaseViewHolder(View itemView) {
        this.itemView = itemView;
    }

    // Obfuscated name of findViewById.
    public <V extends View> V a(int viewId) {
        return itemView.findViewById(viewId);
    }
}
