/*
 * ButterKnife binding for the coupon row holder: the constructor fills its three views from the
 * row, and unbind sets them back to null so the holder no longer references those views.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.AmountUnitView;

public class HomeCouponRecyAdapter$ItemHolder_ViewBinding implements Unbinder {
  private HomeCouponRecyAdapter.ItemHolder target;

  @UiThread
  public HomeCouponRecyAdapter$ItemHolder_ViewBinding(HomeCouponRecyAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Optional lookups give null instead of failing when an id is missing from the row.
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findOptionalViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvAmount = Utils.findOptionalViewAsType(source, R.id.tv_amount, "field 'tvAmount'", AmountUnitView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCouponRecyAdapter.ItemHolder target = this.target;
    // Only one unbind is allowed; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDate = null;
    target.tvAmount = null;
  }
}
