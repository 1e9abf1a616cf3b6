/*
 * Forwards dp-to-pixel conversion to ActivityNavigator.dp2px, taking no Context.
 */
package com.app.util;

public class DensityUtils {

    public static int dp2px(int dp) {
        return ActivityNavigator.dp2px(dp);
    }
}
