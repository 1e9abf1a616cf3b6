/*
 * Butter Knife binding for PaySettingActivity. The constructor looks up eight required views by
 * resource id and assigns them to the activity's fields, and unbind sets those fields back to
 * null. No click listeners are attached here, because the activity sets its own in initData.
 * unbind works once; a second call throws.
 */
package com.brivonix.sgh.mvp.ui.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class PaySettingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null means the bindings are already cleared.
     */
    private PaySettingActivity target;

    @UiThread
    public PaySettingActivity_ViewBinding(final PaySettingActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent from the layout or the view has a
        // different type; the string names the field in that error.
        target.tvModifyPayPassword = Utils.findRequiredViewAsType(source, 2131232180, "field 'tvModifyPayPassword'", TextView.class);
        target.tvForgetPayPwd = Utils.findRequiredViewAsType(source, 2131232133, "field 'tvForgetPayPwd'", TextView.class);
        target.tvNonPaySetting = Utils.findRequiredViewAsType(source, 2131232201, "field 'tvNonPaySetting'", TextView.class);
        target.tvPaySequence = Utils.findRequiredViewAsType(source, 2131232221, "field 'tvPaySequence'", TextView.class);
        target.layoutFingerPay = Utils.findRequiredViewAsType(source, 2131231751, "field 'layoutFingerPay'", RelativeLayout.class);
        target.aSwitch = Utils.findRequiredViewAsType(source, 2131231929, "field 'aSwitch'", Switch.class);
        target.stPay = Utils.findRequiredViewAsType(source, 2131231931, "field 'stPay'", TextView.class);
        target.stPaySequence = Utils.findRequiredViewAsType(source, 2131231932, "field 'stPaySequence'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PaySettingActivity _this = this.target;
        if (_this == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared before the fields, so any later unbind reaches the exception
            // branch.
            this.target = null;
            _this.tvModifyPayPassword = null;
            _this.tvForgetPayPwd = null;
            _this.tvNonPaySetting = null;
            _this.tvPaySequence = null;
            _this.layoutFingerPay = null;
            _this.aSwitch = null;
            _this.stPay = null;
            _this.stPaySequence = null;
        }
    }

}
