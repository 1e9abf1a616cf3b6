/*
 * Binds NonPaySettingActivity's status text, button and protocol text by id. Each lookup fails
 * with an exception naming the field when a required view is missing or has another type, and
 * unbind drops the references.
 */
package com.brivonix.sgh.mvp.ui.setting;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonix.sgh.R;

public class NonPaySettingActivity_ViewBinding implements Unbinder {
  private NonPaySettingActivity target;

  @UiThread
  public NonPaySettingActivity_ViewBinding(NonPaySettingActivity target, View source) {
    this.target = target;

    target.stPay = Utils.findRequiredViewAsType(source, R.id.st_pay, "field 'stPay'", TextView.class);
    target.btnNoPass = Utils.findRequiredViewAsType(source, R.id.btn_no_pass, "field 'btnNoPass'", Button.class);
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NonPaySettingActivity target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stPay = null;
    target.btnNoPass = null;
    target.tvProtocol = null;
  }
}
