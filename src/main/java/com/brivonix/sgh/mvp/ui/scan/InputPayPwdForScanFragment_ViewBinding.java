/*
 * Looks up the seven views of the payment password dialog, stores them in the fragment's fields,
 * and clears them on unbind. That can happen only once: the first unbind nulls target, and any
 * later call throws.
 */
package com.brivonix.sgh.mvp.ui.scan;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.AmountUnitView;
import com.lwjfork.code.CodeEditText;

public class InputPayPwdForScanFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the guard in unbind relies on this.
     */
    private InputPayPwdForScanFragment target;

    @UiThread
    public InputPayPwdForScanFragment_ViewBinding(InputPayPwdForScanFragment target, View source) {
        this.target = target;

        // Throws if the dialog's view tree lacks an id or a view has the wrong type; passwordView
        // must be a CodeEditText and tvAmount an AmountUnitView.
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.passwordView = Utils.findRequiredViewAsType(source, R.id.password_view, "field 'passwordView'", CodeEditText.class);
        target.btnForgetPwd = Utils.findRequiredViewAsType(source, R.id.btn_forget_pwd, "field 'btnForgetPwd'", TextView.class);
        target.tvNoPwdProtocol = Utils.findRequiredViewAsType(source, R.id.tv_no_pwd_protocol, "field 'tvNoPwdProtocol'", TextView.class);
        target.cbxAgree = Utils.findRequiredViewAsType(source, R.id.cbx_agree, "field 'cbxAgree'", CheckBox.class);
        target.llAgree = Utils.findRequiredViewAsType(source, R.id.ll_agree, "field 'llAgree'", LinearLayout.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", AmountUnitView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets this.target be nulled first, so bindings count as cleared before any
        // field is reset.
        InputPayPwdForScanFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.passwordView = null;
        target.btnForgetPwd = null;
        target.tvNoPwdProtocol = null;
        target.cbxAgree = null;
        target.llAgree = null;
        target.tvAmount = null;
    }
}
