/*
 * Null check whose Contract annotation lets analysis tools infer nullness from the result.
 */
package com.app.util;

import org.jetbrains.annotations.Contract;

public class ObjectUtils {

    @Contract(pure = true, value = "null -> false; !null -> true")
    public static boolean isNotNull(Object obj) {
        return obj != null;
    }
}
