/*
 * Small view helpers: a rounded-rectangle background, a dp-to-pixel conversion and the full
 * display size. The first two catch any exception and return a fallback instead of throwing.
 */
package com.app.util;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.WindowManager;

public class UiUtils extends ActivityNavigator {
    
    /**
     * 创建圆角背景Drawable（统一防崩溃）
     * @param backgroundColor 背景色
     * @param strokeColor 边框色
     * @param strokeWidth 边框宽度(px)
     * @param radii 圆角数组 [左上, 右上, 右下, 左下]
     * @return GradientDrawable
     */
    public static GradientDrawable createRoundedBackground(int backgroundColor, 
                                                            int strokeColor, 
                                                            int strokeWidth, 
                                                            float[] radii) {
        try {
            // Any failure while configuring returns a blank GradientDrawable with no color, stroke
            // or radii.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColor(backgroundColor);
            drawable.setStroke(strokeWidth, strokeColor);
            drawable.setCornerRadii(radii);
            return drawable;
        } catch (Exception e) {
            return new GradientDrawable();
        }
    }
    
    /**
     * dp转px（统一防崩溃）
     * @param context 上下文
     * @param dp dp值
     * @return px值
     */
    public static int dpToPx(Context context, float dp) {
        try {
            float scale = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before truncating rounds to the nearest pixel; for 10 dp at density 2.75,
            // 27.5 + 0.5 gives 28 px. On failure, such as a null context, the dp value is
            // truncated and returned unscaled.
            return (int) (dp * scale + 0.5f);
        } catch (Exception e) {
            return (int) dp;
        }

    }
    public static Point getRealScreenSize( Context context ){
        WindowManager wm = (WindowManager)context.getSystemService( Context.WINDOW_SERVICE );
        //获得手机屏幕的分辨率
        Point size = new Point();
        // getRealSize reports the whole display, including the areas taken by system decorations.
        wm.getDefaultDisplay().getRealSize( size );
        Log.w("getRealSize","x = "+size.x+",y = "+size.y);
        return size;

    }
}
