/*
 * Binds the views of BillDetailActivity for ButterKnife. The constructor looks up each of the
 * fifteen required views in the source view by id and stores it in the matching field of the
 * activity. unbind sets all of those fields back to null. The stored target also marks whether
 * binding is still active, so unbind can detect a repeated call.
 */
package com.brivonix.sgh.mvp.ui.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.AmountUnitView;

public class BillDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. It stays non-null from construction until unbind, which
     * uses null to mark the bindings as cleared.
     */
    private BillDetailActivity target;

    @UiThread
    public BillDetailActivity_ViewBinding(BillDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is absent from the
        // layout or the view has another type, so the layout and the activity's fields must stay
        // in step.
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tvOrderNumber, "field 'tvOrderNumber'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", AmountUnitView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
        target.tvPayFlag = Utils.findRequiredViewAsType(source, R.id.tvPayFlag, "field 'tvPayFlag'", TextView.class);
        target.layoutPay = Utils.findRequiredViewAsType(source, R.id.layoutPay, "field 'layoutPay'", RelativeLayout.class);
        // line is declared as a plain View, so it needs no type check and uses findRequiredView.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.tvMerchantNo = Utils.findRequiredViewAsType(source, R.id.tvMerchantNo, "field 'tvMerchantNo'", TextView.class);
        target.rlMerchantNo = Utils.findRequiredViewAsType(source, R.id.rlMerchantNo, "field 'rlMerchantNo'", RelativeLayout.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextView.class);
        target.rlThirdPay = Utils.findRequiredViewAsType(source, R.id.rlThirdPay, "field 'rlThirdPay'", RelativeLayout.class);
        target.tvThirdNo = Utils.findRequiredViewAsType(source, R.id.tvThirdNo, "field 'tvThirdNo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BillDetailActivity target = this.target;
        // The target is cleared before the fields, so a second unbind throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views once unbinding is done.
        target.tvOrderNumber = null;
        target.tvAmount = null;
        target.tvState = null;
        target.recyclerView = null;
        target.ivLogo = null;
        target.tvTime = null;
        target.tvPayType = null;
        target.tvPayFlag = null;
        target.layoutPay = null;
        target.line = null;
        target.tvMerchantNo = null;
        target.rlMerchantNo = null;
        target.tvOrderNo = null;
        target.rlThirdPay = null;
        target.tvThirdNo = null;
    }
}
