/*
 * Eager singleton with no state of its own: each string or boolean get and put goes straight to
 * PreferenceHelper's instance, looked up again on every call.
 */
package com.app.util;

public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        return PreferenceHelper.getInstance().getString(key);
    }

    public void putString(String key, String value) {
        PreferenceHelper.getInstance().putString(key, value);
    }

    public boolean getBoolean(String key) {
        return PreferenceHelper.getInstance().getBoolean(key);
    }

    public void putBoolean(String key, boolean value) {
        PreferenceHelper.getInstance().putBoolean(key, value);
    }
}
