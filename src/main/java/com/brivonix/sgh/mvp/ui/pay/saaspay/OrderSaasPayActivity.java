/*
 * Runs the payment screen for one order. On creation it reads the order from the intent,
 * subscribes to bus events, attaches the password presenter and asks the pay presenter for order
 * details. showOrderInfo stores payInfo and puts the confirm fragment into the container.
 * showPayPwdStatus stores payPwdStatus, and payWithBalance uses it with payInfo's amount to decide
 * whether a password is needed. Third-party payment goes through requestWechatPay and
 * showAliOrder, which hands the order string either to the Alipay SDK on a worker thread or to the
 * WeChat SDK. Every way out writes payResult into the activity result before finishing.
 */
package com.brivonix.sgh.mvp.ui.pay.saaspay;

import com.google.gson.Gson;
import com.brivonix.sgh.App;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.PayPwdError;
import com.brivonix.sgh.mvp.bean.PayPwdStatus;
import com.brivonix.sgh.mvp.bean.event.NeedVerify;
import com.brivonix.sgh.mvp.bean.pay.AliOrder;
import com.brivonix.sgh.mvp.bean.pay.HeXinPayOrder;
import com.brivonix.sgh.mvp.bean.pay.OrderInfoTemp;
import com.brivonix.sgh.mvp.bean.pay.OrderSaasPayInfo;
import com.brivonix.sgh.mvp.bean.pay.PayInfoWX;
import com.brivonix.sgh.mvp.bean.pay.PayResult;
import com.brivonix.sgh.mvp.bean.pay.QuestCommonPayParam;
import com.brivonix.sgh.mvp.bean.pay.QuestThirdPayParam;
import com.brivonix.sgh.mvp.bean.pay.SetPayPwd;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.mvp.ui.fragment.dialog.IdentifyAlertFragment;
import com.brivonix.sgh.mvp.ui.pay.PayResultActivity;
import com.brivonix.sgh.mvp.ui.pay.SettinPayPwdAlertFragment;
import com.app.util.PayPwdErrorDialog;
import com.app.util.RxBus;
import com.app.util.ToastUtils;
import com.brivonix.sgh.wxapi.WXPayEntryActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alipay.sdk.app.PayTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import base.BasePresenter;
import constants.TrackConstants;
import event.PayResultEvent;
import mvp.view.AliPayView;
import mvp.view.PayPwdView;

import app.presenter.PayPresenter;
import app.presenter.PayPasswordPresenter;

public class OrderSaasPayActivity extends BaseActivity implements AliPayView, PayPwdView {

    private int defaultMode = 1;
    private int secondaryMode = 2;

    /**
     * onPayFinished replaces this with the value from the bus event, and onBackPressed treats 1 as
     * a finished payment that may close without asking.
     */
    public int payResult = -1;   //-1未结算状态
    /**
     * Null until showOrderInfo runs, yet payWithBalance reads its amount, so balance payment needs
     * the order details to have arrived first.
     */
    OrderSaasPayInfo payInfo;
    private AlertDialog alertDialog;
    @Inject
    PayPasswordPresenter presenter;     // 支付密码presenter
    @Inject
    PayPresenter payPresenter;

    public int containerWidth;
    @Nullable
    @Override
    public BasePresenter createPresenter() {
        // Gives the base class only the order payment presenter; the password presenter gets its
        // lifecycle calls in initData and onDestroy.
        return payPresenter;
    }

    private RelativeLayout fragmentContainer;

    /**
     * Filled by showPayPwdStatus; payWithBalance reads its switch and limit, so a status must have
     * been delivered before that call.
     */
    PayPwdStatus payPwdStatus;

    SettinPayPwdAlertFragment settingPwdFragment;
    @Override
    public int getLayoutId() {
        return R.layout.activity_paymain;
    }


    @Override
    public void onPayPwdSet() {

    }

    @Override
    public void onPayPwdReset() {

    }

    @Override
    public void onPayPwdVerified() {

    }

    @Override
    public void onPayPwdError() {

    }

    @Override
    public void onPayPwdCancelled() {

    }

    /**
     * A Handler built with no Looper argument uses the looper of the thread that creates it, which
     * is the main thread in initData, so the Alipay worker thread can hand its result here and
     * start activities safely.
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

                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Both branches open WXPayEntryActivity with the same whereFrom extra;
                        // only the result extra differs, 1 for the success status and 0 for any
                        // other status.
                        startActivity(new Intent(OrderSaasPayActivity.this, WXPayEntryActivity.class).putExtra("whereFrom", 2114).putExtra("result", 1));
                    } else {
                        startActivity(new Intent(OrderSaasPayActivity.this, WXPayEntryActivity.class).putExtra("whereFrom", 2114).putExtra("result", 0));
                    }
                    break;
                }
                case 1: {
                    ToastUtils.showToast("取消支付");
                    break;
                }
                default:
                    break;
            }
        }
    }


    private PayHandler handler;

    /**
     * Marks the Alipay result message so handleMessage can tell it apart from the other message
     * codes.
     */
    private static final int SDK_PAY_FLAG = 1000;

    @Override
    public void initViews() {
        // Fills the @Inject presenters, and initData needs them.
        activityComponent.inject(this);
    }

    private RelativeLayout rootLayout;
    private int whereFrom;
    private HeXinPayOrder payOrder;
    private List<String> serialNumbers;


    @Override
    public void initData(Bundle savedInstanceState) {
        handler = new PayHandler(this);
        rootLayout = findViewById(R.id.rl_root);
        fragmentContainer = findViewById(R.id.container);

        Intent intent = getIntent();
        if (intent != null) {
            // Falls back to -1 when the extra is missing.
            whereFrom = intent.getIntExtra("whereFrom", -1);
            payOrder = (HeXinPayOrder) getIntent().getSerializableExtra("orderToPay");
            // Kept for the balance and WeChat requests.
            serialNumbers = payOrder.getSerialNumber();
        }
        // Every bus subscription delivers on the main thread because the handlers touch dialogs
        // and views; each one is added to disposables so that onDestroy ends them all
        // together.
        Disposable pwdErrorDisposable = RxBus.getInstance().toObservable(PayPwdError.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(payPwdError -> onPayPwdError(payPwdError));

        Disposable needVerifyDisposable = RxBus.getInstance().toObservable(NeedVerify.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(needVerify -> onNeedVerify(needVerify));
        disposables.add(needVerifyDisposable);

        Disposable payResultDisposable = RxBus.getInstance().toObservable(PayResultEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(payResultEvent -> onPayFinished(payResultEvent));
        disposables.add(payResultDisposable);

        disposables.add(pwdErrorDisposable);
        Disposable setPwdDisposable = RxBus.getInstance().toObservable(SetPayPwd.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(setPayPwd -> onSetPayPwd(setPayPwd));
        disposables.add(setPwdDisposable);
        presenter.onCreate();
        presenter.attachView(this);
        // Starts the order details request with the serial numbers from the order.
        requestPayStatus();
    }

    @Override
    public void showPayPwdStatus(PayPwdStatus payPwdStatus) {
        this.payPwdStatus = payPwdStatus;
        // Lets a confirm fragment that is already attached update its button for the new status.
        if (confirmFragment != null && confirmFragment.isAdded()) {
            confirmFragment.updateConfirmButton();
        }
        // A flag of 0 opens the set-password dialog. A SetPayPwd event later either reloads the
        // status and closes this dialog, or closes the page.
        if (payPwdStatus.getPayPasswordEmpty() == 0) {    //需要设置密码
            settingPwdFragment = SettinPayPwdAlertFragment.newInstance(this, 342);
            settingPwdFragment.show(getSupportFragmentManager(), "SettinPayPwdAlertFragment");
        }
    }

    @Override
    public void onAliPayStart() {
        hideLoading();
        // Opens the result page as a success, with an empty error message.
        startPayResult(true, "");
    }

    @Override
    public void onAliPayFailed(String errorMessage) {
        hideLoading();
        ToastUtils.showToast(errorMessage);
        Log.e("wechat", errorMessage);
    }

    @Override
    public void showAliOrder(AliOrder aliOrder) {
        hideLoading();
        // Pay type 2 goes to Alipay; any other type has its order string parsed as WeChat payment
        // fields.
        if (aliOrder.getPayType() == 2) {
            payByAlipay(aliOrder.getPayOrderInfo());
        } else {
            //微信支付
            PayInfoWX payInfoWX = new Gson().fromJson(aliOrder.getPayOrderInfo(), PayInfoWX.class);
            // If parsing gives null, nothing is sent and nothing is shown to the user.
            if (payInfoWX != null) {
                IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
                // The app is registered under the same id that is then placed in the request.
                msgApi.registerApp(TrackConstants.APP_ID);
                PayReq request = new PayReq();
                request.appId = TrackConstants.APP_ID;
                request.partnerId = payInfoWX.getPartnerId();
                request.prepayId = payInfoWX.getPrepayId();
                request.packageValue = payInfoWX.getmPackage();
                request.nonceStr = payInfoWX.getNonceStr();
                request.timeStamp = payInfoWX.getTimeStamp();
                request.sign = payInfoWX.getSign();
                //将请求发送到微信
                boolean sent = msgApi.sendReq(request);
                // Only whether the request was handed over is logged; the payment outcome does not
                // come back through this method.
                Log.e("wechat", "微信调用sendReq:" + sent);
            }
        }

    }

    public void showAlipayLoading(int payMode) {
        showLoading("正在请求支付宝...");
    }

    /**
     * 支付宝支付
     */
    private void payByAlipay(final String orderInfo) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread and posts
        // its result map through handler to the main thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderSaasPayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    /**
     * Builds the request from the order's serial numbers, an empty item list and an empty funding
     * type.
     */
    public void payWithBalance() {
        QuestCommonPayParam param = new QuestCommonPayParam();
        param.setSerialNumber(serialNumbers);
        List<QuestCommonPayParam.ItemsDTO> items = new ArrayList<>();
        param.setAccountFundingType("");
        param.setItems(items);

        // Pays at once only when getPaySwitch is 1 and getLimitAmount is at least the order
        // amount. For example, a limit of 100 with an amount of 80 pays directly, while an amount
        // of 120 opens the password dialog.
        if (payPwdStatus.getPaySwitch() == 1 && payPwdStatus.getLimitAmount() >= payInfo.getPaySaasInfo().getAmount()) {
            showLoading("正在支付...");
            payPresenter.commonPay(1, param);
        } else {
            // Otherwise the password input dialog receives the same request, with 0 as its last
            // argument.
            InputSaasPayPwdAlertFragment.showIn(this, param, 0);
        }
    }

    public void startPayResult(boolean isSuccess, String msg) {
        Intent intent = new Intent(this, PayResultActivity.class);
        intent.putExtra("success", isSuccess);
        intent.putExtra("error", msg);
        startActivity(intent);
    }

    /**
     * Routes every finish call, including the ones from the abandon dialog and onSetPayPwd,
     * through exitPage so that the result intent is always set first.
     */
    @Override
    public void finish() {
        exitPage();
    }

    public void exitPage() {
        setPayResultIntent();
        finishActivity();
    }

    /**
     * Calls the base finish directly; calling finish here would loop back into exitPage.
     */
    private void finishActivity() {
        super.finish();
    }

    private void onPayFinished(PayResultEvent payResultEvent) throws Exception {
        // Stores the event's result before publishing it, so the caller sees the outcome the event
        // reported.
        payResult = payResultEvent.result;
        setPayResultIntent();
        finishActivity();
    }

    private void onPayPwdError(PayPwdError payPwdError) throws Exception {
        hideLoading();
        // Loading is hidden in every case, but the error dialog only appears for a non-null event.
        if (payPwdError != null) {
            PayPwdErrorDialog.showPayPwdErrorDialog(this);
        }
    }

    private void onSetPayPwd(SetPayPwd setPayPwd) throws Exception {
        // On success the status is fetched again, so payPwdStatus reflects the new password, and
        // the set-password dialog is closed; on failure the whole page closes.
        if (setPayPwd.success) {
            presenter.checkPayPasswordStatus();
            if (settingPwdFragment != null) {
                settingPwdFragment.dismissDialog();
            }
        } else {
            finish();
        }
    }

    private void onNeedVerify(NeedVerify needVerify) throws Exception {
        hideLoading();
        // Shows the event's message in the identity check dialog, tagged with the class's simple
        // name.
        IdentifyAlertFragment identifyAlertFragment = IdentifyAlertFragment.newInstance(needVerify.msg);
        identifyAlertFragment.show(getSupportFragmentManager(), IdentifyAlertFragment.class.getSimpleName());
    }

    public void reloadPayPwdStatus() {
        presenter.checkPayPasswordStatus();
    }

    @Override
    public void showToast(String message) {
        // Also hides the loading indicator, so a toast shown after a request ends any pending
        // loading state.
        super.showToast(message);
        hideLoading();
    }

    private ConfirmSaasPayFragment confirmFragment = null;

    @Override
    public void showOrderInfo(OrderInfoTemp data) {
        payInfo = data.getOrderSaasPayInfo();
        // Shared App fields take a fixed counter value, the serial numbers and the order amount.
        App.primaryCounter = 2111;
        App.stringList = serialNumbers;
        App.secondaryCounter = payInfo.getPaySaasInfo().getAmount();

        showConfirmFragment();
        // Records the container width after every layout pass. The listener is never removed, so
        // containerWidth follows later size changes too.
        fragmentContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                containerWidth = fragmentContainer.getWidth();
            }
        });
    }

    /**
     * Replaces whatever is in the container and keeps a typed reference that showPayPwdStatus can
     * update. commitAllowingStateLoss lets the commit go through even after state has been saved,
     * but the change can then be lost on restore.
     */
    private void showConfirmFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment fragment = ConfirmSaasPayFragment.newInstance(payInfo);
        confirmFragment = (ConfirmSaasPayFragment) fragment;
        transaction.replace(R.id.container, fragment);
        transaction.commitAllowingStateLoss();
        fragmentContainer.setVisibility(View.VISIBLE);
    }

    private void setPayResultIntent() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("payResult", payResult);
        // RESULT_OK is always used; the caller reads the outcome from the payResult extra, which
        // is -1 when no result event arrived.
        setResult(RESULT_OK, resultIntent);
    }

    private void showAbandonDialog() {
        alertDialog = new AlertDialog.Builder(this).setTitle("提示").setMessage("确认放弃付款？").setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming goes through finish, so the result intent is still set before the
                // page closes.
                alertDialog.dismiss();
                finish();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        }).setNegativeButton("取消", null).create();
        alertDialog.show();
    }

    private void requestPayStatus() {
        payPresenter.orderInfo(1, payOrder.getSerialNumber());
    }

    public void requestWechatPay(int payMode) {
        showLoading("正在请求微信...");
        QuestThirdPayParam param = new QuestThirdPayParam();
        param.setSerialNumber(serialNumbers);
        // Pay type 1 with method 0; an order sent back with a pay type other than 2 is forwarded
        // to WeChat in showAliOrder.
        param.setPayType(1);
        param.setMethod(0);
        List<QuestThirdPayParam.ItemsDTO> items = new ArrayList<>();
        param.setAccountFundingType("");
        param.setItems(items);
        payPresenter.thirdPay(1, param);
    }

    @Override
    public void onBackPressed() {
        // Until payResult is 1, back pops a stacked fragment if one exists and otherwise asks
        // before abandoning. Once it is 1, the page closes straight away.
        if (payResult != 1) {
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                getSupportFragmentManager().popBackStack();
            } else {
                showAbandonDialog();
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        // Ends every bus subscription that initData added.
        disposables.dispose();
    }

    @Override
    protected void onPause() {
        super.onPause();
        getSupportFragmentManager().beginTransaction().remove(ConfirmSaasPayFragment.newInstance(payInfo)).commit();
    }
}
