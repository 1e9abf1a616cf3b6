/*
 * Connects ConfirmSaasPayFragment's @BindView fields to the views in its layout and later clears
 * them. The constructor looks up each id under the given root and casts the view to the field's
 * type; unbind drops the target, nulls every field, and may run only once. Views the fragment
 * finds itself in initView, such as the back and confirm buttons, are not handled here.
 */
package com.brivonix.sgh.mvp.ui.pay.saaspay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.PayTimeCounterTextView;

public class ConfirmSaasPayFragment_ViewBinding implements Unbinder {
  private ConfirmSaasPayFragment target;

  /**
   * Each lookup throws an exception naming the field when the id is missing or the view has
   * another type, so the layout must contain all fourteen views.
   */
  @UiThread
  public ConfirmSaasPayFragment_ViewBinding(ConfirmSaasPayFragment target, View source) {
    this.target = target;

    target.itemRecycle = Utils.findRequiredViewAsType(source, R.id.item_recycle, "field 'itemRecycle'", RecyclerView.class);
    target.tvTimeOut = Utils.findRequiredViewAsType(source, R.id.tv_time_out, "field 'tvTimeOut'", TextView.class);
    target.layoutALi = Utils.findRequiredViewAsType(source, R.id.layout_a_li, "field 'layoutALi'", RelativeLayout.class);
    target.layoutWeChat = Utils.findRequiredViewAsType(source, R.id.layout_wechat, "field 'layoutWeChat'", RelativeLayout.class);
    target.rbALi = Utils.findRequiredViewAsType(source, R.id.rb_ali, "field 'rbALi'", ImageView.class);
    target.rbWeChat = Utils.findRequiredViewAsType(source, R.id.rb_wechat, "field 'rbWeChat'", ImageView.class);
    target.layoutUniPay = Utils.findRequiredViewAsType(source, R.id.layout_uni_pay, "field 'layoutUniPay'", LinearLayout.class);
    target.payTimeCounterTextView = Utils.findRequiredViewAsType(source, R.id.payTimeCounterTextView, "field 'payTimeCounterTextView'", PayTimeCounterTextView.class);
    target.layoutTimeOut = Utils.findRequiredViewAsType(source, R.id.layout_time_out, "field 'layoutTimeOut'", LinearLayout.class);
    target.tvThirdAmount1 = Utils.findRequiredViewAsType(source, R.id.tv_third_amount1, "field 'tvThirdAmount1'", TextView.class);
    target.tvThirdAmount2 = Utils.findRequiredViewAsType(source, R.id.tv_third_amount2, "field 'tvThirdAmount2'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvNoPay = Utils.findRequiredViewAsType(source, R.id.tv_no_pay, "field 'tvNoPay'", TextView.class);
    target.layoutRedBag = Utils.findRequiredViewAsType(source, R.id.layout_red_bag, "field 'layoutRedBag'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmSaasPayFragment target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the fragment's bound fields are null, so code that runs later, such as onDestroy,
    // has to check them first.
    target.itemRecycle = null;
    target.tvTimeOut = null;
    target.layoutALi = null;
    target.layoutWeChat = null;
    target.rbALi = null;
    target.rbWeChat = null;
    target.layoutUniPay = null;
    target.payTimeCounterTextView = null;
    target.layoutTimeOut = null;
    target.tvThirdAmount1 = null;
    target.tvThirdAmount2 = null;
    target.tvUnit = null;
    target.tvNoPay = null;
    target.layoutRedBag = null;
  }
}
