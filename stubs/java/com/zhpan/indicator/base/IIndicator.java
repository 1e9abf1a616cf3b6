// Stand-in for zhpan indicator: a view that BannerViewPager shows over its pages and keeps informed of them.
package com.zhpan.indicator.base;

import androidx.viewpager.widget.ViewPager;

public interface IIndicator extends ViewPager.OnPageChangeListener {

    // Called by BannerViewPager with the number of pages whenever they are set.
    default void setPageSize(int pageSize) {
    }

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    default void onPageSelected(int position) {
    }

    @Override
    default void onPageScrollStateChanged(int state) {
    }
}
