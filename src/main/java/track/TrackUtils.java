/*
 * Keeps analytics user properties in static fields and turns each call into one info-level log
 * line. Every public trackX method only picks an event name and passes its arguments to record.
 * record drops everything until setEnabled(true) is called.
 */
package track;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;
import java.util.UUID;

/**
 * Analytics wrapper: keeps the user's properties and records each event with them.
 */
public class TrackUtils {

    private static final String TAG = "TrackUtils";
    /**
     * False by default, and init leaves it unchanged, so nothing is recorded until
     * setEnabled(true).
     */
    private static boolean enabled;
    private static String serverUrl = "";
    /**
     * A random UUID made once per class load; this class does not store it, so each process start
     * gets a new id.
     */
    private static String distinctId = UUID.randomUUID().toString();
    private static String userId = "";
    private static String companyId = "";
    private static String userName = "";
    private static String token = "";
    /**
     * Typed Object so callers can pass any status; init stores the int user type here, autoboxed
     * to Integer.
     */
    private static Object vipStatus = 0;

    public static void init(Context context, String url, String appId, String appName, String os,
                            String user, String company, int userType, int debug) {
        // user and company overwrite any value set earlier through setUserId or setCompanyId, and
        // userType replaces vipStatus.
        serverUrl = url;
        userId = user;
        companyId = company;
        vipStatus = userType;
    }

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    public static String getDistinctId() {
        return distinctId;
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static void trackUserId(String id) {
        setUserId(id);
    }

    public static void setCompanyId(String id) {
        companyId = id;
    }

    public static void trackCompanyId(String id) {
        setCompanyId(id);
    }

    public static void setUserName(String name) {
        userName = name;
    }

    public static void setToken(String value) {
        token = value;
    }

    public static void setVipStatus(Object status) {
        vipStatus = status;
    }

    public static void trackVipStatus(Object status) {
        setVipStatus(status);
    }

    public static void track(Object... values) {
        record("track", values);
    }

    public static void trackEvent(Object... values) {
        record("event", values);
    }

    public static void trackClick(Object... values) {
        record("click", values);
    }

    /**
     * Records under the same "click" name as trackClick, so the log cannot tell the two apart.
     */
    public static void trackClickWithPageType(Object... values) {
        record("click", values);
    }

    public static void trackFunctionClick(Object... values) {
        record("function_click", values);
    }

    public static void trackButtonClick(Object... values) {
        record("button_click", values);
    }

    public static void trackContentClick(Object... values) {
        record("content_click", values);
    }

    public static void trackGoodsClick(Object... values) {
        record("goods_click", values);
    }

    public static void trackItemClick(Object... values) {
        record("item_click", values);
    }

    public static void trackJump(Object... values) {
        record("jump", values);
    }

    public static void trackBanner(Object... values) {
        record("banner", values);
    }

    public static void trackModuleClick(Object... values) {
        record("module_click", values);
    }

    public static void trackResourceClick(Object... values) {
        record("resource_click", values);
    }

    public static void trackProductClick(Object... values) {
        record("product_click", values);
    }

    public static void trackZoneClick(Object... values) {
        record("zone_click", values);
    }

    public static void trackSearchClick(Object... values) {
        record("search_click", values);
    }

    public static void trackAdvertise(Object... values) {
        record("advertise", values);
    }

    public static void trackPage(Object... values) {
        record("page", values);
    }

    public static void trackPageView(Object... values) {
        record("page_view", values);
    }

    /**
     * Uses the same "page_view" name as trackPageView.
     */
    public static void trackPageViewWithReferrer(Object... values) {
        record("page_view", values);
    }

    public static void trackPopupShow(Object... values) {
        record("popup_show", values);
    }

    public static void trackPopupClick(Object... values) {
        record("popup_click", values);
    }

    public static void trackDialogShow(Object... values) {
        record("dialog_show", values);
    }

    private static void record(String event, Object[] values) {
        // The flag is checked before formatting, so disabled calls build no strings.
        if (!enabled) {
            return;
        }
        // Example: with userId "7", companyId "" and vipStatus 0, trackClick("home", 3) logs
        // "click [home, 3] user=7 company= vip=0 id=" plus the UUID and " -> " plus serverUrl; a
        // null values array prints "null".
        Log.i(TAG, event + " " + Arrays.toString(values) + " user=" + userId + " company=" + companyId
                + " vip=" + vipStatus + " id=" + distinctId + " -> " + serverUrl);
    }
}
