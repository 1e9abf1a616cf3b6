// Stand-in for Sensors Analytics JS bridge hook: the app calls it just before each WebView load, for analytics only;
// there is no analytics bridge here, so it does nothing (the app's own next line loads the page).
package com.sensorsdata.analytics.android.sdk.jsbridge;

import android.webkit.WebView;

public class JSHookAop {

    public static void loadUrl(WebView webView, String url) {
    }

    public static void loadData(WebView webView, String data, String mimeType, String encoding) {
    }

    public static void loadDataWithBaseURL(WebView webView, String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
    }
}
