/*
 * Binds FindLoginPwdActivity's four view fields to views found in a root view, and clears them
 * again on unbind. Each lookup is optional, and unbinding may happen only once per binding
 * instance.
 */
package com.brivonix.sgh.mvp.ui.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.TimerLayout;

import butterknife.internal.Utils;

public class FindLoginPwdActivity_ViewBinding implements Unbinder {
  private FindLoginPwdActivity target;

  @UiThread
  public FindLoginPwdActivity_ViewBinding(FindLoginPwdActivity target, View source) {
    this.target = target;

    // An optional lookup leaves the field null when the layout has no view with that id, instead
    // of failing.
    target.etPhone = Utils.findOptionalViewAsType(source, 2131231082, "field 'etPhone'", EditText.class);
    target.etPwd = Utils.findOptionalViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.mBtnLogin = Utils.findOptionalViewAsType(source, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    target.timerLayout = Utils.findOptionalViewAsType(source, 2131232024, "field 'timerLayout'", TimerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindLoginPwdActivity target = this.target;
    // The target reference is cleared before the fields are, so a second unbind call hits this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPwd = null;
    target.mBtnLogin = null;
    target.timerLayout = null;
  }
}
