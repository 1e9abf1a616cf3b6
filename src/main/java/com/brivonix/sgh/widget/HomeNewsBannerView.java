/*
 * Shows an auto-scrolling image banner on a ViewPager that loops without end, with one dot
 * indicator per real item. populate builds one page per item and adds a copy of the last item in
 * front and a copy of the first item at the end. When a scroll settles on one of those padding
 * pages, setViewPagerItemIndex jumps without animation to the matching real page. A Handler
 * reposts autoScrollTask every interval ms; touching the banner pauses it, lifting resumes it, and
 * detaching from the window stops it. The image loader and a non-empty item list must both be set
 * before start() is called.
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
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeNewsBannerView<T> extends LinearLayout implements ViewPager.OnPageChangeListener {

    public interface OnBannerClickListener<T> {
        void onItemClick(T item);
    }

    /**
     * Pages are ready-made views: instantiateItem attaches the view for a position, destroyItem
     * detaches it, and the view itself is the key matched by isViewFromObject.
     */
    public static class BannerAdapter extends PagerAdapter {
        private List<View> items;

        public void setItems(List<View> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(items.get(position));
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = items.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Creates and fills one ImageView per page, so the banner can work with any item type.
     */
    public interface BannerImageLoader<T> extends Serializable {
        ImageView createImageView(Context context);
        void displayImage(Context context, T item, ImageView target);
    }

    /**
     * Built with the no-argument constructor, so tasks run on the looper of the thread that
     * created the view.
     */
    private Handler handler = new Handler();
    private int interval = 3000;
    private List<ImageView> indicators;
    private int selectedRes = R.drawable.home_banner_indicator_checked;
    private int unselectedRes = R.drawable.home_banner_indicator_unchecked;
    private LinearLayout indicatorContainer;
    private ViewPager viewPager;
    private BannerAdapter adapter;
    private List<T> imageUrls;
    /**
     * Adapter position including padding pages; autoScrollTask advances from this value.
     */
    private int currentPosition;
    private BannerImageLoader imageLoader;

    private OnBannerClickListener listener;

    public void setImageLoader(BannerImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public HomeNewsBannerView(Context context) {
        this(context, null);
    }

    public HomeNewsBannerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeNewsBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setImageUrls(List<T> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setListener(OnBannerClickListener listener) {
        this.listener = listener;
    }

    /**
     * Each call returns a new view, so the padding copies are separate views from their originals;
     * a view can only have one parent at a time.
     */
    private ImageView createItem(T item) {
        ImageView imageView = imageLoader.createImageView(getContext());
        imageLoader.displayImage(getContext(), item, imageView);
        imageView.setOnClickListener(v -> onImageClick(item, v));
        return imageView;
    }

    /**
     * Clears the earlier indicators and pages so calling start() again does not duplicate them.
     * Items A, B, C give pages C, A, B, C, A (five) and three indicators.
     */
    private void populate() {
        if (indicators == null) {
            indicators = new ArrayList<>();
        }
        indicators.clear();
        indicatorContainer.removeAllViews();
        List<View> items = new ArrayList<>();
        for (T url : imageUrls) {
            ImageView item = createItem(url);
            items.add(item);

            ImageView indicator = createIndicator();
            indicatorContainer.addView(indicator);
            indicators.add(indicator);
        }

        // 首尾各补一页，用于循环滚动
        items.add(createItem(imageUrls.get(0)));
        items.add(0, createItem(imageUrls.get(imageUrls.size() - 1)));
        adapter.setItems(items);
    }

    private ImageView createIndicator() {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins are raw pixels, not dp.
        params.leftMargin = 5;//LinearLayout中的左边距
        params.rightMargin = 5;//LinearLayout中的右边距
        imageView.setLayoutParams(params);
        return imageView;
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_news_banner, this);
        indicatorContainer = findViewById(R.id.indicator_container);
        viewPager = findViewById(R.id.viewpager);
        adapter = new BannerAdapter();
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
    }

    @SensorsDataInstrumented
    private void onImageClick(Object t, View view){
        if (listener != null) {
            listener.onItemClick(t);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void setIndicatorResource(int current) {
        for (int i = 0; i < indicators.size(); i++) {
            if (i == current) {
                indicators.get(i).setImageResource(selectedRes);
            } else {
                indicators.get(i).setImageResource(unselectedRes);
            }
        }
    }

    /**
     * With five pages, settling on 4 (copy of A) jumps to 1, and settling on 0 (copy of C) jumps
     * to 3. Jumping without animation hides the swap.
     */
    private void setViewPagerItemIndex(int index) {
        if (index == adapter.getCount() - 1) {
            viewPager.setCurrentItem(1, false);
        } else if (index == 0) {
            viewPager.setCurrentItem(adapter.getCount() - 2, false);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event is always passed on after toggling the timer, so paging and clicks still work.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                startAutoScroll();
                break;
            case MotionEvent.ACTION_DOWN:
                stopAutoScroll();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }


    public void start() {
        populate();
        // 设置当前显示的页面为第二项
        currentPosition = 1;
        viewPager.setCurrentItem(1);
        setIndicatorResource(0);
        startAutoScroll();
    }

    public void startAutoScroll() {
        handler.removeCallbacks(autoScrollTask);
        // Removing first prevents a second pending task. The count includes the padding pages, so
        // a single item gives three pages and still scrolls.
        if (adapter.getCount() > 1) {
            handler.postDelayed(autoScrollTask, interval);
        }
    }

    public void stopAutoScroll() {
        handler.removeCallbacks(autoScrollTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAutoScroll();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // An offset of 0 means the pager has settled exactly on the page.
        if (positionOffset == 0) {
            setViewPagerItemIndex(position);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        // The padding pages 0 and size + 1 leave the indicators unchanged; the jump to the real
        // page updates them, e.g. pages 1–3 map to indicators 0–2.
        if (position > 0 && position <= indicators.size()) {
            setIndicatorResource(position - 1);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private final Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            // For example, with five pages and current 3 it moves to 4, and the settle handler
            // then jumps to 1; the modulo keeps the index within the page count.
            viewPager.setCurrentItem((currentPosition + 1) % adapter.getCount(), true);
            if (adapter.getCount() > 1) {
                handler.postDelayed(autoScrollTask, interval); // 重复调度自身
            }
        }
    };

}
