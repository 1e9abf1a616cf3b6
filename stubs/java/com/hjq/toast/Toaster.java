// Stand-in for Toaster: shows text as a plain Android Toast on the main thread, in the view of the set style.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.config.IToastStyle;

public class Toaster {
    private static Application application;
    private static IToastStyle<?> style;
    private static int gravity;
    private static int xOffset;
    private static int yOffset;
    private static boolean gravitySet;

    public static void init(Application application) {
        Toaster.application = application;
    }

    public static boolean isInit() {
        return application != null;
    }

    public static void setStyle(IToastStyle<?> style) {
        Toaster.style = style;
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        Toaster.gravity = gravity;
        Toaster.xOffset = xOffset;
        Toaster.yOffset = yOffset;
        gravitySet = true;
    }

    public static void show(CharSequence text) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Toast toast = Toast.makeText(application, text, Toast.LENGTH_SHORT);
            if (style != null) {
                View view = style.createView(application);
                // A style view that is not a TextView is dropped, and the plain system toast shows
                // instead.
                if (view instanceof TextView) {
                    ((TextView) view).setText(text);
                    toast.setView(view);
                }
            }
            if (gravitySet) {
                toast.setGravity(gravity, xOffset, yOffset);
            }
            toast.show();
        });
    }
}
