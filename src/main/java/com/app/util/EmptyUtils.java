/*
 * Text is non-empty when it has characters, a collection when it has elements, and anything else
 * when non-null.
 */
package com.app.util;

import java.util.Collection;

public class EmptyUtils {

    public static boolean isNotEmpty(Object obj) {
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() > 0;
        }
        if (obj instanceof Collection) {
            return ListUtils.isNotEmpty((Collection<?>) obj);
        }
        return obj != null;
    }
}
