// Stand-in for ConsecutiveScroller: a vertical LinearLayout that can be scrolled to a child; sticky children do not stick.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class ConsecutiveScrollerLayout extends LinearLayout {
    private int stickyOffset;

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
}
