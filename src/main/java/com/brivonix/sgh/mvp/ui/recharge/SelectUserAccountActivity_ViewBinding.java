/*
 * Butter Knife binding for SelectUserAccountActivity: the constructor looks up the title bar,
 * recycler view and OK button in the given root view and stores them on the activity's fields.
 * unbind later clears those fields and its own target reference. Construction must come first, and
 * unbind succeeds only once.
 */
package com.brivonix.sgh.mvp.ui.recharge;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.TitleBarView;

public class SelectUserAccountActivity_ViewBinding implements Unbinder {
    private SelectUserAccountActivity target;

    @UiThread
    public SelectUserAccountActivity_ViewBinding(SelectUserAccountActivity selectUserAccountActivity, View view) {
        this.target = selectUserAccountActivity;
        // Each lookup is required: if the id is absent or the view has another type, Utils throws
        // with the quoted field name in its message rather than leaving a null field.
        selectUserAccountActivity.titleBarView = Utils.findRequiredViewAsType(view, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
        selectUserAccountActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        selectUserAccountActivity.btnOk = Utils.findRequiredViewAsType(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        SelectUserAccountActivity selectUserAccountActivity = this.target;
        if (selectUserAccountActivity != null) {
            // Clearing target before the fields makes a second unbind reach the exception below
            // instead of nulling the fields again.
            this.target = null;
            selectUserAccountActivity.titleBarView = null;
            selectUserAccountActivity.recyclerView = null;
            selectUserAccountActivity.btnOk = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
