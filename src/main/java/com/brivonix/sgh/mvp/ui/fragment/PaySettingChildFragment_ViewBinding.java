/*
 * Finds the six views that PaySettingChildFragment declares with @BindView under the given root,
 * casts each one to its field type, and nulls those fields in unbind. The fragment's setupViews
 * sets listeners on some of these fields, so binding has to happen before that.
 */
package com.brivonix.sgh.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class PaySettingChildFragment_ViewBinding implements Unbinder {
  private PaySettingChildFragment target;

  /**
   * A missing view, or one of a different class, makes its lookup fail with the quoted field name.
   */
  @UiThread
  public PaySettingChildFragment_ViewBinding(PaySettingChildFragment target, View source) {
    this.target = target;

    target.stPay = Utils.findRequiredViewAsType(source, 2131231931, "field 'stPay'", TextView.class);
    target.stPaySequence = Utils.findRequiredViewAsType(source, 2131231932, "field 'stPaySequence'", TextView.class);
    target.tvNonPaySetting = Utils.findRequiredViewAsType(source, 2131232201, "field 'tvNonPaySetting'", TextView.class);
    target.tvPaySequence = Utils.findRequiredViewAsType(source, 2131232221, "field 'tvPaySequence'", TextView.class);
    target.stOtherPay = Utils.findRequiredViewAsType(source, 2131231930, "field 'stOtherPay'", TextView.class);
    target.rlOtherPay = Utils.findRequiredViewAsType(source, 2131231763, "field 'rlOtherPay'", RelativeLayout.class);
  }

  /**
   * Nulls this.target first so a second call throws. After this, presenter callbacks such as
   * showPayPwdStatus would find the fragment's view fields null.
   */
  @Override
  @CallSuper
  public void unbind() {
    PaySettingChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stPay = null;
    target.stPaySequence = null;
    target.tvNonPaySetting = null;
    target.tvPaySequence = null;
    target.stOtherPay = null;
    target.rlOtherPay = null;
  }
}
