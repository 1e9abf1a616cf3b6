/*
 * Binding class that ButterKnife.bind uses to set btnOk on TakePhotoAlertFragment and that unbind
 * clears.
 */
package com.brivonix.sgh.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class TakePhotoAlertFragment_ViewBinding implements Unbinder {
  private TakePhotoAlertFragment target;

  @UiThread
  public TakePhotoAlertFragment_ViewBinding(TakePhotoAlertFragment target, View source) {
    this.target = target;

    // Fails with the quoted field name if the view is missing or not a Button.
    target.btnOk = Utils.findRequiredViewAsType(source, 2131230910, "field 'btnOk'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakePhotoAlertFragment target = this.target;
    // Unbinding twice throws, as target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOk = null;
  }
}
