/*
 * Delegates to CommonUtils.formatPrice: two decimals, rounded half up.
 */
package com.app.util;

public class PriceUtils {

    public static String formatPrice(float price) {
        return CommonUtils.formatPrice(price);
    }
}
