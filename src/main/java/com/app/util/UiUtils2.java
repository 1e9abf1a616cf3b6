/*
 * Empty subclass of ActivityNavigator that adds no members of its own.
 */
package com.app.util;

public class UiUtils2 extends ActivityNavigator {
}
