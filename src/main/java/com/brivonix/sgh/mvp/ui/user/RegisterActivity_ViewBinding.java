/*
 * Binds a RegisterActivity's phone and password fields, submit button and TimerLayout from its
 * layout, and clears them in unbind.
 */
package com.brivonix.sgh.mvp.ui.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.TimerLayout;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // These are plain field assignments; click and text listeners are added by RegisterActivity
    // itself in initData, not here.
    target.etPhone = Utils.findOptionalViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPwd = Utils.findOptionalViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.mBtnLogin = Utils.findOptionalViewAsType(source, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    target.timerLayout = Utils.findOptionalViewAsType(source, R.id.timer_layout, "field 'timerLayout'", TimerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // The target is cleared first, so calling unbind a second time throws rather than nulling
    // fields of a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPwd = null;
    target.mBtnLogin = null;
    target.timerLayout = null;
  }
}
