// Stand-in for Qiyu Unicorn customer-service SDK: records the app key and options; there is no chat service behind it.
package com.qiyukf.unicorn.api;

import android.content.Context;

public class Unicorn {
    private static String appKey;
    private static YSFOptions options;
    private static UnicornImageLoader imageLoader;
    private static boolean initialized;
    private static ConsultSource lastSource;

    public static boolean config(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        Unicorn.appKey = appKey;
        Unicorn.options = options;
        Unicorn.imageLoader = imageLoader;
        return true;
    }

    public static void initSdk() {
        initialized = true;
    }

    /** There is no chat service here: the request is only kept, and nothing opens. */
    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        lastSource = source;
    }
}
