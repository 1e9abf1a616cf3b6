/*
 * Shows toasts through the Toaster library, setting it up on first use with the application
 * context, a custom ToastStyle and centered gravity.
 */
package com.app.util;

import android.app.Application;
import android.view.Gravity;

import com.hjq.toast.Toaster;
import com.brivonix.sgh.App;
import com.brivonix.sgh.widget.ToastStyle;

public class ToastUtils {
    /**
     * true means setup has not run yet; init flips it to false so later calls skip setup.
     */
    private static boolean initialized = true;

    public static void init() {
        if (initialized) {
            initialized = false;
            synchronized (ToastUtils.class) {
                Toaster.init((Application) App.getAppContext());
                Toaster.setStyle(new ToastStyle());
                Toaster.setGravity(Gravity.CENTER, 0, 0);
            }
        }
    }

    public static void showToast(String message) {
        init();
        if (Toaster.isInit()) Toaster.show(message);
    }

    public static void show(String message) {
        showToast(message);
    }

}
