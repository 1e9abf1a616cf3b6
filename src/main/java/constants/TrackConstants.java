/*
 * Holds string keys and identifiers as static constants, plus mutable static fields for page and
 * source details used in tracking. Several names are aliases: WX_APP_ID and WECHAT_APP_ID equal
 * APP_ID, KEY_TOKEN equals SAAS_TOKEN, and ACCESS_KEY, KEY_FUND_UNIT, KEY_UNIT and PRICE_UNIT all
 * equal FUND_UNIT_KEY.
 */
package constants;

public class TrackConstants {

    public static final String APP_ID = "YOUR_WX_APP_ID";
    /**
     * WXPayEntryActivity passes WX_APP_ID to WXAPIFactory.createWXAPI.
     */
    public static final String WX_APP_ID = APP_ID;
    public static final String WECHAT_APP_ID = APP_ID;
    public static final String APP_KEY = "YOUR_LOGIN_APP_KEY";
    public static final String CHANNEL = "android";

    public static final String SAAS_TOKEN = "saas_token";
    /**
     * Aliases are compile-time constants with the same string value, so data stored under one
     * alias is found under any other.
     */
    public static final String KEY_TOKEN = SAAS_TOKEN;
    public static final String SAAS_URL = "saas_url";
    public static final String FUND_UNIT_KEY = "fund_unit";
    public static final String ACCESS_KEY = FUND_UNIT_KEY;
    public static final String KEY_FUND_UNIT = FUND_UNIT_KEY;
    public static final String KEY_UNIT = FUND_UNIT_KEY;
    public static final String PRICE_UNIT = FUND_UNIT_KEY;
    public static final String USER_DATA_KEY = "user_data";
    public static final String LAST_UPDATE_PROMPT = "last_update_prompt";
    public static final String SCAN_RESULT = "scan_result";

    public static final String PAGE_REFERRER = "page_referrer";
    public static final String EVENT_PAGE_VIEWED = "page_viewed";
    public static final String POPUP_PAGE = "popup_page";
    public static final String POPUP_TYPE = "popup_type";
    public static final String POP_SCREEN_NAME = "pop_screen_name";
    public static final String POP_SCREEN_ID = "pop_screen_id";
    public static final String MODULE_TYPE = "module_type";
    public static final String MODULE_ID = "module_id";
    public static final String MODULE_NAME = "module_name";

    /**
     * Unlike the constants above, these fields are not final, and any code can replace them at run
     * time.
     */
    public static String appId = "YOUR_LOGIN_APP_ID";
    public static String appKey = "YOUR_SERVICE_APP_KEY";
    public static String appSecret = "YOUR_LOGIN_APP_SECRET";
    public static boolean useCustomSsl = false;

    /**
     * Process-wide state with no owner: whatever one caller writes is what every later reader
     * sees.
     */
    public static String pageName = "";
    public static String pageType = "";
    public static String pageId = "";
    public static String pageCode = "";
    public static String pageTitle = "";
    public static String pageKey = "";
    public static String pageSource = "";
    public static String currentPage = "";
    public static String currentPageId = "";
    public static String currentPageName = "";
    public static String currentPageType = "";
    public static String sourcePage = "";
    public static String sourcePageName = "";
    public static String sourcePageTitle = "";
    public static String sourceModule = "";
    public static String sourceType = "";
}
