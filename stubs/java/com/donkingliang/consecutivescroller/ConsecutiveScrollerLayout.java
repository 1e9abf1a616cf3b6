// Stand-in for ConsecutiveScroller: a vertical layout that scrolls its children as one column (wrap_content children
// at their full height, match_parent children at the layout's height); sticky children do not stick.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class ConsecutiveScrollerLayout extends LinearLayout {
    private int stickyOffset;
    private float lastY;

    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setStickyOffset(int offset) {
        stickyOffset = offset;
    }

    // Obfuscated name of scrollToChild: scrolls so that the child is at the top.
    public void i0(View child) {
        scrollTo(0, child.getTop());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int total = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                boolean fill = child.getLayoutParams().height == LayoutParams.MATCH_PARENT;
                measureChildWithMargins(child, widthMeasureSpec, 0, fill && height > 0
                        ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                total += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            }
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? total : height);
    }

    private int range() {
        View last = getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
        return last == null ? 0 : Math.max(0, last.getBottom() + getPaddingBottom() - getHeight());
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, Math.max(0, Math.min(y, range())));
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return direction < 0 ? getScrollY() > 0 : getScrollY() < range();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = e.getY();
        }
        // Any vertical drag past the touch slop is taken from the children, so a scrollable child
        // never scrolls its own content; the library scrolls through such content in turn.
        return e.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(e.getY() - lastY) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // The layout only follows the finger and stops on release; the library also flings.
            scrollBy(0, (int) (lastY - e.getY()));
        }
        lastY = e.getY();
        return true;
    }

    // brings a child's rectangle (a view the user looks for) onto the layout's height
    @Override
    public boolean requestChildRectangleOnScreen(View child, Rect rect, boolean immediate) {
        int top = child.getTop() - child.getScrollY() + rect.top - getScrollY();
        int bottom = top + rect.height();
        if (top >= 0 && bottom <= getHeight()) {
            return false;
        }
        scrollBy(0, top < 0 || rect.height() > getHeight() ? top : bottom - getHeight());
        return true;
    }
}
