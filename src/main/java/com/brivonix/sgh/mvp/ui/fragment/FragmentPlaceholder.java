/*
 * Declares an empty final class with no members or behavior.
 */
package com.brivonix.sgh.mvp.ui.fragment;

public final class FragmentPlaceholder {
}
