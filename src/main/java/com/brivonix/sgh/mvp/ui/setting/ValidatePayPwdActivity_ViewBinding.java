/*
 * Binds ValidatePayPwdActivity's title bar, code input and next button by resource id, and sets
 * them back to null on unbind.
 */
package com.brivonix.sgh.mvp.ui.setting;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.TitleBarView;
import com.lwjfork.code.CodeEditText;

public class ValidatePayPwdActivity_ViewBinding implements Unbinder {
  private ValidatePayPwdActivity target;

  @UiThread
  public ValidatePayPwdActivity_ViewBinding(ValidatePayPwdActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the view has another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarView.class);
    target.payPassword = Utils.findRequiredViewAsType(source, R.id.payPassword, "field 'payPassword'", CodeEditText.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ValidatePayPwdActivity target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.payPassword = null;
    target.btnNext = null;
  }
}
