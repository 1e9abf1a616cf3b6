/*
 * Shows the outcome of a payment or refund carried in a PayResponse, then updates the screen as
 * later results arrive. initData reads the response from the launching intent and renders it
 * through showPayResult. It also subscribes to RxBus for SocketEvent and PayCancel messages,
 * observed on the main thread so the view updates run there. showPayResult picks titles, icons and
 * colors from the order type and state, and on success hands off to showPaySuccess to fill the
 * amount, the line-item list and the red-packet notice. The static currentOrderId is rewritten by
 * each rendered socket result and read by ResultHandler when it sends a cancellation request for
 * that order.
 */
package com.brivonix.sgh.mvp.ui.scan;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivonix.sgh.App;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.pay.PayCancel;
import com.brivonix.sgh.mvp.bean.pay.PayResult;
import com.brivonix.sgh.mvp.bean.scan.PayResponse;
import com.brivonix.sgh.mvp.bean.scan.SocketEvent;
import com.brivonix.sgh.mvp.ui.adapter.ScanResultShowAdapter;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.mvp.ui.fragment.dialog.VipRpAlertFragment;
import com.app.util.UserSession;
import com.app.util.CommonUtils;
import com.app.util.RxBus;
import com.app.util.ToastUtils;
import com.brivonix.sgh.widget.AmountUnitView;
import com.brivonix.sgh.widget.TitleBarView;

import java.util.List;
import java.util.Map;

import base.BasePresenter2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import socket.PayManager;
import socket.PayRequestFactory;

public class ScanResultActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.iv_result)
    ImageView ivResult;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.cardview_info)
    LinearLayout cardviewInfo;
    @BindView(R.id.btn_next)
    Button btnNext;

    @BindView(R.id.tv_tips)
    TextView tvTips;

    @BindView(R.id.ll_pay_success)
    FrameLayout llPaySuccess;

    @BindView(R.id.tv_amount)
    AmountUnitView tvAmount;

    @BindView(R.id.recy_view)
    RecyclerView recyView;

    @BindView(R.id.tv_red_bag)
    TextView tvRedBag;
    /**
     * Holds the response from the launch intent; socket events render their own PayResponse
     * without replacing this field.
     */
    private PayResponse payResponse;
    private Handler handler;

    private ScanResultShowAdapter adapter;

    /**
     * Static, so every instance shares it and it outlives the activity; it holds the order id of
     * the most recently rendered result, which ResultHandler reads for cancellation requests.
     */
    public static String currentOrderId;

    @Override
    public void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The launching intent must carry a PayResponse under "response"; if the extra is absent
        // the cast yields null and getOrderId on the next line throws.
        payResponse = (PayResponse) getIntent().getSerializableExtra("response");
        currentOrderId = payResponse.getOrderId();
        handler = new ResultHandler(this);
        showPayResult(payResponse);
        // Both subscriptions are kept in disposables and observed on the main thread because their
        // handlers change views.
        disposables.add(RxBus.getInstance().toObservable(SocketEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSocketEvent));

        disposables.add(RxBus.getInstance().toObservable(PayCancel.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPayCancel));
        // The next button and a PayCancel with flag -1 both just close the screen.
        btnNext.setOnClickListener(this::onNextClick);
        ((App) getApplication()).addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((App) getApplication()).removeActivity(this);
    }

    private void onSocketEvent(SocketEvent event) throws Exception {
        // Event codes 103 and 104 are handled identically: the payload is cast to PayResponse, its
        // order id becomes currentOrderId, and it is rendered. Any other code is ignored, and a
        // payload of another type would throw ClassCastException.
        switch (event.event) {
            case 103:
                PayResponse response = (PayResponse) event.t;
                currentOrderId = response.getOrderId();
                showPayResult(response);
                break;
            case 104:
                PayResponse payResponse2 = (PayResponse) event.t;
                currentOrderId = payResponse2.getOrderId();
                showPayResult(payResponse2);
                break;
        }
    }

    private void onPayCancel(PayCancel event) throws Exception {
        // Only flag -1 closes the screen; every other value is ignored.
        int flag = event.flag;
        if (flag == -1) {
            finish();
        }
    }

    private void onNextClick(View view) {
        finish();
    }

    /**
     * isPay is true for a completed payment and false for a completed refund. It sets each row's
     * pay flag and switches the discount row labels between the deduction wording ("抵扣") and the
     * returned wording ("返还").
     */
    private void showPaySuccess(PayResponse response, boolean isPay) {
        llPaySuccess.setVisibility(View.VISIBLE);
        // Amounts arrive in hundredths and are divided by 100 before formatting, so 1234 becomes
        // 12.34f; the access key from UserSession is passed to the view alongside it.
        tvAmount.setAmount(CommonUtils.formatPrice(response.getAmount() / 100f), UserSession.getAccessKey());

        // The layout manager and adapter are created once and reused when later socket results
        // render the screen again.
        if (adapter == null) {
            recyView.setLayoutManager(new LinearLayoutManager(this));
            adapter = new ScanResultShowAdapter(R.layout.item_scan_result_show);
            recyView.setAdapter(adapter);
        }

        // Rows are appended to the list returned by getItems, so that list carries the original
        // items followed by any discount rows.
        List<PayResponse.Item> featureList = response.getItems();

        for (PayResponse.Item item : featureList) {
            item.setPay(isPay);
        }

        // Each of the three discount amounts (red packet, coupon, benefit) adds one row only when
        // it is above zero, in that fixed order. For example, a refund with 500 red-packet and 0
        // coupon adds a single "红包返还" row of 500 after the items.
        if (response.getUseRpAmount() > 0) {
            PayResponse.Item redFeature = new PayResponse.Item();
            if(isPay){
                redFeature.setItemName("红包抵扣");
                redFeature.setAmount(response.getUseRpAmount());
                redFeature.setPay(true);
                featureList.add(redFeature);
            }else {
                redFeature.setItemName("红包返还");
                redFeature.setAmount(response.getUseRpAmount());
                redFeature.setPay(false);
                featureList.add(redFeature);
            }

        }
        if (response.getUseCpAmount() > 0) {
            PayResponse.Item couFeature = new PayResponse.Item();
            if(isPay){
                couFeature.setItemName("优惠券抵扣");
                couFeature.setAmount(response.getUseCpAmount());
                couFeature.setPay(true);
                featureList.add(couFeature);
            }else {
                couFeature.setItemName("优惠券返还");
                couFeature.setAmount(response.getUseCpAmount());
                couFeature.setPay(false);
                featureList.add(couFeature);
            }

        }
        if (response.getUseRandomAmount() > 0) {
            PayResponse.Item rfeature = new PayResponse.Item();
            if(isPay){
                rfeature.setItemName("权益抵扣");
                rfeature.setAmount(response.getUseRandomAmount());
                rfeature.setPay(true);
                featureList.add(rfeature);
            }else {
                rfeature.setItemName("权益立减返还");
                rfeature.setAmount(response.getUseRandomAmount());
                rfeature.setPay(false);
                featureList.add(rfeature);
            }

        }


        // featureList now holds the items plus zero to three discount rows.
        adapter.Q(featureList);
        // The red-packet notice appears only when rpAmount is positive. A payment announces the
        // packet earned and opens a dialog, while a refund shows the revoked amount in the redGH
        // color.
        if (response.getRpAmount() > 0) {
            if (isPay) {
                tvRedBag.setVisibility(View.VISIBLE);

                String money = CommonUtils.formatPrice(response.getRpAmount() / 100f);

                String type = "";
                // Type 1 labels the packet general and type 3 brand-direct; any other type leaves
                // the label empty, giving text such as "获得红包 12.34".
                if (response.getRpItemType() == 1) {
                    type = "通用";
                } else if (response.getRpItemType() == 3) {//品牌
                    type = "品牌直供";
                }

                tvRedBag.setText("获得" + type + "红包 " + money);

                // Both paths show a new VipRpAlertFragment built with the formatted amount; the
                // non-VIP path first returns if that new fragment reports itself visible.
                if (UserSession.isVip()) {
                    VipRpAlertFragment.newInstance(money).show(getSupportFragmentManager(),
                            "VipRpAlertFragment");
                } else {
                    final VipRpAlertFragment fragment = VipRpAlertFragment.newInstance(money);
                    if (fragment.isVisible()) {
                        return;
                    }
                    fragment.show(getSupportFragmentManager(), VipRpAlertFragment.class.getSimpleName());
                }
            } else {
                tvRedBag.setVisibility(View.VISIBLE);
                tvRedBag.setTextColor(getResources().getColor(R.color.redGH));
                tvRedBag.setText("撤销红包发放： " + CommonUtils.formatPrice(response.getRpAmount() / 100f));
            }

        }

    }

    private void showPayResult(PayResponse response) {
        // Order type 1 is a refund and anything else is a payment. State 0 is success and 1 is
        // failure, while state 2 shows a waiting status only for payments, so a refund in state 2
        // or any unlisted state leaves the views unchanged.
        if (response.getOrderType() == 1) { //退款
            titleBar.setTitleText("退款结果");
            if (response.getState() == 0) {
                tvPay.setText("退款成功");
                ivResult.setImageResource(R.drawable.icon_pay_success);
                showPaySuccess(response,false);
            } else if (response.getState() == 1) {
                cardviewInfo.setBackgroundColor(getResources().getColor(R.color.pay_failed));
                // With an empty message the refund title becomes the generic failure text.
                // Otherwise the title is left as it was and the message goes into tvTips.
                if (response.getErrorMsg().isEmpty()) {
                    tvPay.setText("退款失败");
                    tvPay.setTextColor(getResources().getColor(R.color.greenGHE));
                } else {
                    tvTips.setVisibility(View.VISIBLE);
                    tvTips.setText(response.getErrorMsg());
                }


                btnNext.setText("重新退款");

                llPaySuccess.setVisibility(View.GONE);
                ivResult.setImageResource(R.drawable.icon_pay_fail);
            }
        } else {

            if (response.getState() == 0) {
                tvPay.setText("付款成功");
                ivResult.setImageResource(R.drawable.icon_pay_success);
                showPaySuccess(response,true);
            } else if (response.getState() == 1) {
                cardviewInfo.setBackgroundColor(getResources().getColor(R.color.pay_failed));
                tvPay.setText("付款失败");
                tvPay.setTextColor(getResources().getColor(R.color.greenGHE));
                tvTips.setVisibility(View.VISIBLE);
                // Payment failures always show the tips line with the reason prefix, even when the
                // message is empty.
                tvTips.setText("失败原因：" + response.getErrorMsg());

                llPaySuccess.setVisibility(View.GONE);
                ivResult.setImageResource(R.drawable.icon_pay_fail);
            } else if (response.getState() == 2) {
                // The waiting state changes only the title and icon, leaving the success panel,
                // colors and button as they were.
                tvPay.setText("等待付款");
                ivResult.setImageResource(R.drawable.icon_pay_waiting);
            }
        }
    }

    @Nullable
    @Override
    public BasePresenter2 createPresenter() {
        // This screen uses no presenter.
        return null;
    }

    /**
     * Inner rather than static so it can call the activity's finish. Message 1000 carries a
     * Map<String, String> result, and message 1 is a direct cancel. Both cancel paths send a
     * request built from currentOrderId and close the screen, but only when that id is non-empty.
     */
    public class ResultHandler extends Handler {
        private Context context;

        public ResultHandler(Context context) {
            this.context = context;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1000) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // "6001" 视为取消支付
                if (!TextUtils.equals(resultStatus, "9000") && TextUtils.equals(resultStatus, "6001")) {
                    ToastUtils.showToast("取消支付");
                    if (!TextUtils.isEmpty(currentOrderId)) {
                        PayManager.getInstance().send(PayRequestFactory.create(currentOrderId));
                        finish();
                    }
                }
            }

            // Code 1 takes the same cancel path without reading msg.obj.
            if (msg.what == 1) {
                ToastUtils.showToast("取消支付");
                if (!TextUtils.isEmpty(currentOrderId)) {
                    PayManager.getInstance().send(PayRequestFactory.create(currentOrderId));
                    finish();
                }
            }
        }
    }
}
