/*
 * Connects RechargeActivity's annotated fields to their views, and its next button to
 * onViewClicked, then undoes this on unbind. The constructor finds each view in source by id,
 * checks its type and stores it in the target. A missing or mistyped view fails with a message
 * naming the field. unbind clears every field and the button's listener, and may run only once.
 */
package com.brivonix.sgh.mvp.ui.recharge;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.AmountUnitView;
import com.brivonix.sgh.widget.TitleBarView;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  /**
   * Kept so unbind can remove the click listener from the button.
   */
  private View nextButtonView;

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.mEditMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'mEditMoney'", EditText.class);
    // The button is looked up as a plain View first, so the same object can be cast into mBtnNext
    // and also given the listener.
    view = Utils.findRequiredView(source, R.id.mBtnNext, "field 'mBtnNext' and method 'onViewClicked'");
    target.mBtnNext = Utils.castView(view, R.id.mBtnNext, "field 'mBtnNext'", Button.class);
    nextButtonView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its reset runs, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.amountUnitView = Utils.findRequiredViewAsType(source, R.id.amountUnitView, "field 'amountUnitView'", AmountUnitView.class);
    target.rlWechatPay = Utils.findRequiredViewAsType(source, R.id.rl_wechat, "field 'rlWechatPay'", RelativeLayout.class);
    target.rlAliPay = Utils.findRequiredViewAsType(source, R.id.rl_alipay, "field 'rlAliPay'", RelativeLayout.class);
    target.rlSelect = Utils.findRequiredViewAsType(source, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.layoutRecharge = Utils.findRequiredViewAsType(source, R.id.layout_recharge, "field 'layoutRecharge'", LinearLayout.class);
    target.tvNoPay = Utils.findRequiredViewAsType(source, R.id.tv_no_pay, "field 'tvNoPay'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.rbWechat = Utils.findRequiredViewAsType(source, R.id.rb_wechat, "field 'rbWechat'", ImageView.class);
    target.rbAliPay = Utils.findRequiredViewAsType(source, R.id.rb_alipay, "field 'rbAliPay'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.mEditMoney = null;
    target.mBtnNext = null;
    target.tvItemTitle = null;
    target.amountUnitView = null;
    target.rlWechatPay = null;
    target.rlAliPay = null;
    target.rlSelect = null;
    target.tvEmpty = null;
    target.layoutRecharge = null;
    target.tvNoPay = null;
    target.tvTips = null;
    target.rbWechat = null;
    target.rbAliPay = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
