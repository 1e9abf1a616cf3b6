/*
 * Connects InputSaasPayPwdAlertFragment's @BindView fields to the views under the dialog's root
 * and clears them again. The constructor resolves all eight ids and casts each view to its field's
 * type; unbind nulls every field and drops the target, and a second call throws.
 */
package com.brivonix.sgh.mvp.ui.pay.saaspay;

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

public class InputSaasPayPwdAlertFragment_ViewBinding implements Unbinder {
  private InputSaasPayPwdAlertFragment target;

  /**
   * A missing id or a view of another type makes the lookup throw with the field name in the
   * message, so the password layout must contain all eight views.
   */
  @UiThread
  public InputSaasPayPwdAlertFragment_ViewBinding(InputSaasPayPwdAlertFragment target,
      View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", AmountUnitView.class);
    target.tvSpecialAmount = Utils.findRequiredViewAsType(source, R.id.tv_special_amount, "field 'tvSpecialAmount'", TextView.class);
    target.passwordView = Utils.findRequiredViewAsType(source, R.id.passwordView, "field 'passwordView'", CodeEditText.class);
    target.btnForgetPwd = Utils.findRequiredViewAsType(source, R.id.btn_forget_pwd, "field 'btnForgetPwd'", TextView.class);
    target.tvNoPwdProtocol = Utils.findRequiredViewAsType(source, R.id.tv_no_pwd_protocol, "field 'tvNoPwdProtocol'", TextView.class);
    target.cbxAgree = Utils.findRequiredViewAsType(source, R.id.cbx_agree, "field 'cbxAgree'", CheckBox.class);
    target.llAgree = Utils.findRequiredViewAsType(source, R.id.ll_agree, "field 'llAgree'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputSaasPayPwdAlertFragment target = this.target;
    // Guards against unbinding twice; the fragment calls unbind once, in onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvAmount = null;
    target.tvSpecialAmount = null;
    target.passwordView = null;
    target.btnForgetPwd = null;
    target.tvNoPwdProtocol = null;
    target.cbxAgree = null;
    target.llAgree = null;
  }
}
