/*
 * Runs checkout for one order. It reads the order from the launching intent, asks PayPresenter for
 * the order's payment details, and then shows ConfirmPayFragment. payWithBalance and
 * payByThirdParty are the public entry points for the two payment routes. Both need orderPayInfo
 * and payInfo from showOrderInfo, and payWithBalance also needs payPwdStatus from
 * showPayPwdStatus. Outcomes come back through EventBus events, PayHandler messages and the view
 * callbacks. Every exit path calls setPayResult, so the caller receives payResult as the activity
 * result.
 */
package com.brivonix.sgh.mvp.ui.pay.normalpay;

import event.PayResultEvent;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.brivonix.sgh.App;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.PayPwdError;
import com.brivonix.sgh.mvp.bean.PayPwdStatus;
import com.brivonix.sgh.mvp.bean.event.NeedVerify;
import com.brivonix.sgh.mvp.bean.pay.AccountFundingTypes;
import com.brivonix.sgh.mvp.bean.pay.AliOrder;
import com.brivonix.sgh.mvp.bean.pay.HeXinPayOrder;
import com.brivonix.sgh.mvp.bean.pay.OrderInfoTemp;
import com.brivonix.sgh.mvp.bean.pay.OrderPayInfo;
import com.brivonix.sgh.mvp.bean.pay.PayInfo;
import com.brivonix.sgh.mvp.bean.pay.PayInfoWX;
import com.brivonix.sgh.mvp.bean.pay.PayResult;
import com.brivonix.sgh.mvp.bean.pay.QuestCommonPayParam;
import com.brivonix.sgh.mvp.bean.pay.QuestThirdPayParam;
import com.brivonix.sgh.mvp.bean.pay.RedBagPayInfo;
import com.brivonix.sgh.mvp.bean.pay.SetPayPwd;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.mvp.ui.fragment.dialog.IdentifyAlertFragment;
import com.brivonix.sgh.mvp.ui.pay.PayResultActivity;
import com.brivonix.sgh.mvp.ui.pay.SettinPayPwdAlertFragment;
import com.app.util.PayPwdErrorDialog;
import com.app.util.EventBus;
import com.app.util.ToastUtils;
import com.app.util.ListUtils;
import com.brivonix.sgh.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import base.BasePresenter2;

import mvp.view.AliPayView;
import mvp.view.PayPwdView;

import app.presenter.PayPresenter;
import app.presenter.PayPasswordPresenter;

import statusbar.StatusBarUtils;

import constants.TrackConstants;

/**
 * Implements both view interfaces, so PayPresenter and PayPasswordPresenter report back into this
 * one screen.
 */
public class OrderPayActivity extends BaseActivity implements AliPayView, PayPwdView {

    /**
     * Handles order info, commonPay and thirdPay requests, and is also the presenter returned by
     * createPresenter.
     */
    @Inject
    PayPresenter payPresenter;

    /**
     * Started by hand in initData with onCreate and attachView, and stopped in onDestroy.
     */
    @Inject
    PayPasswordPresenter presenter;
    /**
     * Stays -1 until a PayResultEvent sets it. onBackPressed treats 1 as a completed payment, and
     * setPayResult returns the value to the caller.
     */
    public int payResult = -1;
    private int whereFrom;
    OrderPayInfo orderPayInfo;
    PayInfo payInfo;
    /**
     * Null until showPayPwdStatus runs; payWithBalance reads it without a check.
     */
    PayPwdStatus payPwdStatus;
    SettinPayPwdAlertFragment setPayPwdFragment;
    /**
     * Taken from heXinOrder and sent with every order, balance and third-party request.
     */
    private List<String> serialNumber;
    private AlertDialog payDialog;
    private HeXinPayOrder heXinOrder;
    /**
     * Rewritten on every layout pass of the confirm container.
     */
    public int confirmWidth;
    private RelativeLayout topLayout, confirmLayout;
    /**
     * Created in initData on the main thread, so Alipay results posted from the worker thread are
     * handled there.
     */
    private PayHandler handler;

    private int payTypeWeChat = 1;
    /**
     * Compared with AliOrder.getPayType() in showAliOrder; any other value takes the WeChat path.
     */
    private int payTypeAli = 2;


    /**
     * Null until showConfirmFragment runs, which is why showPayPwdStatus checks it and isAdded()
     * before using it.
     */
    private ConfirmPayFragment confirmPayFragment = null;

    /**
     * The activity does nothing on these PayPwdView callbacks. Password errors and setup results
     * reach it as PayPwdError and SetPayPwd events.
     */
    @Override
    public void onPayPwdSet() {

    }

    @Override
    public void onPayPwdReset() {

    }

    @Override
    public void onPayPwdError() {

    }

    @Override
    public void onPayPwdVerified() {

    }

    @Override
    public void onPayPwdCancelled() {

    }

    @Nullable
    @Override
    public BasePresenter2 createPresenter() {
        // Returns the injected field, so it is null if read before initViews has injected.
        return payPresenter;
    }

    @Override
    public void initViews() {
        // Fills payPresenter and presenter. initData calls into both, so this must have run before
        // it.
        activityComponent.inject(this);
    }

    /**
     * Calls the platform finish directly. The overridden finish() calls finishWithResult, which
     * would call finish() again without end.
     */
    private void finishSuper() {
        super.finish();
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map travels
     * to the main thread as message 1000.
     */
    private void payByAli(String payOrderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderPayActivity.this);
                Map<String, String> result = alipay.payV2(payOrderInfo, true);

                Message msg = new Message();
                msg.what = 1000;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void showConfirmFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        confirmPayFragment = ConfirmPayFragment.newInstance(orderPayInfo);
        transaction.replace(R.id.confirm_container, confirmPayFragment);
        // commitAllowingStateLoss lets the fragment be shown even if order info arrives after the
        // activity has saved its state, at the cost of that fragment not being restored.
        transaction.commitAllowingStateLoss();
        confirmLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Subscribes to four EventBus event types, delivered on the main thread because their handlers
     * touch dialogs and fragments. Each Disposable goes into disposables so onDestroy can cancel
     * them all. It then starts the password presenter and requests the order.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        StatusBarUtils.setStatusBar(this);


        handler = new PayHandler(this);

        topLayout = findViewById(R.id.top_layout);
        confirmLayout = findViewById(R.id.confirm_container);

        Intent intent = getIntent();
        if (intent != null) {
            whereFrom = intent.getIntExtra("whereFrom", -1);
            // The serial numbers read here key every later request.
            heXinOrder = (HeXinPayOrder) getIntent().getSerializableExtra("orderToPay");
            serialNumber = heXinOrder.getSerialNumber();
        }

        Disposable payPwdErrDisposable = EventBus.getInstance()
                .toObservable(PayPwdError.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPayPwdError);

        Disposable verifyDisposable = EventBus.getInstance().toObservable(NeedVerify.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this::onNeedVerify);
        disposables.add(verifyDisposable);

        Disposable payResultDisposable = EventBus.getInstance()
                .toObservable(PayResultEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPayEvent);

        Disposable setPayPwdDisposable = EventBus.getInstance()
                .toObservable(SetPayPwd.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSetPayPwd);
        disposables.add(setPayPwdDisposable);

        disposables.add(payResultDisposable);
        disposables.add(payPwdErrDisposable);
        // onCreate comes before attachView, so the presenter is started before it holds this view.
        presenter.onCreate();
        presenter.attachView(this);
        /*加载数据*/
        queryOrderStatus();

    }

    /**
     * Clears the loading shown by payWithBalance before opening the error dialog.
     */
    private void onPayPwdError(PayPwdError payPwdError) throws Exception {
        dismissLoadingDialog();
        if (payPwdError != null) {
            PayPwdErrorDialog.showPayPwdErrorDialog(this);
        }
    }

    /**
     * 触发安全认证
     */
    private void onNeedVerify(NeedVerify needVerify) throws Exception {
        dismissLoadingDialog();
        // Shows the verification dialog with the event's message after removing any loading
        // indicator.
        IdentifyAlertFragment.newInstance(needVerify.msg).show(getSupportFragmentManager(), "");
    }

    /**
     * Records the reported result, then finishes through finishSuper so setPayResult runs once.
     */
    private void onPayEvent(PayResultEvent event) throws Exception {
        payResult = event.result;
        setPayResult();
        finishSuper();
    }

    /**
     * Caches the status that payWithBalance uses to decide whether a password is needed, and
     * refreshes the confirm button only if the fragment is attached. When getPayPasswordEmpty() is
     * 0, it also opens the set-password dialog.
     */
    @Override
    public void showPayPwdStatus(PayPwdStatus data) {
        payPwdStatus = data;
        if (confirmPayFragment != null && confirmPayFragment.isAdded()) {
            confirmPayFragment.refreshPayButton();
        }
        if (payPwdStatus.getPayPasswordEmpty() == 0) {
            setPayPwdFragment = SettinPayPwdAlertFragment.newInstance(this, 342);
            setPayPwdFragment.show(getSupportFragmentManager(), "SettinPayPwdAlertFragment");
        }
    }

    /**
     * On success it asks for the password status again, which comes back through showPayPwdStatus,
     * and closes the dialog. On failure, finish() returns the current payResult and closes the
     * screen.
     */
    private void onSetPayPwd(SetPayPwd setPayPwd) throws Exception {
        if (setPayPwd.success) {
            presenter.checkPayPasswordStatus();
            if (setPayPwdFragment != null) {
                setPayPwdFragment.dismissDialog();
            }
        } else {
            finish();
        }

    }

    @Override
    public void onAliPayStart() {
        // Removes the loading indicator and opens PayResultActivity as a success with an empty
        // error text.
        dismissLoadingDialog();
        showPayResult(true, "");
    }

    @Override
    public void onAliPayFailed(String error) {
        Log.e("wechat", error);
        dismissLoadingDialog();
        ToastUtils.showToast(error);
    }

    public void showAliLoading(int loadingId) {
        showLoading("正在请求支付宝...");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_pay;
    }

    /**
     * Reads only the first funding type and keeps only the selected user accounts and red packets.
     * For example, accounts A(selected, 30) and B(not selected) plus red packet R(selected, 5)
     * give items [A:30] and rpItems [R:5]. With no funding types, the funding type is "" and items
     * is an empty list. rpItems is left unset when the red-packet list is empty.
     */
    public void payWithBalance() {
        List<AccountFundingTypes> accountFundingTypes = orderPayInfo.getPayInfo().getAccountFundingTypes();
        /*构建payparam*/
        QuestCommonPayParam questCommonPayParam = new QuestCommonPayParam();
        questCommonPayParam.setSerialNumber(serialNumber);
        String paymentType = "";
        List<QuestCommonPayParam.ItemsDTO> itemsDTOList = new ArrayList<>();

        if (ListUtils.isNotEmpty(accountFundingTypes) && accountFundingTypes.size() > 0) {
            AccountFundingTypes firstFundingType = accountFundingTypes.get(0);
            paymentType = firstFundingType.getAccountFundingType();
            for (int j = 0; j < firstFundingType.getUserAccounts().size(); j++) {
                AccountFundingTypes.UserAccount userAccount = firstFundingType.getUserAccounts().get(j);
                if (userAccount.isSelect()) {
                    QuestCommonPayParam.ItemsDTO itemsDTO = new QuestCommonPayParam.ItemsDTO();
                    itemsDTO.setItemId(userAccount.getItemId());
                    itemsDTO.setAmount(userAccount.getAmount());
                    itemsDTOList.add(itemsDTO);
                }
            }
        }

        questCommonPayParam.setAccountFundingType(paymentType);
        questCommonPayParam.setItems(itemsDTOList);

        /*添加红包信息*/
        List<RedBagPayInfo> redBagPayInfoList = payInfo.getRpItems();
        if (ListUtils.isNotEmpty(redBagPayInfoList)) {
            List<QuestCommonPayParam.RpItemsDTO> rpItemsDTOList = new ArrayList<>();
            for (int i = 0; i < redBagPayInfoList.size(); i++) {
                RedBagPayInfo redBagPayInfo = redBagPayInfoList.get(i);
                if (redBagPayInfo.isSelect()) {
                    QuestCommonPayParam.RpItemsDTO rpItem = new QuestCommonPayParam.RpItemsDTO();
                    rpItem.setRpItemId(redBagPayInfo.getRpItemId());
                    rpItem.setRpItemAmount(redBagPayInfo.getRpAmount());
                    rpItemsDTOList.add(rpItem);
                }
            }
            questCommonPayParam.setRpItems(rpItemsDTOList);
        }

        /*在此处判断是否需要输入密码*/
        if (payPwdStatus.getPaySwitch() == 1 && payPwdStatus.getLimitAmount() >= payInfo.getAmount()) {
            showLoading("正在支付...");
            payPresenter.commonPay(0, questCommonPayParam);
        } else {
            InputPayPwdAlertFragment.showIn(this, questCommonPayParam, 0);
        }
    }

    /**
     * Starts the result screen on top; this activity stays open behind it.
     */
    public void showPayResult(boolean success, String msg) {
        final Intent payResultIntent = new Intent(this, PayResultActivity.class);
        payResultIntent.putExtra("success", success);
        payResultIntent.putExtra("error", msg);
        startActivity(payResultIntent);
    }

    /**
     * Every call to finish(), including from dialogs and onSetPayPwd, passes through here, so the
     * caller always gets a result.
     */
    @Override
    public void finish() {
        finishWithResult();
    }

    public void finishWithResult() {
        setPayResult();
        finishSuper();
    }

    /**
     * Only asks for the password status again; the answer arrives in showPayPwdStatus.
     */
    public void clearPresenter() {
        presenter.checkPayPasswordStatus();
    }

    @Override
    public void showErrorToast(String msg) {
        super.showErrorToast(msg);
        // Hiding the loading here keeps a failed request from leaving the indicator on screen.
        dismissLoadingDialog();
    }

    /**
     * Caches the order and payment info that both pay methods need. It copies the serial numbers
     * and amount into App's static fields and sets App.primaryCounter to 2111. A new layout
     * listener is added on each call and never removed, so confirmWidth follows later resizes.
     */
    @Override
    public void showOrderInfo(OrderInfoTemp orderInfoTemp) {
        orderPayInfo = orderInfoTemp.getOrderPayInfo();
        payInfo = orderPayInfo.getPayInfo();
        App.primaryCounter = 2111;
        App.stringList = serialNumber;
        App.secondaryCounter = payInfo.getAmount();
        showConfirmFragment();
        confirmLayout.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        confirmWidth = confirmLayout.getWidth();
                    }
                });
    }

    /**
     * After a successful payment (payResult 1), back closes the screen directly. Otherwise it pops
     * fragments first and asks for confirmation only when the back stack is empty.
     */
    @Override
    public void onBackPressed() {
        if (payResult != 1) {
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                getSupportFragmentManager().popBackStack();
            } else {
                showCancelDialog();
            }
        } else {
            finish();
        }
    }

    /**
     * Declared as an inner class so it can start activities from OrderPayActivity.this.
     */
    public class PayHandler extends Handler {
        private Context context;

        public PayHandler(Context context) {
            this.context = context;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 支付宝支付结果
                case 1000: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Both outcomes open WXPayEntryActivity with whereFrom 2114; only the
                        // result extra differs, 1 or 0.
                        startActivity(new Intent(OrderPayActivity.this, WXPayEntryActivity.class)
                                .putExtra("whereFrom", 2114)
                                .putExtra("result", 1));
                    } else {
                        startActivity(new Intent(OrderPayActivity.this, WXPayEntryActivity.class)
                                .putExtra("whereFrom", 2114)
                                .putExtra("result", 0));
                    }
                    break;
                }
                case 1: {
                    // Shows a toast and changes no state.
                    ToastUtils.showToast("取消支付");
                    break;
                }
                default:
                    break;
            }
        }
    }

    private void queryOrderStatus() {
        // Asks for payment details for the order's serial numbers; they arrive through the
        // showOrderInfo callback.
        payPresenter.orderInfo(0, heXinOrder.getSerialNumber());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        // Disposing stops EventBus from delivering events to a destroyed activity.
        disposables.dispose();
    }

    @Override
    protected void onPause() {
        super.onPause();

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        ConfirmPayFragment confirmPayFragment = ConfirmPayFragment.newInstance(orderPayInfo);
        fragmentTransaction.remove(confirmPayFragment);
        fragmentTransaction.commit();
    }

    /**
     * Builds the same items as payWithBalance, with red packets added through buildRpItems. It
     * fixes pay type 1 and method 0 on the request, and the loading shown here is cleared in
     * showAliOrder or showErrorToast.
     */
    public void payByThirdParty(int payType) {
        showLoading("正在生成支付订单...");
        List<AccountFundingTypes> accountFundingTypes = orderPayInfo.getPayInfo().getAccountFundingTypes();
        /*构建payparam*/
        QuestThirdPayParam questCommonPayParam = new QuestThirdPayParam();
        questCommonPayParam.setSerialNumber(serialNumber);
        questCommonPayParam.setPayType(1);
        questCommonPayParam.setMethod(0);
        String paymentType = "";
        List<QuestThirdPayParam.ItemsDTO> itemsDTOList = new ArrayList<>();

        if (ListUtils.isNotEmpty(accountFundingTypes) && accountFundingTypes.size() > 0) {
            AccountFundingTypes firstFundingType = accountFundingTypes.get(0);
            paymentType = firstFundingType.getAccountFundingType();
            for (int j = 0; j < firstFundingType.getUserAccounts().size(); j++) {
                AccountFundingTypes.UserAccount userAccount = firstFundingType.getUserAccounts().get(j);
                if (userAccount.isSelect()) {
                    QuestThirdPayParam.ItemsDTO itemsDTO = new QuestThirdPayParam.ItemsDTO();
                    itemsDTO.setItemId(userAccount.getItemId());
                    itemsDTO.setAmount(userAccount.getAmount());
                    itemsDTOList.add(itemsDTO);
                }
            }
        }

        /*添加红包信息*/
        List<RedBagPayInfo> redBagPayInfoList = payInfo.getRpItems();
        if (ListUtils.isNotEmpty(redBagPayInfoList)) {
            List<QuestCommonPayParam.RpItemsDTO> rpItemsDTOList = buildRpItems(redBagPayInfoList);
            questCommonPayParam.setRpItems(rpItemsDTOList);
        }

        questCommonPayParam.setAccountFundingType(paymentType);
        questCommonPayParam.setItems(itemsDTOList);
        payPresenter.thirdPay(0, questCommonPayParam);
    }


    /**
     * Returns the selected red packets in list order, or an empty list if none are selected.
     */
    private static List<QuestCommonPayParam.RpItemsDTO> buildRpItems(List<RedBagPayInfo> redBagPayInfoList) {
        List<QuestCommonPayParam.RpItemsDTO> rpItemsDTOList = new ArrayList<>();
        for (int i = 0; i < redBagPayInfoList.size(); i++) {
            RedBagPayInfo redBagPayInfo = redBagPayInfoList.get(i);
            if (redBagPayInfo.isSelect()) {
                QuestCommonPayParam.RpItemsDTO rpItem = new QuestCommonPayParam.RpItemsDTO();
                rpItem.setRpItemId(redBagPayInfo.getRpItemId());
                rpItem.setRpItemAmount(redBagPayInfo.getRpAmount());
                rpItemsDTOList.add(rpItem);
            }
        }
        return rpItemsDTOList;
    }

    @Override
    public void showAliOrder(AliOrder aliOrder) {
        dismissLoadingDialog();
        // Alipay orders carry an order string passed straight to payByAli. Any other type is read
        // as WeChat JSON, and an unparseable or empty body yields null from Gson, so nothing is
        // sent.
        if (aliOrder.getPayType() == payTypeAli) {
            payByAli(aliOrder.getPayOrderInfo());
        } else {
            PayInfoWX payInfoWX = new Gson().fromJson(aliOrder.getPayOrderInfo(), PayInfoWX.class);
            if (payInfoWX != null) {
                IWXAPI api = WXAPIFactory.createWXAPI(this, null);
                // The app is registered with the same APP_ID that the request carries before
                // sendReq is called.
                api.registerApp(TrackConstants.APP_ID);
                PayReq req = new PayReq();
                req.appId = TrackConstants.APP_ID;
                req.partnerId = payInfoWX.getPartnerId();
                req.prepayId = payInfoWX.getPrepayId();
                req.packageValue = payInfoWX.getmPackage();
                req.nonceStr = payInfoWX.getNonceStr();
                req.timeStamp = payInfoWX.getTimeStamp();
                req.sign = payInfoWX.getSign();
                // sendReq's return value is only logged; the payment outcome arrives separately.
                Log.e("wechat", "微信调用sendReq:" + api.sendReq(req));
            }
        }
    }

    private void onCancelConfirm(DialogInterface dialog, int which) {
        // After dismissing, finish() returns the current payResult, -1 if no result event arrived.
        payDialog.dismiss();
        finish();
    }

    private void showCancelDialog() {
        payDialog = new AlertDialog.Builder(this).setTitle("提示")
                .setMessage("确认放弃付款？")
                .setPositiveButton("确认", this::onCancelConfirm)
                .setNegativeButton("取消", null).create();
        payDialog.show();
    }

    /**
     * Always reports RESULT_OK; the real outcome is carried in the payResult extra.
     */
    private void setPayResult() {
        Intent intent = new Intent();
        intent.putExtra("payResult", payResult);
        setResult(RESULT_OK, intent);
    }
}
