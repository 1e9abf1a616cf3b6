/*
 * Logs a message through Logger under the fixed tag LogUtil.
 */
package com.app.util;

import log.Logger;

public class LogUtil {
    private static final String TAG = "LogUtil";

    public static void log(String msg) {
        Logger.log(TAG, msg);
    }
}
