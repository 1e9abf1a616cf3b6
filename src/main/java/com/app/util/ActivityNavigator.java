/*
 * Static helpers for UI code that read display metrics and resources through the application
 * context from App, hide or toggle the soft keyboard, and launch activities by class. Several
 * methods only forward to one implementation: hideKeyboard(Activity, View) and hideSoftInput reach
 * hideKeyboardForView, and showKeyboard and showSoftInput reach the delayed toggle. The web
 * launchers pass the address in an Intent extra keyed "url", and only startWebActivity fills
 * session values into it first.
 */
package com.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.brivonix.sgh.App;

public class ActivityNavigator {
    public static Context getAppContext() {
        return App.getAppContext();
    }

    public static Resources getAppResources() {
        return getAppContext().getResources();
    }

    /**
     * data dp to px
     */
    public static int dp2px(int dp) {
        // Multiplies by the screen density and adds 0.5 before the int cast truncates, which
        // rounds positive input to nearest: dp 3 at density 1.5 gives 4.5 + 0.5 = 5.
        return (int) (dp * getAppContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * data px to dp
     */
    public static int px2dp(int px) {
        // Inverse of dp2px with the same rounding: px 45 at density 2.0 gives 22.5 + 0.5 = 23.
        return (int) (px / getAppContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /***
     * get string data Resources
     */
    public static String getAppString(int stringId) {
        return getAppResources().getString(stringId);
    }

    /**
     * get screen height
     */
    public static int getScreenHeight() {
        DisplayMetrics dm = App.getAppContext().getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * get screen width
     */
    public static int getScreenWidth() {
        DisplayMetrics dm = App.getAppContext().getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * get status bar height
     */
    public static int getStatusBarHeight(Activity activity) {
        int result = 0;
        // getIdentifier returns 0 when the platform has no such dimension, and the method then
        // returns 0.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = activity.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /***
     * Toggle the soft keyboard after a 500 ms delay.
     */
    public static void toggleKeyboardDelayed(Context context) {
        // The handler binds to the calling thread's Looper, so this must run on a thread that has
        // one, such as the main thread.
        new KeyboardToggleHandler(context).sendEmptyMessageDelayed(1, 500);
    }

    /**
     * Hide the soft keyboard for the specified Activity.
     */
    public static void hideKeyboard(Activity activity) {
        // peekDecorView returns null before the window's views exist, and then nothing is hidden.
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputMgr = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMgr.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboardForView(Context context, View view) {
        InputMethodManager inputMgr = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED in place, unlike the 0
        // flag used in hideKeyboard(Activity).
        inputMgr.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void hideKeyboard(Activity activity, View view) {
        hideKeyboardForView(activity, view);
    }

    public static void hideSoftInput(Activity activity, View view) {
        hideKeyboardForView(activity, view);
    }

    public static void showKeyboard(Activity activity) {
        // Opening relies on a toggle, so a keyboard already visible when the delayed message runs
        // gets hidden instead.
        toggleKeyboardDelayed(activity);
    }

    public static void showSoftInput(Activity activity) {
        toggleKeyboardDelayed(activity);
    }

    public static void handleRechargeSuccess(Activity activity) {
        hideKeyboard(activity);
    }

    public static <T extends Context> void startActivity(T from, Class<?> clz) {
        Intent intent = new Intent(from, clz);
        from.startActivity(intent);
    }

    public static <T extends Context> void startActivityWithExtras(T from, Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(from, clz);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }

    public static <T extends Context> void startActivityWithBundle(T from, Class<?> clz, Bundle bundle) {
        startActivityWithExtras(from, clz, bundle);
    }

    public static <T extends Activity> void startActivityAndFinish(T from, Class<?> clz) {
        startActivity(from, clz);
        from.finish();
    }

    public static <T extends Context> void startWebActivity(T from, Class<?> clz, String url) {
        Intent intent = new Intent(from, clz);
        // Placeholders are filled only while logged in, and replace swaps every occurrence;
        // otherwise they stay in the url as literal text.
        if (LoginUtils.isLoggedIn() && url.contains("${saasToken}")) {
            url = url.replace("${saasToken}", UserSession.getSaasToken());
        }
        if (LoginUtils.isLoggedIn() && url.contains("${sid}")) {
            url = url.replace("${sid}", UserSession.getUserSid());
        }
        intent.putExtra("url", url);
        // If the target is already in the task, the activities above it are closed, so one copy
        // ends on top rather than a second being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        from.startActivity(intent);
    }

    public static <T extends Context> void startWebActivityRaw(T from, Class<?> clz, String url) {
        Intent intent = new Intent(from, clz);
        // Unlike startWebActivity, there is no placeholder substitution and no CLEAR_TOP flag.
        intent.putExtra("url", url);
        from.startActivity(intent);
    }

    public static <T extends Context> void startActivityWithUrl(T from, Class<?> clz, String url) {
        startWebActivityRaw(from, clz, url);
    }

    public static <T extends Context> void startWithUrl(T from, Class<?> clz, String url) {
        startWebActivityRaw(from, clz, url);
    }

    static class KeyboardToggleHandler extends Handler {
        private Context context;

        public KeyboardToggleHandler(Context context) {
            this.context = context;
        }

        @Override
        public void handleMessage(Message msg) {
            // Runs 500 ms after posting; toggleSoftInput shows the keyboard when hidden and hides
            // it when shown.
            if (context != null) {
                InputMethodManager inputMgr = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                inputMgr.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
