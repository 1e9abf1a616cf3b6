/*
 * Finds the four views that PayMethodChildFragment declares with @BindView, casts each one to its
 * field type and stores it on the fragment, then nulls them again in unbind. No listeners are set
 * here; the fragment attaches its own in initView.
 */
package com.brivonix.sgh.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class PayMethodChildFragment_ViewBinding implements Unbinder {
  private PayMethodChildFragment target;

  /**
   * A lookup fails with the quoted field name if the view is absent from source or is not of the
   * expected class.
   */
  @UiThread
  public PayMethodChildFragment_ViewBinding(PayMethodChildFragment target, View source) {
    this.target = target;

    target.layoutALi = Utils.findRequiredViewAsType(source, 2131231730, "field 'layoutALi'", RelativeLayout.class);
    target.layoutWeChat = Utils.findRequiredViewAsType(source, 2131231795, "field 'layoutWeChat'", RelativeLayout.class);
    target.rbALi = Utils.findRequiredViewAsType(source, 2131231681, "field 'rbALi'", ImageView.class);
    target.rbWeChat = Utils.findRequiredViewAsType(source, 2131231688, "field 'rbWeChat'", ImageView.class);
  }

  /**
   * Nulls this.target first so that a second call throws instead of clearing the fields again.
   */
  @Override
  @CallSuper
  public void unbind() {
    PayMethodChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutALi = null;
    target.layoutWeChat = null;
    target.rbALi = null;
    target.rbWeChat = null;
  }
}
