/*
 * Test screen for payment and sharing flows, driven by three buttons. Pay opens an
 * OptionPickerDialog and shows the chosen option as a toast. Share opens a CommonDialog whose
 * confirm, cancel and close views are wired in bindDialogViews. Login only records the click.
 * Confirm starts one of three MiniProgramLauncher shares, chosen by payType and built from the
 * order and content fields, then dismisses the dialog. PayResultHandler turns result messages into
 * toasts, RxBus PayResultEvents, or a start of WXPayEntryActivity with a result flag.
 */
package com.brivonix.sgh.mvp.ui.universal;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.pay.PayResult;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import app.share.BitmapUtils;
import com.app.util.RxBus;
import com.app.util.ToastUtils;
import com.brivonix.sgh.widget.Dialog.CommonDialog;
import com.brivonix.sgh.widget.DialogBuilder;
import com.brivonix.sgh.widget.OptionPickerDialog;
import com.brivonix.sgh.widget.TitleBarView;
import com.brivonix.sgh.wxapi.WXPayEntryActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import event.PayResultEvent;

import java.util.Map;

import base.BasePresenter2;

import app.share.MiniProgramLauncher;

import constants.TrackConstants;

public class TestThirdPayActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitleBarView titleBar;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.btn_share)
    Button btnShare;
    @BindView(R.id.btn_login)
    Button btnLogin;

    /**
     * orderId, subject, body, imagePath and secondaryId are read by onPayConfirm when it builds a
     * share request.
     */
    private String orderId;

    private PayResultHandler payHandler;
    private String subject;
    private String body;
    private String imagePath;
    private String secondaryId;
    /**
     * Picks the confirm branch: 14, 13 and 12 each start a share, and any other value only
     * dismisses the dialog.
     */
    private int payType;


    @Override
    public int getLayoutId() {
        return R.layout.activity_test_third_pay;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The no-argument Handler constructor ties this handler to the looper of the thread that
        // runs initData.
        payHandler = new PayResultHandler(this);
        btnPay.setOnClickListener(v -> onPayClick(v));
        btnShare.setOnClickListener(v -> onShareClick(v));
        btnLogin.setOnClickListener(v -> onLoginClick(v));
    }

    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @SensorsDataInstrumented
    private void onPayClick(View v) {
        showPayMethodPicker();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onShareClick(View v) {
        showPayDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Static because it needs no activity state, and it only records the click.
     */
    @SensorsDataInstrumented
    private static void onLoginClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Maps the picker's option index to a toast, where 0, 1 and 2 each show their own label and
     * any other value shows nothing.
     */
    private static void showPayTypeToast(int type) {
        switch (type) {
            case 0:
                ToastUtils.showToast("微信");
                break;
            case 1:
                ToastUtils.showToast("支付宝");
                break;
            case 2:
                ToastUtils.showToast("余额");
                break;
            default:
                break;
        }
    }

    private void bindDialogViews(DialogBuilder builder, Dialog dialog) {
        // The confirm view is addressed by a raw numeric id, while cancel and close use R
        // constants. All three handlers dismiss the dialog they receive.
        builder.setClickListener(2131232448, v -> onPayConfirm(dialog, v));
        builder.setClickListener(R.id.btn_cancel, v -> onCancelClick(dialog, v));
        builder.setClickListener(R.id.ic_close, v -> onCloseClick(dialog, v));
    }

    @SensorsDataInstrumented
    private void onPayConfirm(Dialog dialog, View v) {
        // Branches 14 and 13 share a webpage with the image encoded as PNG and differ only in
        // setTimeline (true or false). Branch 12 shares a mini program using secondaryId and the
        // decoded bitmap.
        if (payType == 14) {
            // BitmapFactory.decodeFile returns null when the path is null or cannot be decoded,
            // and that result is passed on unchanged.
            MiniProgramLauncher.create(this)
                    .setAppId(TrackConstants.CHANNEL)
                    .setTimeline(true)
                    .shareWebpage(orderId, subject, body,
                            BitmapUtils.toPngBytes(BitmapFactory.decodeFile(imagePath), true));
        } else if (payType == 13) {
            MiniProgramLauncher.create(this)
                    .setAppId(TrackConstants.CHANNEL)
                    .setTimeline(false)
                    .shareWebpage(orderId, subject, body,
                            BitmapUtils.toPngBytes(BitmapFactory.decodeFile(imagePath), true));
        } else if (payType == 12) {
            MiniProgramLauncher.create(this)
                    .setAppId(TrackConstants.CHANNEL)
                    .shareMiniProgram(orderId, secondaryId, subject, body,
                            BitmapFactory.decodeFile(imagePath));
        }
        // Dismissal and tracking run on every confirm, whether or not a payType branch matched.
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private static void onCancelClick(Dialog dialog, View v) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private static void onCloseClick(Dialog dialog, View v) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showPayMethodPicker() {
        // Offers prices 20.0 and 30.0, showing the first two options and hiding the third. The
        // selected option index is passed to showPayTypeToast.
        new OptionPickerDialog(this).setPrices(20.0, 30.0)
                .setShowFirst(true)
                .setShowSecond(true)
                .setShowThird(false)
                .setOnOptionSelectedListener(option -> {
                            showPayTypeToast(option);
                        }
                )
                .show();
    }

    private void showPayDialog() {
        // setViewConfig passes the builder and dialog to bindDialogViews so the buttons get wired.
        // A dim amount of 0.3 darkens the backdrop by 30%.
        CommonDialog dialog = CommonDialog.newInstance()
                .setLayoutId(R.layout.dlg_user_create_bdd)
                .setViewConfig((builder, dlg) -> bindDialogViews(builder, dlg))
                .setDimAmount(0.3f)
                .setStyle(R.style.WideDialog);

        dialog.show(getSupportFragmentManager());
    }

    /**
     * Declared as an inner class rather than static so it can call startActivity on the enclosing
     * activity.
     */
    public class PayResultHandler extends Handler {
        private Context context;

        public PayResultHandler(Context context) {
            this.context = context;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Message 1 is handled like resultStatus "6001": both show a cancel toast and post
                // a PayResultEvent of -1 on RxBus.
                case 1:
                    ToastUtils.showToast("取消支付");
                    RxBus.getInstance().post(new PayResultEvent(-1));
                    break;
                case 1000: {
                    // The cast needs msg.obj to be a Map, and PayResult reads resultStatus from
                    // it.
                    PayResult payResult = new PayResult((Map) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // For example, status "9000" starts WXPayEntryActivity with whereFrom 50
                        // and result 1, while any status other than "9000" or "6001" starts it
                        // with result 0.
                        startActivity(new Intent(TestThirdPayActivity.this, WXPayEntryActivity.class)
                                .putExtra("whereFrom", 50)
                                .putExtra("result", 1));

                    } else {
                        if (TextUtils.equals(resultStatus, "6001")) {
                            ToastUtils.showToast("取消支付");
                            RxBus.getInstance().post(new PayResultEvent(-1));
                        } else {
                            startActivity(new Intent(TestThirdPayActivity.this, WXPayEntryActivity.class)
                                    .putExtra("whereFrom", 50)
                                    .putExtra("result", 0));
                        }


                    }
                    break;
                }
                default:
                    // Messages with any other what code are ignored.
                    break;
            }
        }
    }

}
