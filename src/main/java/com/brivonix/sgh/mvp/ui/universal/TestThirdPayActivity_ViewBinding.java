/*
 * Looks up the title bar and the pay, login and share buttons by id, stores them in the payment
 * test activity, and nulls them on unbind.
 */
package com.brivonix.sgh.mvp.ui.universal;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.TitleBarView;

public class TestThirdPayActivity_ViewBinding implements Unbinder {
  private TestThirdPayActivity target;

  @UiThread
  public TestThirdPayActivity_ViewBinding(TestThirdPayActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the layout or the view found is not of the
    // requested type, so all four views must exist.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarView.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", Button.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestThirdPayActivity target = this.target;
    // A repeated unbind throws IllegalStateException, because target was already cleared by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.btnPay = null;
    target.btnLogin = null;
    target.btnShare = null;
  }
}
