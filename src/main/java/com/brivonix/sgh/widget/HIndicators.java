/*
 * Draws a rounded gray track with a rounded red thumb whose width and position follow a
 * RecyclerView's horizontal scroll range, extent and offset. update turns these into two fractions
 * on every scroll, and onDraw maps them to pixels.
 */
package com.brivonix.sgh.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.util.UiUtils2;

/**
 * 横向滚动指示条：灰色轨道上的滑块随绑定的 RecyclerView 横向滚动而移动
 */
public class HIndicators extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * thumbRatio is the visible share of the content and progress the scrolled share of what can
     * scroll; they are 1 and 0 until a list is bound.
     */
    private float thumbRatio = 1f;
    private float progress;

    public HIndicators(Context context) {
        super(context);
        init();
    }

    public HIndicators(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        trackPaint.setColor(Color.parseColor("#E5E5E5"));
        thumbPaint.setColor(Color.parseColor("#FF5252"));
    }

    public void bindRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                update(recyclerView);
            }
        });
        // The posted call sets the thumb once the list has laid out, before any scroll event
        // arrives.
        recyclerView.post(() -> update(recyclerView));
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        bindRecyclerView(recyclerView);
    }

    private void update(RecyclerView recyclerView) {
        int range = recyclerView.computeHorizontalScrollRange();
        int extent = recyclerView.computeHorizontalScrollExtent();
        int offset = recyclerView.computeHorizontalScrollOffset();
        // When the content fits (range ≤ extent), the thumb fills the track and progress is 0,
        // which avoids dividing by zero. Range 1000, extent 250 and offset 375 give a ratio of
        // 0.25 and progress of 375 / 750 = 0.5.
        thumbRatio = range > 0 ? Math.min(1f, (float) extent / range) : 1f;
        progress = range > extent ? (float) offset / (range - extent) : 0f;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps 40 × 4 dp unless the parent's specs force or cap another size.
        setMeasuredDimension(resolveSize(UiUtils2.dp2px(40), widthMeasureSpec),
                resolveSize(UiUtils2.dp2px(4), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        float radius = height / 2f;
        rect.set(0, 0, width, height);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        float thumbWidth = width * thumbRatio;
        // The thumb slides over the track width minus its own width. On a 120 px track with ratio
        // 0.25 it is 30 px wide, and progress 0.5 puts its left edge at 90 × 0.5 = 45.
        float left = (width - thumbWidth) * progress;
        rect.set(left, 0, left + thumbWidth, height);
        canvas.drawRoundRect(rect, radius, radius, thumbPaint);
    }
}
