/*
 * Connects the recovery activity's nine view fields to their layout ids when constructed with the
 * root view. Each lookup names the field and the expected class. unbind() nulls every field, and
 * it may be called only once, because the target reference is cleared first and a second call
 * throws IllegalStateException.
 */
package com.brivonix.sgh.mvp.ui.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.TimerLayout;
import com.brivonix.sgh.widget.TitleBarView;

public class ValidateVerifyCodePayPwdActivity_ViewBinding implements Unbinder {
    private ValidateVerifyCodePayPwdActivity target;

    @UiThread
    public ValidateVerifyCodePayPwdActivity_ViewBinding(ValidateVerifyCodePayPwdActivity target, View source) {
        this.target = target;

        // The description string and class passed to each lookup are the only per-field data; the
        // id must match the layout used by the activity.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
        target.tlCode = Utils.findRequiredViewAsType(source, R.id.tl_code, "field 'tlCode'", TimerLayout.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.llAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
        target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ValidateVerifyCodePayPwdActivity target = this.target;
        // Guards against a double unbind, since target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind sees null and throws.
        this.target = null;

        target.titleBar = null;
        target.tlCode = null;
        target.etCode = null;
        target.btnNext = null;
        target.tvHint = null;
        target.llAccount = null;
        target.llPhone = null;
        target.tvAccount = null;
        target.etPwd = null;
    }
}
