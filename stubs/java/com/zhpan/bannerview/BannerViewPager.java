// Stand-in for BannerViewPager: a ViewPager of banner pages that turns itself every few seconds; the built-in dot indicator is not drawn.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Outline;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhpan.indicator.base.IIndicator;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends FrameLayout implements LifecycleEventObserver {
    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable nextPage = this::showNextPage;
    private BaseBannerAdapter<T> adapter;
    private List<T> data = new ArrayList<>();
    private IIndicator indicator;
    private int indicatorGravity = Gravity.CENTER_HORIZONTAL;
    private final int[] indicatorMargins = new int[4];
    private int interval = 3000;
    private boolean autoPlay = true;
    private boolean canLoop = true;
    private boolean disallowParentIntercept;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    // Obfuscated name of setAdapter.
    public BannerViewPager<T> A(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    // Obfuscated name, taken as setAutoPlay.
    public BannerViewPager<T> B(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    // Obfuscated name, taken as setCanLoop: auto play starts again at the first page after the last.
    public BannerViewPager<T> C(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    // Obfuscated name of setIndicatorGravity (0 centre, 2 start, 4 end).
    public BannerViewPager<T> E(int gravity) {
        indicatorGravity = gravity == 2 ? Gravity.START : gravity == 4 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        return this;
    }

    // Obfuscated name of setIndicatorSliderGap; the built-in indicator is not drawn.
    public BannerViewPager<T> F(int gap) {
        return this;
    }

    // Obfuscated name of setIndicatorMargin, for the indicator view given to M.
    public BannerViewPager<T> G(int left, int top, int right, int bottom) {
        indicatorMargins[0] = left;
        indicatorMargins[1] = top;
        indicatorMargins[2] = right;
        indicatorMargins[3] = bottom;
        return this;
    }

    // Obfuscated name of setIndicatorStyle; the built-in indicator is not drawn.
    public BannerViewPager<T> H(int style) {
        return this;
    }

    // Obfuscated name of setIndicatorSliderColor; the built-in indicator is not drawn.
    public BannerViewPager<T> I(int normalColor, int checkedColor) {
        return this;
    }

    // Obfuscated name of setIndicatorSliderRadius; the built-in indicator is not drawn.
    public BannerViewPager<T> J(int radius) {
        return this;
    }

    // Obfuscated name of setIndicatorSliderWidth; the built-in indicator is not drawn.
    public BannerViewPager<T> K(int normalWidth, int checkedWidth) {
        return this;
    }

    // Obfuscated name of setPageStyle; pages are always shown one at a time.
    public BannerViewPager<T> L(int pageStyle) {
        return this;
    }

    // Obfuscated name of setIndicatorView.
    public BannerViewPager<T> M(IIndicator indicator) {
        this.indicator = indicator;
        viewPager.addOnPageChangeListener(indicator);
        return this;
    }

    // Obfuscated name of setIndicatorSlideMode; the built-in indicator is not drawn.
    public BannerViewPager<T> N(int slideMode) {
        return this;
    }

    // Obfuscated name of setInterval (milliseconds between pages).
    public BannerViewPager<T> O(int interval) {
        this.interval = interval;
        return this;
    }

    // Obfuscated name of registerLifecycleObserver: auto play pauses with the lifecycle owner.
    public BannerViewPager<T> P(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    // Obfuscated name of setRoundCorner.
    public BannerViewPager<T> Q(int radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(radius > 0);
        return this;
    }

    // Obfuscated name of disallowParentInterceptDownEvent.
    public BannerViewPager<T> f(boolean disallow) {
        disallowParentIntercept = disallow;
        return this;
    }

    // Obfuscated name of create: shows one page per data item.
    public void e(List<T> list) {
        data = list != null ? list : new ArrayList<>();
        viewPager.setAdapter(new PagesAdapter());
        if (indicator != null) {
            indicator.setPageSize(data.size());
            if (indicator instanceof View) {
                View indicatorView = (View) indicator;
                removeView(indicatorView);
                LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | indicatorGravity);
                params.setMargins(indicatorMargins[0], indicatorMargins[1], indicatorMargins[2], indicatorMargins[3]);
                addView(indicatorView, params);
            }
        }
        startLoop();
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            startLoop();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            stopLoop();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            stopLoop();
            source.getLifecycle().removeObserver(this);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (disallowParentIntercept && ev.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    private void startLoop() {
        stopLoop();
        if (autoPlay && data.size() > 1) {
            handler.postDelayed(nextPage, interval);
        }
    }

    private void stopLoop() {
        handler.removeCallbacks(nextPage);
    }

    private void showNextPage() {
        int next = viewPager.getCurrentItem() + 1;
        if (next >= data.size()) {
            if (!canLoop) {
                return;
            }
            next = 0;
        }
        viewPager.setCurrentItem(next);
        handler.postDelayed(nextPage, interval);
    }

    private class PagesAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(getContext()).inflate(adapter.getLayoutId(0), container, false);
            adapter.bindData(new BaseViewHolder<>(view), data.get(position), position, data.size());
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
