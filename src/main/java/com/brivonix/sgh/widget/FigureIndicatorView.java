/*
 * Draws a page counter such as "2/5" on a filled circle for a banner indicator. setPageSize and
 * onPageSelected update state and invalidate so that onDraw repaints. setRadius requests a new
 * layout because it changes the measured size.
 */
package com.brivonix.sgh.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.zhpan.indicator.base.IIndicator;

/**
 * 轮播图的数字指示器：圆形背景上显示 "当前页/总页数"
 */
public class FigureIndicatorView extends View implements IIndicator {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Radius and text size are raw pixels, not dp.
     */
    private int radius = 40;
    private int backgroundColor = Color.parseColor("#88FF5252");
    private int textColor = Color.WHITE;
    private int textSize = 36;
    private int pageSize;
    private int currentPosition;

    public FigureIndicatorView(Context context) {
        super(context);
    }

    public FigureIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs: the view is always a square of 2 × radius, 80 px by
        // default.
        setMeasuredDimension(radius * 2, radius * 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With zero or one page the circle and the text are skipped.
        if (pageSize <= 1) {
            return;
        }
        paint.setColor(backgroundColor);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        String text = (currentPosition + 1) + "/" + pageSize;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Ascent is negative, so subtracting half of ascent plus descent centers the glyphs. With
        // ascent −30 and descent 8 on an 80 px view, the baseline is 40 + 11 = 51.
        float baseline = getHeight() / 2f - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(text, getWidth() / 2f, baseline, paint);
    }

    @Override
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // Wraps positions from looping pagers: position 7 with 5 pages shows "3/5".
        currentPosition = pageSize > 0 ? position % pageSize : position;
        invalidate();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        requestLayout();
    }

    /** @param textSize 字号，单位 px */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        invalidate();
    }

    /** 圆形背景的颜色 */
    @Override
    public void setBackgroundColor(int backgroundColor) {
        // Does not call super, so it recolors only the circle and leaves the view's own background
        // untouched.
        this.backgroundColor = backgroundColor;
        invalidate();
    }
}
