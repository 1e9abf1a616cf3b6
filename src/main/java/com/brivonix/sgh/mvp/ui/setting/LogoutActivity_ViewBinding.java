/*
 * Assigns the logout screen's title text and logout button from the inflated layout to
 * LogoutActivity's fields, and nulls them again in unbind, which may run only once.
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

public class LogoutActivity_ViewBinding implements Unbinder {
  private LogoutActivity target;

  @UiThread
  public LogoutActivity_ViewBinding(LogoutActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The button's id is btn_next although the field is btnLogout; no listener is set here,
    // because LogoutActivity wires it in initData.
    target.btnLogout = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnLogout'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogoutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btnLogout = null;
  }
}
