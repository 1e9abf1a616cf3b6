/*
 * Links the seven views of a BillDetailItemAdapterV1 row to its ItemHolder fields for
 * ButterKnife.bind, which finds this class by the holder's binary name plus _ViewBinding. unbind
 * clears them again.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivonix.sgh.R;

import butterknife.internal.Utils;

public class BillDetailItemAdapterV1$ItemHolder_ViewBinding implements Unbinder {
    private BillDetailItemAdapterV1.ItemHolder target;

    @UiThread
    public BillDetailItemAdapterV1$ItemHolder_ViewBinding(BillDetailItemAdapterV1.ItemHolder target, View source) {
        this.target = target;

        // Each id must exist in the row layout with the stated type, or an IllegalStateException
        // naming the quoted field is thrown. So the layout must hold every id from tv_title
        // through rl_pay_method.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvFlag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tvFlag'", TextView.class);
        target.rlPayRp = Utils.findRequiredViewAsType(source, R.id.rl_pay_rp, "field 'rlPayRp'", RelativeLayout.class);
        target.tvRpTitle = Utils.findRequiredViewAsType(source, R.id.tv_rp_title, "field 'tvRpTitle'", TextView.class);
        target.tvRpAmount = Utils.findRequiredViewAsType(source, R.id.tv_rp_amount, "field 'tvRpAmount'", TextView.class);
        target.rlPayMethod = Utils.findRequiredViewAsType(source, R.id.rl_pay_method, "field 'rlPayMethod'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BillDetailItemAdapterV1.ItemHolder target = this.target;
        // A null target marks the binding as cleared, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvAmount = null;
        target.tvFlag = null;
        target.rlPayRp = null;
        target.tvRpTitle = null;
        target.tvRpAmount = null;
        target.rlPayMethod = null;
    }
}
