/*
 * Adds nothing; ListUtils' static helpers are reachable under this name too.
 */
package com.app.util;

public class CollectionUtils extends ListUtils {
}
