// Stand-in for ConsecutiveScroller: a child view that tells ConsecutiveScrollerLayout which of its views scroll.
package com.donkingliang.consecutivescroller;

import android.view.View;

import java.util.List;

public interface IConsecutiveScroller {
    View getCurrentScrollerView();

    List<View> getScrolledViews();
}
