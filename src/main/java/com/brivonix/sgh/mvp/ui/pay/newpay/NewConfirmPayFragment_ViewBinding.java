/*
 * Binds the fragment's view fields to views in its layout in Butter Knife style. The constructor
 * finds each id inside source and assigns the view to the matching field of target, and unbind
 * clears those fields again. The binding holds target only between these two calls, and unbinding
 * twice is an error.
 */
package com.brivonix.sgh.mvp.ui.pay.newpay;

import android.view.View;
import android.widget.Button;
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

public class NewConfirmPayFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private NewConfirmPayFragment target;

  @UiThread
  public NewConfirmPayFragment_ViewBinding(NewConfirmPayFragment target, View source) {
    this.target = target;

    // Ids and types here must match the @BindView annotations on the fragment fields, since both
    // describe the same views.
    target.mCloseImage = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mCloseImage'", ImageView.class);
    target.mGoPayButton = Utils.findRequiredViewAsType(source, R.id.btn_go_pay, "field 'mGoPayButton'", Button.class);
    target.mOrderInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_info, "field 'mOrderInfo'", TextView.class);
    target.mMoneyNum = Utils.findRequiredViewAsType(source, R.id.tv_money_num, "field 'mMoneyNum'", TextView.class);
    target.selectCardLayout = Utils.findRequiredViewAsType(source, R.id.layout_select_card, "field 'selectCardLayout'", LinearLayout.class);
    target.itemRecycle = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'itemRecycle'", RecyclerView.class);
    target.tvTimeOut = Utils.findRequiredViewAsType(source, R.id.tv_time_out, "field 'tvTimeOut'", TextView.class);
    target.payTimeCounterTextView = Utils.findRequiredViewAsType(source, R.id.tv_count_time, "field 'payTimeCounterTextView'", PayTimeCounterTextView.class);
    target.layoutTimeOut = Utils.findRequiredViewAsType(source, R.id.layout_time_out, "field 'layoutTimeOut'", LinearLayout.class);
    target.layoutWeChat = Utils.findRequiredViewAsType(source, R.id.layout_wechat, "field 'layoutWeChat'", RelativeLayout.class);
    target.rbWeChat = Utils.findRequiredViewAsType(source, R.id.rb_wechat, "field 'rbWeChat'", ImageView.class);
    target.tvThirdAmount1 = Utils.findRequiredViewAsType(source, R.id.tv_third_amount1, "field 'tvThirdAmount1'", TextView.class);
    target.layoutAli = Utils.findRequiredViewAsType(source, R.id.layout_ali, "field 'layoutAli'", RelativeLayout.class);
    target.rbAli = Utils.findRequiredViewAsType(source, R.id.rb_ali, "field 'rbAli'", ImageView.class);
    target.tvThirdAmount2 = Utils.findRequiredViewAsType(source, R.id.tv_third_amount2, "field 'tvThirdAmount2'", TextView.class);
    target.layoutCCBC = Utils.findRequiredViewAsType(source, R.id.layout_ccbc, "field 'layoutCCBC'", RelativeLayout.class);
    target.rbCCBC = Utils.findRequiredViewAsType(source, R.id.rb_ccbc, "field 'rbCCBC'", ImageView.class);
    target.tvThirdAmount3 = Utils.findRequiredViewAsType(source, R.id.tv_third_amount3, "field 'tvThirdAmount3'", TextView.class);
    target.tvWechtHint = Utils.findRequiredViewAsType(source, R.id.tv_wechat_hint, "field 'tvWechtHint'", TextView.class);
    target.tvAliHint = Utils.findRequiredViewAsType(source, R.id.tv_ali_hint, "field 'tvAliHint'", TextView.class);
    target.tvCCBCHint = Utils.findRequiredViewAsType(source, R.id.tv_ccbc_hint, "field 'tvCCBCHint'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvNoPay = Utils.findRequiredViewAsType(source, R.id.tv_no_pay, "field 'tvNoPay'", TextView.class);
    target.itemRecycleRedBag = Utils.findRequiredViewAsType(source, R.id.recyclerViewRedBag, "field 'itemRecycleRedBag'", RecyclerView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    target.llSetionGeneral = Utils.findRequiredViewAsType(source, R.id.ll_section_general, "field 'llSetionGeneral'", LinearLayout.class);
    target.llSetionItem = Utils.findRequiredViewAsType(source, R.id.ll_section_item, "field 'llSetionItem'", LinearLayout.class);
    target.llSetionOther = Utils.findRequiredViewAsType(source, R.id.ll_section_other, "field 'llSetionOther'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewConfirmPayFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast. The assignments below drop the
    // fragment's references to the old views, which is why NewConfirmPayFragment.onDestroy checks
    // payTimeCounterTextView for null.
    this.target = null;

    target.mCloseImage = null;
    target.mGoPayButton = null;
    target.mOrderInfo = null;
    target.mMoneyNum = null;
    target.selectCardLayout = null;
    target.itemRecycle = null;
    target.tvTimeOut = null;
    target.payTimeCounterTextView = null;
    target.layoutTimeOut = null;
    target.layoutWeChat = null;
    target.rbWeChat = null;
    target.tvThirdAmount1 = null;
    target.layoutAli = null;
    target.rbAli = null;
    target.tvThirdAmount2 = null;
    target.layoutCCBC = null;
    target.rbCCBC = null;
    target.tvThirdAmount3 = null;
    target.tvWechtHint = null;
    target.tvAliHint = null;
    target.tvCCBCHint = null;
    target.tvUnit = null;
    target.tvNoPay = null;
    target.itemRecycleRedBag = null;
    target.tvChange = null;
    target.llSetionGeneral = null;
    target.llSetionItem = null;
    target.llSetionOther = null;
  }
}
