/*
 * Connects VipCenterFragment's seven view fields to the inflated layout by id and clears them in
 * unbind. Binding fails with the quoted field name when a required view is missing or has the
 * wrong type. The recy_home view must be a CustomRecyclerView, and binding must come before
 * initView uses any field.
 */
package com.brivonix.sgh.mvp.ui.user.vip.fg;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.AmountUnitView;
import com.brivonix.sgh.widget.CustomRecyclerView;

public class VipCenterFragment_ViewBinding implements Unbinder {
  private VipCenterFragment target;

  @UiThread
  public VipCenterFragment_ViewBinding(VipCenterFragment target, View source) {
    this.target = target;

    target.recyView = Utils.findRequiredViewAsType(source, R.id.recy_home, "field 'recyView'", CustomRecyclerView.class);
    target.tvFlag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tvFlag'", TextView.class);
    target.amountUnitView = Utils.findRequiredViewAsType(source, R.id.amount_view, "field 'amountUnitView'", AmountUnitView.class);
    target.tvVipDate = Utils.findRequiredViewAsType(source, R.id.tv_vip_date, "field 'tvVipDate'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.llVipAmount = Utils.findRequiredViewAsType(source, R.id.ll_vip_amount, "field 'llVipAmount'", LinearLayout.class);
    target.layoutViHeader = Utils.findRequiredViewAsType(source, R.id.layout_vi_header, "field 'layoutViHeader'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipCenterFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from holding the old view tree once its view is gone.
    target.recyView = null;
    target.tvFlag = null;
    target.amountUnitView = null;
    target.tvVipDate = null;
    target.ivArrow = null;
    target.llVipAmount = null;
    target.layoutViHeader = null;
  }
}
