package app.util;

import android.content.res.Resources;
import android.util.Log;

public class UiHelper {

    private static boolean debugEnabled;

    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    // Largest multiple of x that does not exceed 500.
    public static int complementRemainder(int x) {
        return 500 - 500 % x;
    }

    // Wraps a into [0, r) for values down to -r; returns 0 when r is 0.
    public static int safeModulo(int a, int r) {
        return (r == 0) ? 0 : (a + r) % r;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static void logMessage(String message){
        if (isDebugEnabled()) UiHelper.logError("BVP", message);
    }

    public static void logError(String tag, String message){
        if (isDebugEnabled()) Log.e(tag, message);
    }

}
