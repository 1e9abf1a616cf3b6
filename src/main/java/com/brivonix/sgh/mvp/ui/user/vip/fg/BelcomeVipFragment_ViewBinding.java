/*
 * Connects BelcomeVipFragment's view fields to the inflated layout. The constructor looks up each
 * id under source and stores the view in the matching field, and unbind clears every field and the
 * target. findRequiredViewAsType fails with the quoted field name when an id is missing or has the
 * wrong type, so a layout change shows up at binding time rather than as a later null. Binding
 * must happen before the fragment touches any of these fields, and unbind may run only once.
 */
package com.brivonix.sgh.mvp.ui.user.vip.fg;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.AmountUnitView;

public class BelcomeVipFragment_ViewBinding implements Unbinder {
  private BelcomeVipFragment target;

  @UiThread
  public BelcomeVipFragment_ViewBinding(BelcomeVipFragment target, View source) {
    this.target = target;

    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    // The fl_fragment container is stored in the field named recyView.
    target.recyView = Utils.findRequiredViewAsType(source, R.id.fl_fragment, "field 'recyView'", FrameLayout.class);
    target.tvFlag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tvFlag'", TextView.class);
    target.amountUnitView = Utils.findRequiredViewAsType(source, R.id.amount_view, "field 'amountUnitView'", AmountUnitView.class);
    target.tvVipDate = Utils.findRequiredViewAsType(source, R.id.tv_vip_date, "field 'tvVipDate'", TextView.class);
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AmountUnitView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.tvDateUnit = Utils.findRequiredViewAsType(source, R.id.tv_date_unit, "field 'tvDateUnit'", TextView.class);
    target.flOpen = Utils.findRequiredViewAsType(source, R.id.fl_open, "field 'flOpen'", FrameLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.llVipAmount = Utils.findRequiredViewAsType(source, R.id.ll_vip_amount, "field 'llVipAmount'", LinearLayout.class);
    target.layoutViHeader = Utils.findRequiredViewAsType(source, R.id.layout_vi_header, "field 'layoutViHeader'", ImageView.class);
    target.tvDate7 = Utils.findRequiredViewAsType(source, R.id.tv_date7, "field 'tvDate7'", TextView.class);
    // viewFb is a plain View, so the untyped lookup is enough; it still fails if the id is absent.
    target.viewFb = Utils.findRequiredView(source, R.id.view_fb, "field 'viewFb'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BelcomeVipFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the fragment outlive its view without holding on to the old view
    // tree.
    target.ivVip = null;
    target.llBottom = null;
    target.ivSelect = null;
    target.recyView = null;
    target.tvFlag = null;
    target.amountUnitView = null;
    target.tvVipDate = null;
    target.tvProtocol = null;
    target.tvPrice = null;
    target.tvOriginPrice = null;
    target.tvDateUnit = null;
    target.flOpen = null;
    target.ivArrow = null;
    target.llVipAmount = null;
    target.layoutViHeader = null;
    target.tvDate7 = null;
    target.viewFb = null;
  }
}
