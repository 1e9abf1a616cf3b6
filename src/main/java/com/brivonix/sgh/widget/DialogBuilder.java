/*
 * Wraps a root view and caches its child views by id in a SparseArray, so each setter below finds
 * its target through findView once and then reuses it. Every setter returns the builder, so calls
 * can be chained on the same root.
 */
package com.brivonix.sgh.widget;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;

/**
 * 可以避免每次都要findViewById的问题
 */

public class DialogBuilder {

    private View rootView;
    private SparseArray<View> viewCache;

    public DialogBuilder(View rootView) {
        this.rootView = rootView;

        viewCache = new SparseArray<>();
    }

    /**
     * On a miss the findViewById result is cached even when it is null, but a cached null reads
     * the same as a miss, so an absent id is searched again on each call. The cast to T is
     * unchecked and only fails where the caller uses the view as the wrong type.
     */
    public <T extends View> T findView(@IdRes int viewId) {
        View view = viewCache.get(viewId);
        if (view == null) {
            view = rootView.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return (T) view;
    }

    public DialogBuilder setClickListener(@IdRes int viewId, View.OnClickListener onClickListener) {
        findView(viewId).setOnClickListener(onClickListener);
        return this;
    }

    /**
     * This alias and setClick both delegate to setClickListener, so all three behave the same.
     */
    public DialogBuilder setOnClickListener(@IdRes int viewId, View.OnClickListener onClickListener) {
        return setClickListener(viewId, onClickListener);
    }

    public DialogBuilder setClick(@IdRes int viewId, View.OnClickListener onClickListener) {
        return setClickListener(viewId, onClickListener);
    }

    public DialogBuilder setText(@IdRes int viewId, CharSequence text) {
        TextView textView = findView(viewId);
        textView.setText(text);
        return this;
    }

    public DialogBuilder hide(@IdRes int viewId) {
        findView(viewId).setVisibility(View.GONE);
        return this;
    }

}
