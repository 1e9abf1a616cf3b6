/*
 * Binds the view fields of StoreRecyAdapter.ItemHolder to the views with matching IDs inside a
 * row, and clears them again on unbind. The constructor looks up each field from the source view
 * and fails with a message naming the field if a view is missing or of another type. unbind nulls
 * the same set of fields and may succeed only once per binding.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.MyTextView;

public class StoreRecyAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null afterwards marks the bindings as cleared.
   */
  private StoreRecyAdapter.ItemHolder target;

  @UiThread
  public StoreRecyAdapter$ItemHolder_ViewBinding(StoreRecyAdapter.ItemHolder target, View source) {
    this.target = target;

    // Each lookup casts to the field's declared type, and the quoted field name appears only in
    // the failure message.
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LabelsView.class);
    target.tvShopType = Utils.findRequiredViewAsType(source, R.id.tv_shop_type, "field 'tvShopType'", TextView.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
    target.tvShopDistance = Utils.findRequiredViewAsType(source, R.id.tv_shop_distance, "field 'tvShopDistance'", TextView.class);
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    // The divider is bound as a plain View, so no type check beyond presence is made.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.rlHint = Utils.findRequiredViewAsType(source, R.id.rl_hint, "field 'rlHint'", RelativeLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", MyTextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.labelsViewCoupon = Utils.findRequiredViewAsType(source, R.id.labels_view_coupon, "field 'labelsViewCoupon'", LabelsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreRecyAdapter.ItemHolder target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call is caught by the check above.
    this.target = null;

    target.tvShopName = null;
    target.recyclerView = null;
    target.tvShopType = null;
    target.tvShopAddress = null;
    target.tvShopDistance = null;
    target.ivShop = null;
    target.ivLogo = null;
    target.line = null;
    target.rlHint = null;
    target.tvHint = null;
    target.ivArrow = null;
    target.labelsViewCoupon = null;
  }
}
