/*
 * Raises an activity window's brightness to full and later writes back the brightness it had, by
 * editing the window's layout attributes. The earlier value lives in one static field, so
 * restoreBrightness applies whatever the most recent saveAndMaximizeBrightness call stored.
 */
package com.app.util;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

public class BrightnessUtils {
    /**
     * Shared by every activity: a second save before a restore overwrites the first stored value,
     * and the restore then writes back the second one.
     */
    private static float savedBrightness;

    /**
     * 设置窗口亮度（自动保存原始亮度）
     *
     * @param activity 目标Activity
     */
    public static void saveAndMaximizeBrightness(Activity activity) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        // 保存当前窗口亮度
        savedBrightness = window.getAttributes().screenBrightness;

        // 设置最大亮度
        layoutParams.screenBrightness = 1.0f;
        // The new value takes effect only when the edited attributes are handed back to the
        // window.
        window.setAttributes(layoutParams);
    }

    /**
     * 恢复窗口亮度
     *
     * @param activity 目标Activity
     */
    public static void restoreBrightness(Activity activity) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        // 恢复原始亮度（注意：必须先保存）
        layoutParams.screenBrightness = savedBrightness;
        window.setAttributes(layoutParams);
    }
}
