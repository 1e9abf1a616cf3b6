/*
 * Shows the payment methods available for one account funding type and tracks which one is
 * selected. newInstance puts the funding type into the arguments bundle, and initView reads it and
 * asks the injected RechargePresenter for the options. The options come back through
 * showRechargeOptions, which reveals the matching rows and preselects the first option. Clicks
 * update selectedPayType, the two check icons and the presenter, and post a ShowPaySetting event
 * on RxBus.
 */
package com.brivonix.sgh.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.Recharge;
import com.brivonix.sgh.mvp.bean.event.ShowPaySetting;
import com.brivonix.sgh.mvp.bean.pay.AccountFundingTypes;
import com.brivonix.sgh.mvp.ui.fragment.base.BaseFragment;
import com.app.util.ListUtils;
import com.app.util.RxBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import javax.inject.Inject;

import app.presenter.RechargePresenter;

import base.BasePresenter;

import mvp.view.RechargeView;

/**
 * 描述：充值方式封装
 */

public class PayMethodChildFragment extends BaseFragment implements RechargeView, View.OnClickListener {
    /**
     * Set from the "fundType" argument in initView. newInstance is the shown way that argument
     * gets placed in the bundle.
     */
    AccountFundingTypes fundingTypes;

    /**
     * Injected by initData. Until then createPresenter hands back null.
     */
    @Inject
    RechargePresenter rechargePresenter;

    @BindView(R.id.layout_ali)
    RelativeLayout layoutALi;
    @BindView(R.id.layout_we_chat)
    RelativeLayout layoutWeChat;
    @BindView(R.id.rb_ali)
    ImageView rbALi;
    @BindView(R.id.rb_we_chat)
    ImageView rbWeChat;

    /**
     * Holds code 1 or 2, which match the WeChat row and the Alipay row in the handlers below. It
     * stays 0 until options arrive or a case in onClick runs.
     */
    int selectedPayType;

    /**
     * Stores the types as Serializable under "fundType", the same key initView reads back.
     */
    public static PayMethodChildFragment newInstance(AccountFundingTypes types) {
        PayMethodChildFragment fragmentChild = new PayMethodChildFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("fundType", types);
        fragmentChild.setArguments(bundle);
        return fragmentChild;
    }


    @Override
    public BasePresenter createPresenter() {
        return rechargePresenter;
    }

    @Override
    public void initData() {
        // Performs the injection that rechargePresenter depends on, so it has to happen before
        // createPresenter or initView use that field.
        fragmentComponent.inject(this);
    }

    @Override
    public void initView(View view) {
        fundingTypes = (AccountFundingTypes) getArguments().getSerializable("fundType");
        // The reply to this request is handled in showRechargeOptions, which decides which rows
        // show and which is checked.
        rechargePresenter.loadPayTypeOptions(fundingTypes.getAccountFundingType());
        layoutALi.setOnClickListener(this);
        layoutWeChat.setOnClickListener(this);
    }


    @Override
    public void showRecharge(Recharge recharge) {
    }

    @Override
    public void showRechargeOptions(List<Integer> payTypes) {
        if (ListUtils.isNotEmpty(payTypes)) {
            for (int i = 0; i < payTypes.size(); i++) {
                int payType = payTypes.get(i);
                if (i == 0) {
                    selectedPayType = payType;
                }
                if (payType == 1) {
                    layoutWeChat.setVisibility(View.VISIBLE);
                }

                if (payType == 2) {
                    layoutALi.setVisibility(View.VISIBLE);
                }
            }
            if (selectedPayType == 1) {
                rbWeChat.setImageResource(R.drawable.bg_sel_checked);
                rbALi.setImageResource(R.drawable.bg_sel_no_check);
            } else if (selectedPayType == 2) {
                rbWeChat.setImageResource(R.drawable.bg_sel_no_check);
                rbALi.setImageResource(R.drawable.bg_sel_checked);
            }
        } else {
            layoutWeChat.setVisibility(View.GONE);
            layoutALi.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_pay_sel2;
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_wechat_pay:
                selectedPayType = 1;
                rbWeChat.setImageResource(R.drawable.bg_sel_checked);
                rbALi.setImageResource(R.drawable.bg_sel_no_check);
                rechargePresenter.switchPayType(selectedPayType);
                RxBus.getInstance().post(new ShowPaySetting(selectedPayType));


                break;
            case R.id.rl_ali_pay:
                selectedPayType = 2;
                rbWeChat.setImageResource(R.drawable.bg_sel_no_check);
                rbALi.setImageResource(R.drawable.bg_sel_checked);
                rechargePresenter.switchPayType(selectedPayType);

                RxBus.getInstance().post(new ShowPaySetting(selectedPayType));
                break;
        }
        // Called after the switch, so every click is reported to the Sensors Data tracker
        // whichever case ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onUserLoggedOut() {
    }
}
