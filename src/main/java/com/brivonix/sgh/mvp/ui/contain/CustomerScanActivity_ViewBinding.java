/*
 * Binds CustomerScanActivity's title bar, content container and exit button by id from the source
 * view, and releases them on unbind. The click listener set in initData needs btnExistApp to be
 * bound here first, so binding must come before initData.
 */
package com.brivonix.sgh.mvp.ui.contain;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.TitleBarView;

public class CustomerScanActivity_ViewBinding implements Unbinder {
  private CustomerScanActivity target;

  @UiThread
  public CustomerScanActivity_ViewBinding(CustomerScanActivity target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.top, "field 'titleBarView'", TitleBarView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.FrameLayout, "field 'frameLayout'", FrameLayout.class);
    target.btnExistApp = Utils.findRequiredViewAsType(source, R.id.btn_existApp, "field 'btnExistApp'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerScanActivity target = this.target;
    // Throws if called twice, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.frameLayout = null;
    target.btnExistApp = null;
  }
}
