/*
 * Reports enabled exactly when LoginUtils finds a stored, non-empty userSID.
 */
package com.app.util;

public class AppSwitch {

    public static boolean isEnabled() {
        return LoginUtils.isLoggedIn();
    }
}
