/*
 * Binds ConfirmPayFragment's @BindView fields to the views of an inflated layout and later
 * releases them. The constructor looks up each id in source and assigns the cast view to the
 * matching field. Because the lookups are optional, a missing id leaves that field null instead of
 * failing. unbind clears every field and the stored target, so the expected order is to construct
 * the binding, use the views, then call unbind once.
 */
package com.brivonix.sgh.mvp.ui.pay.normalpay;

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

public class ConfirmPayFragment_ViewBinding implements Unbinder {
    /**
     * The target is non-null from construction until unbind, and clearing it marks the binding as
     * released.
     */
    private ConfirmPayFragment target;

    @UiThread
    public ConfirmPayFragment_ViewBinding(ConfirmPayFragment target, View source) {
        this.target = target;

        // The quoted field text appears only in the error raised when the view found has a
        // different type than the field.
        target.mCloseImage = Utils.findOptionalViewAsType(source, R.id.iv_close, "field 'mCloseImage'", ImageView.class);
        target.mGoPayButton = Utils.findOptionalViewAsType(source, R.id.go_pay_btn, "field 'mGoPayButton'", Button.class);
        target.mOrderInfo = Utils.findOptionalViewAsType(source, R.id.tv_order_info, "field 'mOrderInfo'", TextView.class);
        target.mMoneyNum = Utils.findOptionalViewAsType(source, R.id.tv_order_money, "field 'mMoneyNum'", TextView.class);

        target.selectCardLayout = Utils.findOptionalViewAsType(source, R.id.tv_select_card, "field 'selectCardLayout'", LinearLayout.class);
        target.itemRecycle = Utils.findOptionalViewAsType(source, R.id.recyclerView_pay_item_list, "field 'itemRecycle'", RecyclerView.class);
        target.tvTimeOut = Utils.findOptionalViewAsType(source, R.id.tv_time_out, "field 'tvTimeOut'", TextView.class);
        target.layoutALi = Utils.findOptionalViewAsType(source, R.id.layout_alipay, "field 'layoutALi'", RelativeLayout.class);
        target.layoutWeChat = Utils.findOptionalViewAsType(source, R.id.layout_wechat, "field 'layoutWeChat'", RelativeLayout.class);
        target.rbALi = Utils.findOptionalViewAsType(source, R.id.rb_alipay, "field 'rbALi'", ImageView.class);
        target.rbWeChat = Utils.findOptionalViewAsType(source, R.id.rb_wechat, "field 'rbWeChat'", ImageView.class);
        target.layoutUniPay = Utils.findOptionalViewAsType(source, R.id.layout_unipay, "field 'layoutUniPay'", LinearLayout.class);
        // The view with this id must be a PayTimeCounterTextView or a subclass for the cast to
        // succeed.
        target.payTimeCounterTextView = Utils.findOptionalViewAsType(source, R.id.tv_time_count, "field 'payTimeCounterTextView'",
                PayTimeCounterTextView.class);
        target.layoutTimeOut = Utils.findOptionalViewAsType(source, R.id.layout_time_out, "field 'layoutTimeOut'", LinearLayout.class);
        target.tvThirdAmount1 = Utils.findOptionalViewAsType(source, R.id.tv_third_amount1, "field 'tvThirdAmount1'", TextView.class);
        target.tvThirdAmount2 = Utils.findOptionalViewAsType(source, R.id.tv_third_amount2, "field 'tvThirdAmount2'", TextView.class);
        target.tvUnit = Utils.findOptionalViewAsType(source, R.id.tv_price_qian, "field 'tvUnit'", TextView.class);
        target.tvNoPay = Utils.findOptionalViewAsType(source, R.id.tv_no_pay, "field 'tvNoPay'", TextView.class);

        target.llReaBag = Utils.findOptionalViewAsType(source, R.id.ll_rea_bag, "field 'llReaBag'", LinearLayout.class);
        target.recycleRp = Utils.findOptionalViewAsType(source, R.id.recycle_rp, "field 'recycleRp'", RecyclerView.class);
        target.llOtherHint = Utils.findOptionalViewAsType(source, R.id.ll_other_hint, "field 'llOtherHint'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConfirmPayFragment target = this.target;
        // A second call throws IllegalStateException because the first call already cleared the
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the views be released, and later fragment code sees null, as
        // the null check in onDestroy expects.
        target.mCloseImage = null;
        target.mGoPayButton = null;
        target.mOrderInfo = null;
        target.mMoneyNum = null;
        target.selectCardLayout = null;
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
        target.llReaBag = null;
        target.recycleRp = null;
        target.llOtherHint = null;
    }
}
