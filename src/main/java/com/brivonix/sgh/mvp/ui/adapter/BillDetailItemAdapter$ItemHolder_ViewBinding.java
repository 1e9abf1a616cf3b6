/*
 * Attaches the fourteen views of one BillDetailItemAdapter row to its ItemHolder fields, and later
 * detaches them. ButterKnife.bind, called from the ItemHolder constructor, finds this class by the
 * holder's binary name plus _ViewBinding and runs its constructor on the inflated row view. unbind
 * is the reverse step and may run only once.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivonix.sgh.R;

import butterknife.internal.Utils;

public class BillDetailItemAdapter$ItemHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind sets this to null, which is how a second unbind call is
     * detected.
     */
    private BillDetailItemAdapter.ItemHolder target;

    /**
     * Must run on the main thread because it touches views. Each lookup searches the hierarchy
     * under source for the given id.
     */
    @UiThread
    public BillDetailItemAdapter$ItemHolder_ViewBinding(BillDetailItemAdapter.ItemHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is missing from the row layout or the
        // view has a different type. The quoted field name only appears in that error message, so
        // all fourteen views must exist in the layout.
        target.tvPayWallet = Utils.findRequiredViewAsType(source, R.id.tv_payWallet, "field 'tvPayWallet'", TextView.class);
        target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
        target.llS = Utils.findRequiredViewAsType(source, R.id.ll_s, "field 'llS'", LinearLayout.class);
        target.llC = Utils.findRequiredViewAsType(source, R.id.ll_c, "field 'llC'", LinearLayout.class);
        target.tvCName = Utils.findRequiredViewAsType(source, R.id.tv_c_name, "field 'tvCName'", TextView.class);
        target.tvCAmount = Utils.findRequiredViewAsType(source, R.id.tv_c_amount, "field 'tvCAmount'", TextView.class);
        target.tvCtype = Utils.findRequiredViewAsType(source, R.id.tv_ctype, "field 'tvCtype'", TextView.class);
        target.tvFlagC = Utils.findRequiredViewAsType(source, R.id.tv_flag_c, "field 'tvFlagC'", TextView.class);
        target.rlType = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
        target.tvFlagAmount = Utils.findRequiredViewAsType(source, R.id.tv_flag_amount, "field 'tvFlagAmount'", TextView.class);
        target.rlClayout = Utils.findRequiredViewAsType(source, R.id.rl_clayout, "field 'rlClayout'", RelativeLayout.class);
        target.rlPayMethod = Utils.findRequiredViewAsType(source, R.id.rl_pay_method, "field 'rlPayMethod'", RelativeLayout.class);
        target.rlPayM = Utils.findRequiredViewAsType(source, R.id.rl_pay_m, "field 'rlPayM'", RelativeLayout.class);
        target.tvPayM = Utils.findRequiredViewAsType(source, R.id.tv_pay_m, "field 'tvPayM'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BillDetailItemAdapter.ItemHolder target = this.target;
        // Calling unbind a second time fails fast instead of repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled. After this the holder's view fields are null, so
        // onBindViewHolder must not run for this holder again.
        this.target = null;

        target.tvPayWallet = null;
        target.tvIntegral = null;
        target.llS = null;
        target.llC = null;
        target.tvCName = null;
        target.tvCAmount = null;
        target.tvCtype = null;
        target.tvFlagC = null;
        target.rlType = null;
        target.tvFlagAmount = null;
        target.rlClayout = null;
        target.rlPayMethod = null;
        target.rlPayM = null;
        target.tvPayM = null;
    }
}
