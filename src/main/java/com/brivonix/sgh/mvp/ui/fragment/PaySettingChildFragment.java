/*
 * Shows a settings summary for one funding type: the limit amount from the pay-password status,
 * the pay-sequence mode and the first other payment method. It creates its own three presenters in
 * setupViews, attaching each one to this fragment, and their results arrive in showPayPwdStatus,
 * showPaySequence and showRechargeOptions. onResume refreshes the first two, and onHiddenChanged
 * refreshes the options each time the fragment is shown again. onDestroy tears down whichever
 * presenters exist. Taps on the other-pay text are passed to a listener the host registers through
 * setOnPaySettingChildFragmentListener.
 */
package com.brivonix.sgh.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.PayPwdStatus;
import com.brivonix.sgh.mvp.bean.PaySequence;
import com.brivonix.sgh.mvp.bean.Recharge;
import com.brivonix.sgh.mvp.bean.pay.AccountFundingTypes;
import com.brivonix.sgh.mvp.ui.fragment.base.BaseFragment;
import com.brivonix.sgh.mvp.ui.setting.NonPaySettingActivity;
import com.brivonix.sgh.mvp.ui.setting.PaySequenceActivity;
import com.app.util.CommonUtils;
import com.app.util.ListUtils;
import com.app.util.UiUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import app.api.request.PayPasswordRequest;
import app.api.request.PayRequest;
import app.api.request.PayTypeRequest;

import app.network.ApiClient;

import app.presenter.PayPasswordPresenter;
import app.presenter.PaySequencePresenter;
import app.presenter.RechargePresenter;

import base.BasePresenter;

import mvp.view.PayPwdView;
import mvp.view.PaySequenceView;
import mvp.view.RechargeView;

/**
 * 描述：支付设置封装
 */

public class PaySettingChildFragment extends BaseFragment implements PayPwdView, PaySequenceView, RechargeView {

    @BindView(R.id.st_pay)
    TextView stPay;
    @BindView(R.id.st_pay_sequence)
    TextView stPaySequence;
    @BindView(R.id.tv_non_pay)
    TextView tvNonPaySetting;
    @BindView(R.id.tv_pay_sequence)
    TextView tvPaySequence;
    @BindView(R.id.st_other_pay)
    TextView stOtherPay;
    @BindView(R.id.rl_other_pay)
    RelativeLayout rlOtherPay;
    /**
     * These three are built in setupViews rather than injected, so they stay null until initView
     * has run.
     */
    PayPasswordPresenter payPasswordPresenter;
    PaySequencePresenter paySequencePresenter;
    RechargePresenter fundingPresenter;

    AccountFundingTypes fundingTypes;


    /**
     * Optional. notifySettingChanged does nothing while this is unset.
     */
    private OnSettingChangedListener settingListener;

    private List<Integer> payTypes;
    /**
     * First code from the latest non-empty options list. A value of 1 shows the WeChat Pay text
     * and 2 shows the Alipay text. It keeps its old value when the list comes back empty.
     */
    public int otherPayType;

    public static PaySettingChildFragment newInstance(AccountFundingTypes fundType) {
        PaySettingChildFragment fragmentChild = new PaySettingChildFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("fundType", fundType);
        fragmentChild.setArguments(bundle);
        return fragmentChild;
    }

    @Override
    public void initView(View view) {
        setupViews();
    }


    /**
     * Order matters here. fundingTypes must be read from the arguments before loadPayTypeOptions
     * uses it, and each presenter is attached to this fragment before its first request is made.
     */
    private void setupViews() {
        fundingTypes= (AccountFundingTypes) getArguments().getSerializable("fundType");
        payPasswordPresenter = new PayPasswordPresenter(new PayPasswordRequest(ApiClient.getInstance().getApi()));
        payPasswordPresenter.attachView(this);
        payPasswordPresenter.checkPayPasswordStatus();

        paySequencePresenter = new PaySequencePresenter(new PayRequest(ApiClient.getInstance().getApi()));
        paySequencePresenter.attachView(this);
        paySequencePresenter.loadPaySequence();

        fundingPresenter = new RechargePresenter(new PayTypeRequest(ApiClient.getInstance().getApi()));
        fundingPresenter.attachView(this);
        fundingPresenter.loadPayTypeOptions(fundingTypes.getAccountFundingType());

        // The three click lambdas forward to the annotated methods below, which carry the Sensors
        // Data tracking.
        tvNonPaySetting.setOnClickListener(view->openNonPaySetting(view));
        tvPaySequence.setOnClickListener(view->openPaySequence(view));
        stOtherPay.setOnClickListener(view -> {
            onOtherPayClicked(view);

        });

    }

    @Override
    public void showPaySequence(PaySequence result) {
        // A switchX of 1 shows the custom label. Any other value, including 0, shows the default
        // label.
        if (result.switchX == 1) {
            stPaySequence.setText("自定义");
        } else {
            stPaySequence.setText("默认（专项余额较少优先）");
        }
    }

    @Override
    public void showPayPwdStatus(PayPwdStatus result) {
        // The limit is divided by 100f so the division is done in floating point. For example,
        // 12345 becomes 123.45 before formatting and gets the per-transaction unit suffix. A
        // paySwitch other than 1 or 0 leaves stPay unchanged.
        int limit = result.getLimitAmount();
        if (result.getPaySwitch() == 1) {
            stPay.setText(CommonUtils.formatPrice(limit / 100f) + "元/笔");
        } else if (result.getPaySwitch() == 0) {
            stPay.setText("点击开启");
        }
    }

    /**
     * Each of the two open handlers starts its activity and then records the tap with
     * trackViewOnClick.
     */
    @SensorsDataInstrumented
    private void openNonPaySetting(View v) {
        UiUtils.startActivity(getActivity(), NonPaySettingActivity.class);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    @SensorsDataInstrumented
    private void openPaySequence(View v) {
        UiUtils.startActivity(getActivity(), PaySequenceActivity.class);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onPayPwdCancelled() {

    }

    @Override
    public void onPayPwdVerified() {

    }

    @Override
    public void onPayPwdError() {

    }

    @Override
    public void onPayPwdSet() {

    }

    @Override
    public void onPayPwdReset() {

    }

    /**
     * The null check lets the other-pay click happen safely before a host has registered a
     * listener.
     */
    public void notifySettingChanged() {
        if (settingListener != null) {
            settingListener.onSettingChanged();
        }
    }

    @Override
    public void onPaySequenceDone() {

    }


    @SensorsDataInstrumented
    private void onOtherPayClicked(View v) {
        notifySettingChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void showRecharge(Recharge recharge) {

    }

    /**
     * Host callback, fired from notifySettingChanged when the other-pay text is tapped.
     */
    public interface OnSettingChangedListener {
        void onSettingChanged();
    }


    @Override
    public void showRechargeOptions(List<Integer> options) {
        // The latest reply replaces payTypes. An empty reply hides the other-pay row but leaves
        // otherPayType and the text as they were. A first code outside 1 and 2 shows the row with
        // unchanged text.
        payTypes = options;
        if (ListUtils.isNotEmpty(payTypes)) {
            rlOtherPay.setVisibility(View.VISIBLE);
            otherPayType = payTypes.get(0);
            if (otherPayType == 1) {
                stOtherPay.setText("微信支付");
            } else if (otherPayType == 2) {
                stOtherPay.setText("支付宝");
            }
        } else {
            rlOtherPay.setVisibility(View.GONE);

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Each presenter is null-checked because onDestroy can arrive without setupViews having
     * created them. The presenters are torn down before the super call.
     */
    @Override
    public void onDestroy() {
        if (payPasswordPresenter != null) {
            payPasswordPresenter.onDestroy();
        }
        if (paySequencePresenter != null) {
            paySequencePresenter.onDestroy();
        }
        if (fundingPresenter != null) {
            fundingPresenter.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Runs only on the change to visible. It relies on setupViews having already created
     * fundingPresenter and read fundingTypes.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            fundingPresenter.loadPayTypeOptions(fundingTypes.getAccountFundingType());

        }

    }

    /**
     * Refreshes the status and sequence on every resume, which also covers returning from the two
     * activities opened by the text rows.
     */
    @Override
    public void onResume() {
        super.onResume();
        payPasswordPresenter.checkPayPasswordStatus();
        paySequencePresenter.loadPaySequence();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    public void setOnPaySettingChildFragmentListener(OnSettingChangedListener listener) {
        this.settingListener = listener;
    }


    @Override
    public int getLayoutId() {
        return R.layout.pay_setting_child_layout;
    }

    @Override
    public void initData() {
    }



    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void onUserLoggedOut() {

    }


}
