/*
 * Shows a looping image banner in a ViewPager with page indicators and timed auto-advance. When
 * scrolling settles on the last page, the pager jumps without animation to page 1, and when it
 * settles on page 0 it jumps to the second-to-last page. Indicators map pager position p to dot p
 * - 1. A Handler advances one page every intervalMillis while more than one page exists; a touch
 * pauses it, releasing restarts it, and detaching stops it.
 */
package com.brivonix.sgh.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brivonix.sgh.R;

import java.io.Serializable;
import java.util.List;

public class HomeLauncherBannerView<T> extends LinearLayout implements ViewPager.OnPageChangeListener {
    private ViewPager viewPager;
    private BannerAdapter adapter;
    private LinearLayout indicatorContainer;
    private List<ImageView> indicatorViews;

    /**
     * Last selected pager position, updated in onPageSelected and used as the base for the next
     * auto step.
     */
    private int currentIndex;
    private ImageLoader imageLoader;

    private List<T> items;
    //轮播间隔
    private int intervalMillis = 3000;

    private int selectedResId = 2131165451;
    private int unselectedResId = 2131165452;

    private BannerListener listener;

    private Handler handler = new Handler();
    /**
     * The modulo wraps the last page to page 0, which the settle logic then moves on. The task
     * reposts itself only while more than one page exists.
     */
    private final Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            viewPager.setCurrentItem((currentIndex + 1) % adapter.getCount(), true);
            // 只有当adapter项数大于1时才继续定时
            if (adapter.getCount() > 1) {
                handler.postDelayed(autoScrollTask, intervalMillis);
            }
        }
    };

    public HomeLauncherBannerView(Context context){
        this(context, null);
    }

    public HomeLauncherBannerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeLauncherBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.banner_view_layout, this);
        indicatorContainer = view.findViewById(R.id.indicator_container);
        viewPager = view.findViewById(R.id.view_pager);

        adapter = new BannerAdapter();
        viewPager.setAdapter(adapter);
        // The view listens to its own pager, so selection updates the dots and settling wraps the
        // loop.
        viewPager.addOnPageChangeListener(HomeLauncherBannerView.this);
    }

    /**
     * Marks the dot at position as selected and every other dot as unselected.
     */
    private void setIndicatorResource(int position) {
        for (int i=0; i<indicatorViews.size(); i++) {
            if (i == position) {
                indicatorViews.get(i).setImageResource(selectedResId);
            } else {
                indicatorViews.get(i).setImageResource(unselectedResId);
            }
        }
    }

    private void setViewPagerItemIndex(int position) {
        // Jumps without animation when a scroll settles at either end. With 5 pages, page 4
        // continues at page 1 and page 0 continues at page 3.
        if (position == adapter.getCount()-1) {
            viewPager.setCurrentItem(1, false);
        } else if (position == 0) {
            viewPager.setCurrentItem(adapter.getCount()-2, false);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touch down pauses auto-scroll, and up, cancel or outside restarts it. The event is then
        // dispatched as usual.
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                stopAutoScroll();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                startAutoScroll();
                break;
        }

        return super.dispatchTouchEvent(event);
    }

    public void startAutoScroll(){
        // Removing the task first keeps at most one pending, so repeated calls do not speed up the
        // rotation.
        handler.removeCallbacks(autoScrollTask);
        if(adapter.getCount() > 1)handler.postDelayed(autoScrollTask,intervalMillis);
    }

    public void stopAutoScroll(){
        handler.removeCallbacks(autoScrollTask);
    }

    @Override
    protected void onDetachedFromWindow(){
        super.onDetachedFromWindow();
        stopAutoScroll();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Acts only once the offset is exactly 0, so the end jump happens after a page settles
        // rather than mid-drag.
        if (positionOffset==0) {
            setViewPagerItemIndex(position);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentIndex = position;
        // Positions 1 to size map to dots 0 to size - 1; positions outside that range leave the
        // dots unchanged.
        if (position>0 && position<=indicatorViews.size()) {
            setIndicatorResource(position-1);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    public void setImageLoader(ImageLoader imageLoader){
        this.imageLoader = imageLoader;
    }

    public void setImageUrls(List<T> items){
        this.items = items;
    }

    public void setListener(BannerListener listener){
        this.listener = listener;
    }

    /**
     * Serves views that were built earlier, by position; the count is 0 until views is set.
     */
    public static class BannerAdapter extends PagerAdapter {
        private List<View> views;

        @Override
        public int getCount() {
            return views==null?0:views.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = views.get(position);
            // The View itself is returned as the page key, and isViewFromObject matches it by
            // identity.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    public interface BannerListener<T>{
    }

    public interface ImageLoader<T> extends Serializable {
        ImageView createImageView(Context context);

        void displayImage(Context context, T path, ImageView imageView);
    }
}
