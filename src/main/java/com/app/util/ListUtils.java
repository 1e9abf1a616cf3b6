/*
 * Null-tolerant checks where null counts as empty; hasItems and isEmptyList are aliases. isSame
 * treats two nulls as equal and otherwise needs List.equals, so order matters.
 */
package com.app.util;

import java.util.Collection;
import java.util.List;

public class ListUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static boolean hasItems(Collection<?> collection) {
        return isNotEmpty(collection);
    }

    public static boolean isEmptyList(List<?> list) {
        return isEmpty(list);
    }

    public static boolean isSame(List<?> first, List<?> second) {
        return first == null ? second == null : first.equals(second);
    }
}
