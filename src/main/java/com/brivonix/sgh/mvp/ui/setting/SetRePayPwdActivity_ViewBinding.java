/*
 * Binds SetRePayPwdActivity's title bar, code input, next button, agreement checkbox and protocol
 * text by resource id, and sets them back to null on unbind.
 */
package com.brivonix.sgh.mvp.ui.setting;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.TitleBarView;
import com.lwjfork.code.CodeEditText;

public class SetRePayPwdActivity_ViewBinding implements Unbinder {
  private SetRePayPwdActivity target;

  @UiThread
  public SetRePayPwdActivity_ViewBinding(SetRePayPwdActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, and the
    // quoted field name appears in the error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarView.class);
    target.payPassword = Utils.findRequiredViewAsType(source, R.id.payPassword, "field 'payPassword'", CodeEditText.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.cbxAgree = Utils.findRequiredViewAsType(source, R.id.cbx_agree, "field 'cbxAgree'", CheckBox.class);
    target.tvNoPwdProtocol = Utils.findRequiredViewAsType(source, R.id.tv_no_pwd_protocol, "field 'tvNoPwdProtocol'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetRePayPwdActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is reset here so the activity lets go of its views.
    target.titleBar = null;
    target.payPassword = null;
    target.btnNext = null;
    target.cbxAgree = null;
    target.tvNoPwdProtocol = null;
  }
}
