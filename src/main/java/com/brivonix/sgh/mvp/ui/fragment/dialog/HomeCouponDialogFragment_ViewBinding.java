/*
 * Finds the coupon list, the clickable content area and the count label of the coupon dialog in a
 * root view and assigns them to the fragment's fields, then nulls them on unbind. The stored
 * target is cleared first, so a second unbind throws IllegalStateException.
 */
package com.brivonix.sgh.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brivonix.sgh.R;

import butterknife.internal.Utils;

public class HomeCouponDialogFragment_ViewBinding implements Unbinder {
  private HomeCouponDialogFragment target;

  @UiThread
  public HomeCouponDialogFragment_ViewBinding(HomeCouponDialogFragment target, View source) {
    this.target = target;

    target.ryCoupon = Utils.findRequiredViewAsType(source, R.id.ry_coupon, "field 'ryCoupon'", RecyclerView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'relativeLayout'", RelativeLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCouponDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the fragment from holding the dialog's views after unbind.
    target.ryCoupon = null;
    target.relativeLayout = null;
    target.tvCount = null;
  }
}
