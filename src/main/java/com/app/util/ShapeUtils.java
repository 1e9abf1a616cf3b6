/*
 * Builds a GradientDrawable filled with one color and the same corner radius, in pixels, on every
 * corner.
 */
package com.app.util;

import android.graphics.drawable.GradientDrawable;

public class ShapeUtils {

    /**
     * 创建圆角矩形
     */
    public static GradientDrawable createRoundRect(float round, int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // 设置圆角相关的数值
        gradientDrawable.setCornerRadius(round);
        // 设置图片的颜色
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }
}
