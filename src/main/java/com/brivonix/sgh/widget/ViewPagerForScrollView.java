/*
 * Sizes the pager to the natural height of its current page. Pages register their root views by
 * position. onMeasure measures the view registered for getCurrentItem() with unlimited height,
 * then forces the pager to exactly that height. Selecting or registering a page requests a new
 * layout, so the height follows the page.
 */
package com.brivonix.sgh.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 放在 ScrollView 里的 ViewPager：高度取当前页的内容高度，各页通过 setObjectForPosition 登记
 */
public class ViewPagerForScrollView extends ViewPager implements Serializable {

    private final transient Map<Integer, View> pageViews = new HashMap<>();

    public ViewPagerForScrollView(Context context) {
        super(context);
        init();
    }

    public ViewPagerForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                requestLayout();
            }
        });
    }

    /** 登记第 position 页的根布局 */
    public void setObjectForPosition(View view, int position) {
        // A later call for the same position replaces the view registered earlier.
        pageViews.put(position, view);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View page = pageViews.get(getCurrentItem());
        // If no view is registered for the current page, the parent's height spec is used
        // unchanged.
        if (page != null) {
            page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(page.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
