// Stand-in for MMKV: key-value storage backed by SharedPreferences, as MMKV's native library cannot load under Robolectric.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static Context appContext;
    private final SharedPreferences preferences;

    private MMKV(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static String initialize(Context context) {
        appContext = context.getApplicationContext();
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        return new MMKV(appContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
    }

    public boolean encode(String key, String value) {
        preferences.edit().putString(key, value).apply();
        // Always returns true, whereas MMKV's encode reports whether the write succeeded.
        return true;
    }

    public String decodeString(String key) {
        return preferences.getString(key, null);
    }
}
