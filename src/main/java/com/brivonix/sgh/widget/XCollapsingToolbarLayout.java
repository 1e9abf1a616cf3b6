/*
 * A CollapsingToolbarLayout that reports each change in scrim visibility to a single listener.
 * setScrimsShown always animates the scrim, then calls the listener only when the state differs
 * from the last one seen, so repeated calls with the same value during scrolling produce one
 * callback.
 */
package com.brivonix.sgh.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class XCollapsingToolbarLayout extends CollapsingToolbarLayout {

    @Nullable
    private ScrimsListener scrimsListener;
    /**
     * This starts false, so a first call with shown false gives no callback.
     */
    private boolean scrimsShown;

    public XCollapsingToolbarLayout(Context context) {
        super(context);
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrimsListener(@Nullable ScrimsListener listener) {
        scrimsListener = listener;
    }

    @Override
    public void setScrimsShown(boolean shown, boolean animate) {
        // The animate argument is replaced by true. The parent call runs before the early return,
        // so the scrim is updated even when no change is reported.
        super.setScrimsShown(shown, true);

        if (scrimsShown == shown) {
            return;
        }
        scrimsShown = shown;

        if (scrimsListener == null) {
            return;
        }

        scrimsListener.onScrimsStateChanged(this, shown);
    }

    public interface ScrimsListener {
        void onScrimsStateChanged(XCollapsingToolbarLayout layout, boolean shown);
    }
}
