/*
 * Butter Knife binding for RedBagRecordActivity: the constructor finds the title bar and custom
 * recycler view in the given root and stores them on the activity. unbind nulls both fields and
 * the target, and it throws if the bindings were already cleared.
 */
package com.brivonix.sgh.mvp.ui.rp;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.CustomRecyclerView;
import com.brivonix.sgh.widget.TitleBarView;

public class RedBagRecordActivity_ViewBinding implements Unbinder {
    private RedBagRecordActivity target;

    @UiThread
    public RedBagRecordActivity_ViewBinding(RedBagRecordActivity redBagRecordActivity, View view) {
        this.target = redBagRecordActivity;
        // Lookups are required, so a missing id or a wrong view type throws here, naming the
        // quoted field.
        redBagRecordActivity.titleBarView = Utils.findRequiredViewAsType(view, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
        redBagRecordActivity.customRecyclerView = Utils.findRequiredViewAsType(view, R.id.customRecyclerView, "field 'customRecyclerView'", CustomRecyclerView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        RedBagRecordActivity redBagRecordActivity = this.target;
        if (redBagRecordActivity != null) {
            // Target is cleared first so only the first unbind succeeds.
            this.target = null;
            redBagRecordActivity.titleBarView = null;
            redBagRecordActivity.customRecyclerView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
