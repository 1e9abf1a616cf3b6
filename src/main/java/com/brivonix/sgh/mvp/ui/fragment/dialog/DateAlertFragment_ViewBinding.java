/*
 * Fills the close icon, the month and year pickers and the cancel and OK texts of the date dialog
 * from a root view, and clears them again on unbind. The constructor stores the fragment as its
 * target; unbind takes that reference, nulls it first, and throws IllegalStateException if it was
 * already null, so bindings can be cleared only once.
 */
package com.brivonix.sgh.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivonix.sgh.R;

import butterknife.internal.Utils;

public class DateAlertFragment_ViewBinding implements Unbinder {
  private DateAlertFragment target;

  @UiThread
  public DateAlertFragment_ViewBinding(DateAlertFragment target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.monthPicker = Utils.findRequiredViewAsType(source, R.id.monthpicker, "field 'monthPicker'", NumberPicker.class);
    target.yearPicker = Utils.findRequiredViewAsType(source, R.id.yearpicker, "field 'yearPicker'", NumberPicker.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DateAlertFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled after the target is dropped, so the fragment no longer holds
    // references to these views.
    target.ivClose = null;
    target.monthPicker = null;
    target.yearPicker = null;
    target.tvCancel = null;
    target.tvOk = null;
  }
}
