/*
 * Connects IdentifyAlertFragment's four view fields to views found by id under a source view, and
 * sets them back to null on unbind.
 */
package com.brivonix.sgh.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivonix.sgh.R;

import butterknife.internal.Utils;

public class IdentifyAlertFragment_ViewBinding implements Unbinder {

  /**
   * Set only from construction until the first unbind; null afterwards shows that the bindings are
   * cleared.
   */
  private IdentifyAlertFragment target;

  @UiThread
  public IdentifyAlertFragment_ViewBinding(IdentifyAlertFragment target,
                                           View source) {
    this.target = target;

    // Each lookup gives null instead of failing when its id is absent, so the fragment's click
    // wiring would then throw.
    target.ivClose = Utils.findOptionalViewAsType(source,
            R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvNoAgreeView = Utils.findOptionalViewAsType(source,
            R.id.tv_no_agree, "field 'tvNoAgreeView'", TextView.class);
    target.tvAgreeView = Utils.findOptionalViewAsType(source,
            R.id.tv_agree, "field 'tvAgreeView'", TextView.class);
    target.tvContent = Utils.findOptionalViewAsType(source,
            R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentifyAlertFragment target = this.target;
    // A second unbind throws here; IdentifyAlertFragment sets its unbinder to null after the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvNoAgreeView = null;
    target.tvAgreeView = null;
    target.tvContent = null;
  }
}
