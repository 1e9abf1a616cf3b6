/*
 * Counts the user as logged in when a non-empty userSID string is stored in PreferenceHelper;
 * isLogin is an alias.
 */
package com.app.util;

public class LoginUtils {

    public static boolean isLoggedIn() {
        String sid = PreferenceHelper.getInstance().getString("userSID");
        return sid != null && !sid.isEmpty();
    }

    public static boolean isLogin() {
        return isLoggedIn();
    }
}
