/*
 * Binds MarketMainActivity's title bar and list view by id and clears them on unbind. Both views
 * must exist in the layout with those types, or construction fails.
 */
package com.brivonix.sgh.mvp.ui.universal.market;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.CustomRecyclerView;
import com.brivonix.sgh.widget.TitleBarView;

public class MarketMainActivity_ViewBinding implements Unbinder {
    private MarketMainActivity target;

    @UiThread
    public MarketMainActivity_ViewBinding(MarketMainActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
        target.customRecyclerView = Utils.findRequiredViewAsType(source, R.id.custom_recyclerView, "field 'customRecyclerView'", CustomRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MarketMainActivity target = this.target;
        // Unbinding twice throws, because the first call has already dropped the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.customRecyclerView = null;
    }
}
