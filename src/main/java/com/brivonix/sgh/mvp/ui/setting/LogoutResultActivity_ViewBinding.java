/*
 * Binds LogoutResultActivity's title bar, text view and next button from the inflated layout, and
 * nulls them in unbind. No click listeners are attached here.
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
import com.brivonix.sgh.widget.TitleBarView;

public class LogoutResultActivity_ViewBinding implements Unbinder {
  private LogoutResultActivity target;

  @UiThread
  public LogoutResultActivity_ViewBinding(LogoutResultActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    // Each lookup throws an exception naming the quoted field if the layout lacks the id or holds
    // another view type there.
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogoutResultActivity target = this.target;
    // Guards against a second unbind; target is set to null right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvPay = null;
    target.btnNext = null;
  }
}
