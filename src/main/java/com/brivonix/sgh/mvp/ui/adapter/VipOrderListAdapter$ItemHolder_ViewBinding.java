/*
 * Fills and clears the eight view fields of VipOrderListAdapter.ItemHolder. The constructor
 * assigns each field from the source view by its resource id and expected class. unbind clears
 * them all and may run only once.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.R;

public class VipOrderListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private VipOrderListAdapter.ItemHolder target;

  @UiThread
  public VipOrderListAdapter$ItemHolder_ViewBinding(VipOrderListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each call names the field, and all eight are requested with their concrete view classes.
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.llAmount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'llAmount'", LinearLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipOrderListAdapter.ItemHolder target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the holder holding no views.
    target.rlContent = null;
    target.tvTitle = null;
    target.ivTag = null;
    target.llAmount = null;
    target.tvAmount = null;
    target.tvDes = null;
    target.tvCompany = null;
    target.tvDate = null;
  }
}
