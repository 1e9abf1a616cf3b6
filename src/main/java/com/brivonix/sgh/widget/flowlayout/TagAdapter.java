/*
 * Gives FlowLayout.setAdapter a count and a view for each index below it.
 */
package com.brivonix.sgh.widget.flowlayout;

import android.content.Context;
import android.view.View;

/**
 * 为 FlowLayout 提供标签控件
 */
public abstract class TagAdapter {

    protected abstract View createTagView(Context context, FlowLayout parent, int index);

    public abstract int getCount();
}
