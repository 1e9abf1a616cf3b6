/*
 * Lazily builds one fragment per integer key and keeps it in a static SparseArray. Repeated
 * getFragment calls for the same key return the same instance until clear empties the whole map.
 * Keys 0 to 4 each map to a fixed fragment type, and any other key yields null.
 */
package com.brivonix.sgh.mvp.ui.fragment;

import android.util.SparseArray;

import com.brivonix.sgh.mvp.ui.fragment.base.BaseFragment;
import com.brivonix.sgh.mvp.ui.fragment.test.TestFunctionFragment;
import com.brivonix.sgh.mvp.ui.fragment.test.TestMyFragment;
import com.brivonix.sgh.mvp.ui.fragment.test.TestWidgetFragment;

public class FragmentCache {
    /**
     * This map is static, so cached fragments outlive any single caller and stay until clear is
     * called.
     */
    private static SparseArray<BaseFragment> cache = new SparseArray<>();

    public static void clear() {
        cache.clear();
    }

    public static BaseFragment getFragment(int keyCode) {
        BaseFragment fragment = cache.get(keyCode);
        if (fragment != null) {
            return fragment;
        }
        switch (keyCode) {

            case 0:
                fragment = HomeFragmentScoller.newInstance("");
                break;
            case 1:
                fragment = TestFunctionFragment.newInstance();
                break;
            case 2:
                 fragment = MyFragment.newInstance();
                break;
            case 3:
                fragment = TestWidgetFragment.newInstance();
                break;
            case 4:
                fragment = TestMyFragment.newInstance();
                break;
            default:
                break;
        }

        // Null results from unknown keys are not stored, so a later call with that key runs the
        // switch again and still returns null.
        if (fragment != null)
            cache.put(keyCode, fragment);
        return fragment;
    }
}
