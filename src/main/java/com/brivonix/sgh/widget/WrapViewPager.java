/*
 * A ViewPager that pages by touch only when canScroll is true, and whose height is fitted to one
 * chosen child. onMeasure measures that child with no height limit and forces the pager to exactly
 * that height. resetHeight picks the child and writes the latest measured height into the layout
 * params. The pager also reports its children to the consecutive-scroller library so an outer
 * scroller can find the page in view.
 */
package com.brivonix.sgh.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.donkingliang.consecutivescroller.IConsecutiveScroller;
import com.brivonix.sgh.R;

import java.util.ArrayList;
import java.util.List;

public class WrapViewPager extends ViewPager implements IConsecutiveScroller {

    private boolean canScroll;
    /**
     * Index of the child whose height the pager takes; it is 0 until resetHeight changes it.
     */
    private int heightChildIndex;
    /**
     * resetHeight writes this value from the latest measure pass, which may still belong to the
     * previously chosen child. setLayoutParams then requests a new layout, in which onMeasure
     * measures the new child.
     */
    int measuredHeight;

    /**
     * This constructor reads no attributes, so canScroll stays false and touch paging is off.
     */
    public WrapViewPager(@NonNull Context context) {
        super(context);
    }

    public WrapViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SelfHeightViewPager);
        // Reads index 0 of the styleable, falling back to the current value, which is false.
        canScroll = a.getBoolean(0, canScroll);
        a.recycle();
    }

    @Override
    public View getCurrentScrollerView() {
        int childCount = getChildCount();
        if (childCount > 0) {
            //ViewPager下可能不止一个View
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                // The visible page is the child whose left edge equals the scroll offset: with
                // 1080 px pages, scrollX 2160 matches the child at x 2160. If no child matches
                // exactly, as mid-swipe, the pager itself is returned.
                if (child.getX() == getScrollX()) {
                    return child;
                }
            }
        }
        return this;
    }

    @Override
    public List<View> getScrolledViews() {
        List<View> views = new ArrayList<>();
        int childCount = getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                views.add(child);
            }
        } else {
            views.add(this);
        }
        return views;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When canScroll is false, both touch methods return false, so swipes go to the parent and
        // the page can change only from code.
        if (canScroll) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() > 0) {
            if (getChildCount() > heightChildIndex) {
                View childAt = getChildAt(heightChildIndex);
                // UNSPECIFIED lets the child report its full content height, which EXACTLY then
                // fixes as the pager's height. If there are fewer children than the index, the
                // incoming height spec is used unchanged.
                childAt.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                measuredHeight = childAt.getMeasuredHeight();
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (canScroll) {
            return super.onTouchEvent(ev);
        }
        return false;
    }

    public void resetHeight(int heightChildIndex) {
        this.heightChildIndex = heightChildIndex;
        if (getChildCount() > heightChildIndex) {
            // The pager's layout params must be LinearLayout.LayoutParams or null, or this cast
            // throws.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, measuredHeight);
            } else {
                layoutParams.height = measuredHeight;
            }
            setLayoutParams(layoutParams);
        }
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }
}
