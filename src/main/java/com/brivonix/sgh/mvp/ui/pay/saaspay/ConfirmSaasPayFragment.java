/*
 * Shows the confirmation screen for a SaaS order payment inside OrderSaasPayActivity: merchant,
 * amount, item list, an optional expiry countdown, and a choice of WeChat or Alipay when part of
 * the amount must come from a third party. initView reads the order and pay info from the
 * arguments. It then either asks the presenter for the allowed third-party options, which arrive
 * in showRechargeOptions, or, when nothing is left for a third party, asks the activity to reload
 * the payment-password status. payType is the state shared by initView, showRechargeOptions and
 * onClick, and the confirm click hands the actual payment to the activity.
 */
package com.brivonix.sgh.mvp.ui.pay.saaspay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.PayPwdStatus;
import com.brivonix.sgh.mvp.bean.Recharge;
import com.brivonix.sgh.mvp.bean.event.OrderTimeOut;
import com.brivonix.sgh.mvp.bean.pay.Order;
import com.brivonix.sgh.mvp.bean.pay.OrderSaasPayInfo;
import com.brivonix.sgh.mvp.bean.pay.PaySaasInfo;
import com.brivonix.sgh.mvp.ui.adapter.SaasPayItemAdapter;
import com.brivonix.sgh.mvp.ui.fragment.base.BaseFragment;
import com.app.util.CommonUtils;
import com.app.util.DateUtils;
import com.app.util.ListUtils;
import com.app.util.PreferenceHelper;
import com.app.util.RxBus;
import com.app.util.StringUtils;
import com.app.util.ToastUtils;
import com.brivonix.sgh.widget.PayTimeCounterTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.presenter.RechargePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import base.BasePresenter2;

import mvp.view.RechargeView;

import constants.TrackConstants;

/**
 * Implements RechargeView so the injected RechargePresenter can deliver the third-party options
 * back here; showRecharge does nothing, and onUserLoggedOut only hides the third-party rows.
 */
public class ConfirmSaasPayFragment extends BaseFragment implements View.OnClickListener, RechargeView {

    @BindView(R.id.item_recycle)
    RecyclerView itemRecycle;
    @BindView(R.id.tv_time_out)
    TextView tvTimeOut;
    @BindView(R.id.layout_a_li)
    RelativeLayout layoutALi;
    @BindView(R.id.layout_wechat)
    RelativeLayout layoutWeChat;
    @BindView(R.id.rb_ali)
    ImageView rbALi;
    @BindView(R.id.rb_wechat)
    ImageView rbWeChat;
    @BindView(R.id.layout_uni_pay)
    LinearLayout layoutUniPay;
    @BindView(R.id.payTimeCounterTextView)
    PayTimeCounterTextView payTimeCounterTextView;
    @BindView(R.id.layout_time_out)
    LinearLayout layoutTimeOut;
    @BindView(R.id.tv_third_amount1)
    TextView tvThirdAmount1;
    @BindView(R.id.tv_third_amount2)
    TextView tvThirdAmount2;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_no_pay)
    TextView tvNoPay;
    @BindView(R.id.layout_red_bag)
    LinearLayout layoutRedBag;

    private ImageView ivBack;
    private Button btnConfirm;
    private TextView tvMerchantName;
    private TextView tvPayAmount;
    private LinearLayout layoutCancel;
    /**
     * Position forwarded to the activity's Alipay and WeChat requests when confirm is clicked.
     */
    private int selectedPosition;
    private OrderSaasPayActivity payActivity;
    private Order order;
    private PaySaasInfo paySaasInfo;
    SaasPayItemAdapter payItemAdapter;
    /**
     * Filled by fragmentComponent.inject in initData; createPresenter returns this field, so it is
     * null until that injection has run.
     */
    @Inject
    RechargePresenter presenter;
    /**
     * Account funding type of the first pay item; when it is empty no options are requested and
     * the no-pay notice is shown instead.
     */
    String fundingType;

    private String confirmText = "确认交易";

    /**
     * The info is stored under "param1", the key initView reads back; its order list needs at
     * least one entry because initView takes the first.
     */
    public static ConfirmSaasPayFragment newInstance(OrderSaasPayInfo orderSaasPayInfo) {
        ConfirmSaasPayFragment fragment = new ConfirmSaasPayFragment();
        Bundle args = new Bundle();
        args.putSerializable("param1", orderSaasPayInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_confirm_saas_pay;
    }

    @Override
    public BasePresenter2 createPresenter() {
        return presenter;
    }

    @Override
    public void initData() {
        fragmentComponent.inject(this);
    }

    @Override
    public void initView(View fragmentRootView) {
        Bundle arg = getArguments();
        payActivity = (OrderSaasPayActivity) getActivity();
        if (null != arg) {
            OrderSaasPayInfo orderSaasPayInfo = (OrderSaasPayInfo) arg.getSerializable("param1");
            // Only the first order in the list supplies the merchant name and the expiration time.
            order = orderSaasPayInfo.getOrderInfo().get(0);
            paySaasInfo = orderSaasPayInfo.getPaySaasInfo();
        }
        ivBack = fragmentRootView.findViewById(R.id.iv_back);
        btnConfirm = fragmentRootView.findViewById(R.id.btn_confirm);
        tvMerchantName = fragmentRootView.findViewById(R.id.tv_merchant_name);
        tvPayAmount = fragmentRootView.findViewById(R.id.tv_pay_amount);

        layoutCancel = fragmentRootView.findViewById(R.id.layout_cancel);
        layoutCancel.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        layoutALi.setOnClickListener(this);
        layoutWeChat.setOnClickListener(this);

        tvMerchantName.setText(order.getMerchantName());
        // The amount is held in hundredths: 1250 becomes 12.5 before formatPrice renders it.
        tvPayAmount.setText(CommonUtils.formatPrice(paySaasInfo.getAmount() / 100.0f));
        // The unit label is read from the stored preference under TrackConstants.KEY_UNIT.
        tvUnit.setText(PreferenceHelper.getInstance().getString(TrackConstants.KEY_UNIT));
        long expMillis = order.getExpirationTime();
        // An expiration time of 0 means there is no deadline, so the countdown row is hidden.
        if (expMillis == 0) {
            layoutTimeOut.setVisibility(View.GONE);
        } else {
            // Otherwise the counter starts from the seconds left until the expiration time; the
            // show listener does nothing.
            long remain = DateUtils.secondsUntil(order.getExpirationTime());
            payTimeCounterTextView.setTime(remain);
            payTimeCounterTextView.startTimer();
            layoutTimeOut.setVisibility(View.VISIBLE);
            payTimeCounterTextView.setShowListener(new PayTimeCounterTextView.OnShowListener() {
                @Override
                public void onShow() {
                }
            });
        }

        // The red-bag row is always hidden on this screen.
        layoutRedBag.setVisibility(View.GONE);


        payItemAdapter = new SaasPayItemAdapter(getActivity());
        itemRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        itemRecycle.setAdapter(payItemAdapter);

        // The first item's funding type decides which third-party options are requested; an empty
        // item list leaves fundingType null.
        List<PaySaasInfo.Items> items = paySaasInfo.getItems();
        if (ListUtils.isNotEmpty(items)) {
            payItemAdapter.setItems(items);
            fundingType = items.get(0).getAccountFundingType();
        }

        // A positive other amount means part of the payment needs a third party, so payType
        // defaults to 1 until showRechargeOptions picks from the returned list. Example:
        // otherAmount 300 with a funding type requests options; with an empty funding type the
        // no-pay notice shows, and confirm later only toasts.
        if (paySaasInfo.getOtherAmount() > 0) {
            payType = 1;
            if (StringUtils.isNotEmpty(fundingType)) {
                presenter.loadPayTypeOptions(fundingType);
            } else {
                tvNoPay.setVisibility(View.VISIBLE);
                layoutWeChat.setVisibility(View.GONE);
                layoutALi.setVisibility(View.GONE);
            }
        } else {
            // The whole amount is covered without a third party: payType stays 0, every
            // third-party row is hidden, and the activity reloads the password status that
            // updateConfirmButton reads.
            payActivity.reloadPayPwdStatus();
            layoutWeChat.setVisibility(View.GONE);
            layoutALi.setVisibility(View.GONE);
            layoutUniPay.setVisibility(View.GONE);
        }

        // Timeout events from RxBus stop the countdown on the main thread; the subscription is
        // kept in the inherited disposables so it is released together with the fragment's other
        // subscriptions.
        Disposable disposable = RxBus.getInstance().toObservable(OrderTimeOut.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTimeOut);
        disposables.add(disposable);

    }

    private void onTimeOut(OrderTimeOut ignore) throws Exception {
        payTimeCounterTextView.stopTimer();
    }

    /**
     * With a third-party share the label is always the normal confirm text. Otherwise the
     * password-free label appears only when the activity's status has the switch on and a limit at
     * least the amount, compared raw. Example: limit 5000 and amount 1250 give the password-free
     * label; amount 6000 gives the normal one.
     */
    public void updateConfirmButton() {
        if (paySaasInfo.getOtherAmount() > 0) {
            btnConfirm.setText("确认交易");
        } else {
            PayPwdStatus payPwdStatus = payActivity.payPwdStatus;
            if (null != payPwdStatus && payPwdStatus.getPaySwitch() == 1 && payPwdStatus.getLimitAmount() >= paySaasInfo.getAmount()) {
                btnConfirm.setText("免密支付");
            } else {
                btnConfirm.setText("确认交易");
            }
        }
    }

    @Override
    public void onUserLoggedOut() {
        tvNoPay.setVisibility(View.VISIBLE);
        layoutWeChat.setVisibility(View.GONE);
        layoutALi.setVisibility(View.GONE);
    }

    // 0 = no third-party payment, 1 = WeChat, 3 = Alipay
    private int payType = 0;

    @Override
    public void showRecharge(Recharge recharge) {

    }


    @Override
    public void showRechargeOptions(List<Integer> options) {
        // Option 1 is WeChat and option 2 is Alipay; only the first option sets the default, with
        // 2 mapped to payType 3. Example: [2, 1] shows both rows and selects Alipay (payType 3).
        // An empty list leaves payType unchanged and only hides the no-pay notice.
        for (int i = 0; i < options.size(); i++) {
            int type = options.get(i);
            if (i == 0) {
                payType = type == 2 ? 3 : type;
            }
            if (type == 1) {
                layoutWeChat.setVisibility(View.VISIBLE);
            }
            if (type == 2) {
                layoutALi.setVisibility(View.VISIBLE);
            }
        }
        // Options have arrived, so the no-pay notice is hidden before the check icons are synced
        // with payType.
        tvNoPay.setVisibility(View.GONE);
        if (payType == 1) {
            rbWeChat.setImageResource(R.mipmap.ic_rb_chk);
            rbALi.setImageResource(R.mipmap.ic_rb_uncheck);
        } else if (payType == 3) {
            rbWeChat.setImageResource(R.mipmap.ic_rb_uncheck);
            rbALi.setImageResource(R.mipmap.ic_rb_chk);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The WeChat and Alipay rows act as a radio pair, each click updating payType and both
        // check icons together.
        switch (v.getId()) {
            case R.id.layout_wechat: {
                payType = 1;
                rbWeChat.setImageResource(R.mipmap.ic_rb_chk);
                rbALi.setImageResource(R.mipmap.ic_rb_uncheck);
                break;
            }
            case R.id.layout_a_li: {
                payType = 3;
                rbWeChat.setImageResource(R.mipmap.ic_rb_uncheck);
                rbALi.setImageResource(R.mipmap.ic_rb_chk);
                break;
            }
            case R.id.layout_cancel:
            case R.id.iv_back: {
                payActivity.onBackPressed();
                break;
            }

            // Confirm routes by payType: 0 pays from balance, 3 starts Alipay, and 1 starts WeChat
            // unless the no-pay notice is visible, in which case a balance toast is shown instead;
            // any other value does nothing.
            case R.id.btn_confirm: {
                if (payType == 0) {
                    payActivity.payWithBalance();
                } else if (payType == 3) {
                    payActivity.showAlipayLoading(selectedPosition);
                } else if (payType == 1) {
                    if (tvNoPay.getVisibility() == View.VISIBLE) {
                        ToastUtils.showToast("可用余额不足");
                    } else {
                        payActivity.requestWechatPay(selectedPosition);
                    }
                }
                break;
            }
        }
        // The click is reported to the analytics helper after every branch, including ids not
        // handled above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown is also stopped here for the case where no timeout event arrived; the null
        // check covers a field already cleared by unbind.
        if (payTimeCounterTextView != null) {
            payTimeCounterTextView.stopTimer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The label is recomputed on every resume, so a status the activity reloaded in the
        // meantime takes effect when the screen returns.
        updateConfirmButton();
    }
}
