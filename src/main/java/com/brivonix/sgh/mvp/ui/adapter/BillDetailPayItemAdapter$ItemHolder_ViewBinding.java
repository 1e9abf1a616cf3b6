/*
 * Connects the three views of a BillDetailPayItemAdapter row to its ItemHolder for
 * ButterKnife.bind, and clears them in unbind, which throws IllegalStateException if called twice.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivonix.sgh.R;

import butterknife.internal.Utils;

import com.brivonix.sgh.widget.AmountUnitView;

public class BillDetailPayItemAdapter$ItemHolder_ViewBinding implements Unbinder {
    private BillDetailPayItemAdapter.ItemHolder target;

    @UiThread
    public BillDetailPayItemAdapter$ItemHolder_ViewBinding(BillDetailPayItemAdapter.ItemHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // tv_amount must be an AmountUnitView in the layout, not a plain TextView, or the typed
        // lookup throws IllegalStateException.
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", AmountUnitView.class);
        target.tvFlag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tvFlag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BillDetailPayItemAdapter.ItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields, so a second unbind hits the check above.
        this.target = null;

        target.tvTitle = null;
        target.tvAmount = null;
        target.tvFlag = null;
    }
}
