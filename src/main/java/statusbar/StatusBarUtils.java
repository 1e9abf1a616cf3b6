/*
 * Status bar helpers for an activity window. Most public names are aliases that lead into three
 * paths: setColor for a solid colour with contrasting icons, setTransparent for content drawn
 * under the bar, and setTitlePadding.
 */
package statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

import com.app.util.ActivityNavigator;

public class StatusBarUtils {

    public static void init(Activity activity) {
        // setStatusBarColor only takes effect when the window draws system bar backgrounds, so
        // each colour path sets this flag first.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    public static void setColor(Activity activity, int color) {
        init(activity);
        activity.getWindow().setStatusBarColor(color);
        // Luminance above 0.5 picks dark icons: white (1.0) gets dark icons, while #2B2B2B (about
        // 0.02) keeps light ones.
        setDarkIcons(activity, Color.luminance(color) > 0.5f);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        setColor(activity, color);
    }

    public static void setDefault(Activity activity) {
        setColor(activity, Color.WHITE);
    }

    public static void setStatusBar(Activity activity) {
        setDefault(activity);
    }

    public static void applyStatusBar(Activity activity) {
        setDefault(activity);
    }

    public static void applyNormalStyle(Activity activity) {
        setDefault(activity);
    }

    public static void applyVipStyle(Activity activity) {
        setColor(activity, Color.parseColor("#2B2B2B"));
    }

    public static void setTransparent(Activity activity) {
        init(activity);
        View decor = activity.getWindow().getDecorView();
        // This replaces all UI visibility flags, so a light-status-bar flag set earlier by
        // setColor is cleared and the icons turn light.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setup(Activity activity) {
        setTransparent(activity);
    }

    public static void initStatusBar(Activity activity) {
        setTransparent(activity);
    }

    public static void setTranslucent(Activity activity) {
        setTransparent(activity);
        // Alpha 0x66 is 102 of 255, about 40 percent black over the transparent layout.
        activity.getWindow().setStatusBarColor(0x66000000);
    }

    public static void setTitlePadding(Activity activity, View view) {
        // Adds the bar height to the current top padding, so calling it twice on one view adds it
        // twice.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + ActivityNavigator.getStatusBarHeight(activity),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setTitleBarPadding(Activity activity, View view) {
        setTitlePadding(activity, view);
    }

    private static void setDarkIcons(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        // Read-modify-write keeps the other visibility flags and toggles only the light-status-bar
        // bit.
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
