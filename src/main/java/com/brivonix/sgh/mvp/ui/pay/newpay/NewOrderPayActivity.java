/*
 * Runs a checkout screen for one order, identified by the serial numbers passed in the
 * "orderToPay" extra. Startup subscribes to RxBus events, attaches the password presenter and asks
 * PayPresenter2 for the order, which returns through showNewOrder and is kept in orderInfo. The
 * public request builders (generateOrderForPayType, requestPayOrder, submitPayment) turn that
 * stored order into a NewQuestCommonPayParam. Created orders come back in showNewPayInfo, which
 * hands off to Alipay on a worker thread, to a WebActivity page or to the WeChat SDK. payResult is
 * shared state: every exit path goes through setPayResult, so the caller always receives it as a
 * result extra.
 */
package com.brivonix.sgh.mvp.ui.pay.newpay;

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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.brivonix.sgh.App;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.PayPwdError;
import com.brivonix.sgh.mvp.bean.PayPwdStatus;
import com.brivonix.sgh.mvp.bean.event.CCbcFinishAct;
import com.brivonix.sgh.mvp.bean.event.NeedVerify;
import com.brivonix.sgh.mvp.bean.pay.HeXinPayOrder;
import com.brivonix.sgh.mvp.bean.pay.PayInfoWX;
import com.brivonix.sgh.mvp.bean.pay.PayResult;
import com.brivonix.sgh.mvp.bean.pay.SetPayPwd;
import com.brivonix.sgh.mvp.bean.pay.newpay.NewOrderInfo;
import com.brivonix.sgh.mvp.bean.pay.newpay.NewPayInfo;
import com.brivonix.sgh.mvp.bean.pay.newpay.NewQuestCommonPayParam;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.mvp.ui.fragment.dialog.IdentifyAlertFragment;
import com.brivonix.sgh.mvp.ui.pay.PayResultActivity;
import com.brivonix.sgh.mvp.ui.pay.SettinPayPwdAlertFragment;
import com.brivonix.sgh.mvp.ui.web.WebActivity;
import com.app.util.PayPwdErrorDialog;
import com.app.util.RxBus;
import com.app.util.ToastUtils;
import com.app.util.ListUtils;
import com.brivonix.sgh.widget.TitleBarView;
import com.brivonix.sgh.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import base.BasePresenter2;

import mvp.view.NewPayView;
import mvp.view.PayPwdView;

import app.presenter.PayPasswordPresenter;
import app.presenter.PayPresenter2;

import constants.TrackConstants;

/**
 * Serves as both the payment view (order, pay info and pay outcome callbacks) and the password
 * view (password status). The individual password callbacks further down are left empty.
 */
public class NewOrderPayActivity extends BaseActivity implements NewPayView, PayPwdView {

    private RelativeLayout payRootLayout;
    private RelativeLayout fragmentContainer;
    /**
     * Its title text changes whenever showConfirmPayFragment or showSelectPayFragment swaps the
     * content fragment.
     */
    private TitleBarView titleBar5;

    /**
     * Read from the "orderToPay" extra; only its serial numbers are used here, both directly and
     * through serialNumber.
     */
    private HeXinPayOrder orderToPay;
    /**
     * Defaults to -1 when the launching intent has no "whereFrom" extra.
     */
    private int whereFrom;

    /**
     容器宽度
     */
    public int containerWidth;

    /**
     * Null until showNewOrder receives a non-null order. getRemainingAmount and all three request
     * builders dereference it, so they must only run after that.
     */
    NewOrderInfo orderInfo;

    /**
     * Taken from orderToPay in initData and sent as the serial number in every pay request; also
     * published to App.stringList.
     */
    private List<String> serialNumber;

    @Inject
    PayPresenter2 payPresenter;

    @Inject
    PayPasswordPresenter passwordPresenter;

    /**
     * Created first in initData, because doAlipayPay posts the Alipay result to it from a
     * background thread and it must exist before any payment starts.
     */
    private PayHandler payHandler;

    /**
     * Kept so that a successful SetPayPwd event can dismiss the dialog it shows.
     */
    SettinPayPwdAlertFragment setPayPwdFragment;

    /**
     * Null until showPayPwdStatus runs. submitPayment reads it without a check.
     */
    PayPwdStatus payPwdStatus;

    private AlertDialog exitDialog;

    /**
     * Calls the base finish directly and skips the overridden finish, so callers must write the
     * result themselves beforehand.
     */
    private void closeActivity() {
        super.finish();
    }

    /**
     * payV2 blocks until the user leaves the Alipay flow, so it runs on a new thread instead of
     * the UI thread; the outcome returns through payHandler.
     */
    private void payWithAlipay(String result) {
        Runnable payRunnable = () -> doAlipayPay(result);

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
    private void doAlipayPay(String result) {
        PayTask alipayTask = new PayTask(this);
        // The map holds Alipay's result fields; PayResult in the handler reads the status and
        // result from it.
        Map<String, String> reusltMap = alipayTask.payV2(result, true);
        // SDK_PAY_FLAG routes this message to the case in PayHandler that inspects the Alipay
        // status.
        Message msg2 = new Message();
        msg2.what = SDK_PAY_FLAG;
        msg2.obj = reusltMap;
        payHandler.sendMessage(msg2);
    }

    // 计算剩余金额
    private int getRemainingAmount() {
        // Subtracts the useAmount of every item match and every general match from the order
        // total; a null list adds nothing. Example: amount 10000, item matches 3000, general
        // matches 2000 and 1000 gives 4000. If the matches cover the whole total, the result is
        // zero or negative.
        int remainingAmount = 0;

        // 1. 计算单品支付金额
        int itemPayAmount = 0;
        if (orderInfo.getItemProductMatching() != null) {
            for (NewOrderInfo.ItemProductMatchingDTO itemProduct : orderInfo.getItemProductMatching()) {
                itemPayAmount += itemProduct.getUseAmount();
            } }

        // 2. 计算通用商品支付金额
        int generalExperienceGoldAmount = 0;
        if (orderInfo.getGeneralProductMatching() != null) {
            for (NewOrderInfo.ItemProductMatchingDTO generalProduct : orderInfo.getGeneralProductMatching()) {
                generalExperienceGoldAmount += generalProduct.getUseAmount();
            }
        }

        // 3. 计算剩余金额
        remainingAmount = orderInfo.getAmount() - itemPayAmount - generalExperienceGoldAmount;

        return remainingAmount;
    }

    @Override
    public void initViews() {
        // Fills payPresenter and passwordPresenter; initData calls both, so injection must happen
        // before it.
        activityComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_pay;
    }

    @Override
    @Nullable
    public BasePresenter2 createPresenter() {
        // Hands the injected payment presenter to the base activity.
        return payPresenter;
    }

    /**
     * Ends any loading indicator first, then shows the shared password-error dialog only for a
     * non-null event.
     */
    private void handlePayPwdError(PayPwdError payPwdError) throws Exception {
        dismissLoadingDialog();
        if (payPwdError != null) {
            PayPwdErrorDialog.showPayPwdErrorDialog(NewOrderPayActivity.this);
        }

    }

    /**
     * Shows the identity check dialog with the message carried by the event, tagged by class name
     * in the fragment manager.
     */
    private void showVerifyDialog(NeedVerify needVerify) throws Exception {
        dismissLoadingDialog();
        IdentifyAlertFragment.newInstance(needVerify.msg)
                .show(getSupportFragmentManager(), IdentifyAlertFragment.class.getSimpleName());
    }

    /**
     * Stores the event's result in payResult, writes it into the activity result and closes
     * without going through finish.
     */
    private void onPayFinished(PayResultEvent payResultEvent) throws Exception {
        payResult = payResultEvent.result;
        setPayResult();
        closeActivity();
    }

    /**
     * On success, asks for the password status again (which re-runs showPayPwdStatus) and
     * dismisses the set-password dialog if one was shown. On failure the screen closes through
     * finish, reporting whatever payResult holds.
     */
    private void handleSetPayPwd(SetPayPwd setPayPwd) throws Exception {
        if (setPayPwd == null) {
            return;
        }
        if (setPayPwd.success) {
            passwordPresenter.checkPayPasswordStatus();
            if (setPayPwdFragment != null) {
                setPayPwdFragment.dismissDialog();
            }
        } else {
            finish();
        }
    }

    /**
     * Closes through the overridden finish, so the caller still gets payResult.
     */
    private void handleCcbFinish(CCbcFinishAct ccbcFinishAct) throws Exception {
        if (ccbcFinishAct != null){
            finish();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The handler must exist before any Alipay thread can post to it.
        payHandler = new PayHandler(this);
        payRootLayout = findViewById(R.id.pay_root_layout);
        fragmentContainer = findViewById(R.id.fragment_container);
        titleBar5 = findViewById(R.id.title_bar_5);

        Intent intent = getIntent();
        if (intent != null) {
            // whereFrom falls back to -1; the order object supplies the serial numbers used for
            // every later request.
            whereFrom = intent.getIntExtra("whereFrom", -1);
            orderToPay = (HeXinPayOrder) getIntent().getSerializableExtra("orderToPay");
            serialNumber = orderToPay.getSerialNumber();
        }

        /**
         密码错误
         */
        Disposable disposablePayPwdError = RxBus.getInstance().toObservable(PayPwdError.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handlePayPwdError);

        /**
         需要身份验证
         */
        Disposable disposableRenminbi = RxBus.getInstance().toObservable(NeedVerify.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showVerifyDialog);
        // Each subscription switches to the main thread so its handler can touch views and
        // dialogs. Collecting it in disposables lets onDestroy cancel it together with the others.
        disposables.add(disposableRenminbi);

        /**
         *  支付完成
         */
        Disposable disposablePayFinish = RxBus.getInstance().toObservable(PayResultEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPayFinished);
        // A payment result event ends the screen through onPayFinished.
        disposables.add(disposablePayFinish);

        /**
         * 设置密码结果
         */
        Disposable disposableSetPayPwd = RxBus.getInstance().toObservable(SetPayPwd.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleSetPayPwd);
        // Set-password results decide between re-checking the password status and leaving.
        disposables.add(disposableSetPayPwd);

        /**
         * 关闭ccb
         */
        Disposable disposableCcbcFinish = RxBus.getInstance().toObservable(CCbcFinishAct.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleCcbFinish);
        // A ccb finish event closes this screen.
        disposables.add(disposableCcbcFinish);


        /**
         *  设置密码结果
         */
        disposables.add(disposableSetPayPwd);
        /**
         * 密码错误
         */
        disposables.add(disposablePayPwdError);

        // onCreate and attachView come before any status check. onDestroy later calls the
        // presenter's onDestroy.
        passwordPresenter.onCreate();
        passwordPresenter.attachView(this);

        // Starts the chain: the order query answers in showNewOrder, which shows the confirm
        // fragment.
        loadPayStatus();
    }

    private void loadPayStatus() {
        // Queries with the serial numbers from the launching order object.
        payPresenter.loadOrdersBySerial(orderToPay.getSerialNumber());
    }

    @Override
    public void showNewOrder(NewOrderInfo newOrderInfo) {
        // A null order is ignored, which leaves orderInfo unset and no fragment shown.
        if (newOrderInfo == null){
            return;
        }
        orderInfo = newOrderInfo;
        // Writes the process-wide App static fields: a fixed counter value, the serial numbers and
        // the order total.
        App.primaryCounter = 2111;
        App.stringList = serialNumber;
        App.secondaryCounter = newOrderInfo.getAmount();
        showConfirmPayFragment();
        // Records the container width into containerWidth on every global layout pass, so the
        // value follows later size changes. Each call to showNewOrder registers one more listener.
        fragmentContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        containerWidth = fragmentContainer.getWidth();
                    }
                });
    }

    @Override
    public void showNewPayInfo(NewPayInfo payInfoResult) {
        // Branches on getPayType. 2 passes payOrderInfo to Alipay, 9 opens the ccb url in
        // WebActivity, and 1 parses payOrderInfo as JSON for the WeChat SDK. Any other value only
        // hides the loading indicator.
        dismissLoadingDialog();
        if (payInfoResult.getPayInfo().getPayType() == 2) {
            payWithAlipay(payInfoResult.getPayInfo().getPayOrderInfo());
        } else if (payInfoResult.getPayInfo().getPayType() == 9) {
            NewPayInfo.PayInfoDTO.CcbPayInfo ccbPayInfo = payInfoResult.getPayInfo().getCcbPayInfo();
            if (ccbPayInfo != null && !TextUtils.isEmpty(ccbPayInfo.getUrl())) {
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("url",ccbPayInfo.getUrl());
                // The ccb page gets the "backFinish" flag set to true and a non-empty url only; a
                // missing url opens nothing.
                intent.putExtra("backFinish",true);
                startActivity(intent);
            }
        } else if (payInfoResult.getPayInfo().getPayType() == 1) {
            // Gson returns null for null input, hence the check before building the request.
            PayInfoWX payInfoWX = new Gson().fromJson(payInfoResult.getPayInfo().getPayOrderInfo(), PayInfoWX.class);
            if (null != payInfoWX) {
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, null); //初始化微信api
                // The same TrackConstants.APP_ID is registered and put into the request, so the
                // request matches the registered app.
                iwxapi.registerApp(TrackConstants.APP_ID); //注册appid
                PayReq request = new PayReq(); //初始化一个PayReq
                request.appId = TrackConstants.APP_ID;
                request.partnerId = payInfoWX.getPartnerId();
                request.prepayId = payInfoWX.getPrepayId();
                request.packageValue = payInfoWX.getmPackage();
                request.nonceStr = payInfoWX.getNonceStr();
                request.timeStamp = payInfoWX.getTimeStamp();
                request.sign = payInfoWX.getSign();
                // Only whether the request was handed to WeChat is logged here; the payment
                // outcome is not reported at this point.
                Log.e("wechat","微信调用sendReq:"+iwxapi.sendReq(request));
            }
        }
    }

    @Override
    public void showPayPwdStatus(PayPwdStatus payPwdStatus) {
        // Keeps the status for submitPayment. The confirm button is refreshed only while that
        // fragment is attached, to avoid touching a detached fragment.
        this.payPwdStatus = payPwdStatus;
        if (confirmPayFragment != null && confirmPayFragment.isAdded()) {
            confirmPayFragment.updateConfirmButton();
        }
        // A getPayPasswordEmpty value of 0 opens the set-password dialog. Its result comes back as
        // a SetPayPwd event.
        if (payPwdStatus.getPayPasswordEmpty() == 0) {
            setPayPwdFragment = SettinPayPwdAlertFragment.newInstance(this, 341);
            setPayPwdFragment.show(getSupportFragmentManager(), "SettinPayPwdAlertFragment");
        }
    }

    /**
     * Builds the same request as requestPayOrder. Item matches become payItemInfos and general
     * matches become generalItems, each carrying amount, itemId and productSetCode. Any remainder
     * is paid by the chosen payType.
     */
    public void generateOrderForPayType(int payType) {
        showLoading("正在生成支付订单...");

        NewQuestCommonPayParam param = new NewQuestCommonPayParam();

        // 获取 serialNumber 并设置到 param 中
        param.setSerialNumber(serialNumber);

        // 设置其他必要的订单信息，例如 accountFundingType
        param.setAccountFundingType(orderInfo.getAccountFundingType());

        // 添加支付项信息 (payItemInfos)
        List<NewQuestCommonPayParam.PayItemInfos> payItemInfos = new ArrayList<>();
        List<NewQuestCommonPayParam.GeneralItem> generalItems = new ArrayList<>();
        if (ListUtils.isNotEmpty(orderInfo.getItemProductMatching())) {
            for (NewOrderInfo.ItemProductMatchingDTO item : orderInfo.getItemProductMatching()) {
                NewQuestCommonPayParam.PayItemInfos payItemInfo = new NewQuestCommonPayParam.PayItemInfos();
                payItemInfo.setAmount(item.getUseAmount());
                payItemInfo.setItemId(item.getItemId());
                payItemInfo.setProductSetCode(item.getProductSetCode());
                payItemInfos.add(payItemInfo);
            }
        }

        if (ListUtils.isNotEmpty(orderInfo.getGeneralProductMatching())) {
            for (NewOrderInfo.ItemProductMatchingDTO item : orderInfo.getGeneralProductMatching()) {
                NewQuestCommonPayParam.GeneralItem generalItem = new NewQuestCommonPayParam.GeneralItem();
                generalItem.setAmount(item.getUseAmount());
                generalItem.setItemId(item.getItemId());
                generalItem.setProductSetCode(item.getProductSetCode());
                generalItems.add(generalItem);
            }
        }
        param.setPayItemInfos(payItemInfos);
        param.setGeneralItems(generalItems);

        // 其他支付信息 (otherPayParam)
        int remainingAmount = getRemainingAmount();

        // An external payment part is attached only when something is left to pay. Example: amount
        // 10000 with 4000 matched leaves 6000, which is paid by payType using method 0. If 10000
        // is matched, only otherAmount 0 is sent.
        if (remainingAmount > 0) {
            NewQuestCommonPayParam.OtherPayParam otherPayParam = new NewQuestCommonPayParam.OtherPayParam();
            otherPayParam.setPayType(payType);
            otherPayParam.setMethod(0);
            param.setOtherPayParam(otherPayParam);
        }
        param.setOtherAmount(remainingAmount);

        // The created order returns through showNewPayInfo.
        payPresenter.getPayInfo(param);
    }

    /**
     * Sends only the matched items, with no other-pay part and no remaining amount, so it settles
     * the order from matches alone.
     */
    public void submitPayment(){
        // 获取 serialNumber 并设置到 param 中
        NewQuestCommonPayParam param = new NewQuestCommonPayParam();
        param.setSerialNumber(serialNumber);

        // 设置其他必要的订单信息，例如 accountFundingType
        param.setAccountFundingType(orderInfo.getAccountFundingType());

        // 添加支付项信息 (payItemInfos)
        List<NewQuestCommonPayParam.PayItemInfos> payItemInfos = new ArrayList<>();
        List<NewQuestCommonPayParam.GeneralItem> generalItems = new ArrayList<>();
        if (ListUtils.isNotEmpty(orderInfo.getItemProductMatching())) {
            for (NewOrderInfo.ItemProductMatchingDTO item : orderInfo.getItemProductMatching()) {
                NewQuestCommonPayParam.PayItemInfos payItemInfo = new NewQuestCommonPayParam.PayItemInfos();
                payItemInfo.setAmount(item.getUseAmount());
                payItemInfo.setItemId(item.getItemId());
                payItemInfo.setProductSetCode(item.getProductSetCode());
                payItemInfos.add(payItemInfo);
            }
        }

        if (ListUtils.isNotEmpty(orderInfo.getGeneralProductMatching())) {
            for (NewOrderInfo.ItemProductMatchingDTO item : orderInfo.getGeneralProductMatching()) {
                NewQuestCommonPayParam.GeneralItem generalItem = new NewQuestCommonPayParam.GeneralItem();
                generalItem.setAmount(item.getUseAmount());
                generalItem.setItemId(item.getItemId());
                generalItem.setProductSetCode(item.getProductSetCode());
                generalItems.add(generalItem);
            }
        }
        param.setPayItemInfos(payItemInfos);
        param.setGeneralItems(generalItems);
        //免密开关开启且金额不超过免密额度
        if (payPwdStatus.getPaySwitch() == 1 && payPwdStatus.getLimitAmount() >= orderInfo.getAmount()) {
            showLoading("正在支付...");
            payPresenter.submitPay(param);
        } else {
            //弹出密码框
            NewInputPayPwdAlertFragment.showPayDialog(NewOrderPayActivity.this, param, 0);
        }
    }

    /**
     * Opens the result page with a success flag and an error text; this screen stays open.
     */
    public void startPayResultPage(boolean succeed, String result) {
        Intent intent = new Intent(this, PayResultActivity.class);
        intent.putExtra("success", succeed);
        intent.putExtra("error", result);
        startActivity(intent);
    }

    /**
     * Starts at -1 and is overwritten only by a PayResultEvent. A value of 1 makes back press
     * close the screen at once.
     */
    public int payResult = -1;

    private int initialState = 1;

    private int secondState = 2;


    /**
     * Null until showConfirmPayFragment runs; showPayPwdStatus checks it before refreshing the
     * button.
     */
    private NewConfirmPayFragment confirmPayFragment = null;

    private SelectNewConfirmPayFragment selectPayFragment = null;


    /**
     * Every finish call, including those from dialogs and events, writes payResult into the
     * activity result first.
     */
    @Override
    public void finish() {
        finishWithResult();
    }

    public void finishWithResult() {
        setPayResult();
        closeActivity();
    }


    /**
     * Replaces the container content with a new confirm fragment built from orderInfo. There is no
     * back stack entry, so back press does not return to the previous fragment.
     * commitAllowingStateLoss lets this run even after the activity state was saved.
     */
    public void showConfirmPayFragment() {

        titleBar5.setTitleText("收银台");
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
        confirmPayFragment = NewConfirmPayFragment.newInstance(orderInfo);
        transaction.replace(R.id.fragment_container, confirmPayFragment);
        transaction.commitAllowingStateLoss();

        fragmentContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Swaps in a fresh selection fragment the same way, also without a back stack entry.
     */
    public void showSelectPayFragment() {

        titleBar5.setTitleText("调整付款方式");
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
        selectPayFragment = SelectNewConfirmPayFragment.newInstance(orderInfo);
        transaction.replace(R.id.fragment_container, selectPayFragment);
        transaction.commitAllowingStateLoss();

        fragmentContainer.setVisibility(View.VISIBLE);

    }

    /**
     * The answer arrives in showPayPwdStatus, which may open the set-password dialog again.
     */
    public void refreshPayPassword() {
        passwordPresenter.checkPayPasswordStatus();
    }

    /**
     * Creates a pay order the same way as generateOrderForPayType. Its result arrives in
     * showNewPayInfo.
     */
    public void requestPayOrder(int payType) {
        showLoading("正在生成支付订单...");

        NewQuestCommonPayParam param = new NewQuestCommonPayParam();

        // 获取 serialNumber 并设置到 param 中
        param.setSerialNumber(serialNumber);

        // 设置其他必要的订单信息，例如 accountFundingType
        param.setAccountFundingType(orderInfo.getAccountFundingType());

        // 添加支付项信息 (payItemInfos)
        List<NewQuestCommonPayParam.PayItemInfos> payItemInfos = new ArrayList<>();
        List<NewQuestCommonPayParam.GeneralItem> generalItems = new ArrayList<>();
        if (ListUtils.isNotEmpty(orderInfo.getItemProductMatching())) {
            for (NewOrderInfo.ItemProductMatchingDTO item : orderInfo.getItemProductMatching()) {
                NewQuestCommonPayParam.PayItemInfos payItemInfo = new NewQuestCommonPayParam.PayItemInfos();
                payItemInfo.setAmount(item.getUseAmount());
                payItemInfo.setItemId(item.getItemId());
                payItemInfo.setProductSetCode(item.getProductSetCode());
                payItemInfos.add(payItemInfo);
            }
        }

        if (ListUtils.isNotEmpty(orderInfo.getGeneralProductMatching())) {
            for (NewOrderInfo.ItemProductMatchingDTO item : orderInfo.getGeneralProductMatching()) {
                NewQuestCommonPayParam.GeneralItem generalItem = new NewQuestCommonPayParam.GeneralItem();
                generalItem.setAmount(item.getUseAmount());
                generalItem.setItemId(item.getItemId());
                generalItem.setProductSetCode(item.getProductSetCode());
                generalItems.add(generalItem);
            }
        }
        param.setPayItemInfos(payItemInfos);
        param.setGeneralItems(generalItems);

        // 其他支付信息 (otherPayParam)
        int remainingAmount = getRemainingAmount();

        if (remainingAmount > 0) {
            NewQuestCommonPayParam.OtherPayParam otherPayParam = new NewQuestCommonPayParam.OtherPayParam();
            otherPayParam.setPayType(payType);
            otherPayParam.setMethod(0);
            param.setOtherPayParam(otherPayParam);
        }
        param.setOtherAmount(remainingAmount);

        payPresenter.getPayInfo(param);
    }

    /**
     * Password dialog outcomes need no handling here; results reach this screen through RxBus
     * events.
     */
    @Override
    public void onPayPwdSet() {

    }

    @Override
    public void onPayPwdReset() {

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

    /**
     * The presenter's pay-started callback ends loading and opens the result page as a success.
     */
    @Override
    public void onPayStart() {
        dismissLoadingDialog();
        startPayResultPage(true, "");
    }

    /**
     * Shows the server message to the user and also logs it.
     */
    @Override
    public void onPayFailed(String message) {
        dismissLoadingDialog();
        ToastUtils.showToast(message);
        Log.e("wechat",message);
    }


    @Override
    public void showErrorToast(String message) {
        // Any toast from the base flow also ends the loading indicator, so failed requests do not
        // leave it spinning.
        super.showErrorToast(message);
        dismissLoadingDialog();
    }

    /**
     * Order of checks: a finished payment closes directly, then fragment back stack entries are
     * popped, and only then is the user asked to confirm leaving.
     */
    @Override
    public void onBackPressed() {
        if (payResult == 1) {
            finish();
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();

        } else {
            showExitConfirmDialog();
        }
    }

    /**
     * Confirming closes the screen through finish, so the caller still receives payResult; the
     * negative button only closes the dialog.
     */
    private void showExitConfirmDialog() {
        exitDialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确认放弃付款？")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        exitDialog.dismiss();
                        finish();
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        exitDialog.show();
    }

    /**
     * Always uses RESULT_OK; the caller must read the "payResult" extra to tell success from
     * cancellation (-1 when nothing arrived).
     */
    private void setPayResult() {
        Intent intent = new Intent();
        intent.putExtra("payResult", payResult);
        setResult(RESULT_OK, intent);
    }


    @Override
    protected void onDestroy() {
        // Disposing the collected subscriptions stops RxBus events from reaching this destroyed
        // activity.
        super.onDestroy();
        passwordPresenter.onDestroy();
        disposables.dispose();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * The what code for Alipay results posted by doAlipayPay.
     */
    private static final int SDK_PAY_FLAG = 1000;

    /**
     * An inner class, so it can call the activity's startActivity directly.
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
                case SDK_PAY_FLAG:

                    // Wraps the map returned by payV2 to read its status and result.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (resultStatus.equals("9000")) {

                        // Both outcomes go to WXPayEntryActivity with whereFrom 2114; the result
                        // extra is 1 for status "9000" and 0 for anything else.
                        startActivity(new Intent(NewOrderPayActivity.this, WXPayEntryActivity.class).putExtra("whereFrom", 2114).putExtra("result", 1));

                    } else {

                        startActivity(new Intent(NewOrderPayActivity.this, WXPayEntryActivity.class).putExtra("whereFrom", 2114).putExtra("result", 0));

                    }
                    break;
                // A message with what equal to 1 only shows a cancellation toast.
                case 1:
                    //取消支付
                    ToastUtils.showToast("取消支付");

                    break;


                default:
                    break;
            }
        }
    }


}
