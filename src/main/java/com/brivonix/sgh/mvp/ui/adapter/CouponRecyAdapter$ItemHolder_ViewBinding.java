/*
 * Connects the views of CouponRecyAdapter.ItemHolder to its fields and disconnects them again. The
 * constructor looks up every field's view in the row's root view by id and expected class, and
 * unbind sets the fields back to null so the holder no longer refers to them; unbind may run only
 * once.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.AmountUnitView;

public class CouponRecyAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are gone.
   */
  private CouponRecyAdapter.ItemHolder target;

  @UiThread
  public CouponRecyAdapter$ItemHolder_ViewBinding(CouponRecyAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // tvAmount is looked up as AmountUnitView, the others as the platform widget types declared on
    // the holder.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCouponTyp = Utils.findRequiredViewAsType(source, R.id.tv_coupon_typ, "field 'tvCouponTyp'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvFlag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tvFlag'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", AmountUnitView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.btnUse = Utils.findRequiredViewAsType(source, R.id.btn_use, "field 'btnUse'", Button.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'ivFlag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponRecyAdapter.ItemHolder target = this.target;
    // A second call finds target null and throws IllegalStateException, because target is cleared
    // before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvTitle = null;
    target.tvCouponTyp = null;
    target.tvDate = null;
    target.tvFlag = null;
    target.tvTips = null;
    target.tvAmount = null;
    target.tvDesc = null;
    target.btnUse = null;
    target.ivFlag = null;
  }
}
