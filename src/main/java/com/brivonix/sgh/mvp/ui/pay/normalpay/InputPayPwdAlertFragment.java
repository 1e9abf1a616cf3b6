/*
 * Shows a centred dialog that takes a six-digit payment password for the host OrderPayActivity,
 * submits the payment once six characters are typed, and passes the result back to that activity.
 * On creation it builds a payment presenter and a pay-password presenter, attaches itself as the
 * view of both, and asks for the password-free status. The status reply decides whether the agree
 * row is shown and whether a submit also saves the user's password-free choice. Loading, error and
 * result display all go through orderPayActivity, so that field must be set before any presenter
 * callback arrives. A ClearText event on the event bus empties the input so the user can try
 * again.
 */
package com.brivonix.sgh.mvp.ui.pay.normalpay;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brivonix.sgh.App;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.PayPwdStatus;
import com.brivonix.sgh.mvp.bean.event.ClearText;
import com.brivonix.sgh.mvp.bean.pay.AliOrder;
import com.brivonix.sgh.mvp.bean.pay.OrderInfoTemp;
import com.brivonix.sgh.mvp.bean.pay.QuestCommonPayParam;
import com.brivonix.sgh.mvp.ui.setting.ValidateVerifyCodePayPwdActivity;
import com.brivonix.sgh.mvp.ui.web.WebActivity;
import com.app.util.UserSession;
import com.app.util.CommonUtils;
import com.app.util.EventBus;
import com.app.util.ActivityNavigator;
import com.brivonix.sgh.widget.AmountUnitView;
import com.lwjfork.code.CodeEditText;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import mvp.view.AliPayView;
import mvp.view.PayPwdView;

import app.api.request.PayRequest2;
import app.api.request.PayPasswordRequest;

import app.presenter.PayPresenter;
import app.presenter.PayPasswordPresenter;

import app.network.ApiClient;

public class InputPayPwdAlertFragment extends DialogFragment implements AliPayView, PayPwdView {

    PayPresenter payPresenter;
    PayPasswordPresenter payPasswordPresenter;

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_amount)
    AmountUnitView tvAmount;
    @BindView(R.id.tv_special_amount)
    TextView tvSpecialAmount;
    @BindView(R.id.password_input_view)
    CodeEditText passwordView;
    @BindView(R.id.btn_forget_pwd)
    TextView btnForgetPwd;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_no_pwd_protocol)
    TextView tvNoPwdProtocol;
    @BindView(R.id.cbx_agree)
    CheckBox cbxAgree;
    @BindView(R.id.ll_agree)
    LinearLayout llAgree;

    /**
     * Host that receives every loading, toast and pay-result call. newInstance sets it through the
     * constructor, and onAttach sets it again when the context is an OrderPayActivity, which
     * covers an instance created through the empty constructor.
     */
    OrderPayActivity orderPayActivity;

    private QuestCommonPayParam payParam;
    /**
     * Length of the latest text in the password view; only a length of 6 leads to a submit.
     */
    private int inputLength;

    /**
     * Starts false, so if the status reply has not arrived yet, a submit still saves the checkbox
     * choice. showPayPwdStatus sets it to true when no opt-in is needed, and then submitPayment
     * skips that save.
     */
    boolean passwordFreeEnabled = false;
    Unbinder butterKnifeUnbinder;
    /**
     * Kept so that onDestroyView can dispose it, after which ClearText events no longer reach this
     * dialog's views.
     */
    private Disposable clearTextDisposable;

    public InputPayPwdAlertFragment() {
    }

    public InputPayPwdAlertFragment(final OrderPayActivity orderPayActivity) {
        this.orderPayActivity = orderPayActivity;
    }

    /**
     * Stores the pay parameters under "payParam", which initViews reads back, and the pay type
     * under "payType".
     */
    public static InputPayPwdAlertFragment newInstance(OrderPayActivity activity,
                                                       QuestCommonPayParam param, int payType) {
        final InputPayPwdAlertFragment fragment = new InputPayPwdAlertFragment(activity);
        final Bundle bundle = new Bundle();
        bundle.putSerializable("payParam", param);
        bundle.putInt("payType", payType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Uses the class's canonical name as the fragment tag.
     */
    public static void showIn(final OrderPayActivity activity,
                             QuestCommonPayParam param, int payType) {
        newInstance(activity, param, payType).show(activity.getSupportFragmentManager()
                , InputPayPwdAlertFragment.class.getCanonicalName());
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        if (context instanceof OrderPayActivity) {
            orderPayActivity = (OrderPayActivity) context;
        }
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        super.onCancel(dialog);
    }

    /**
     * The presenters are attached before the status request so its callback can reach this view.
     * ButterKnife.bind runs after setContentView so the views already exist, and initViews runs
     * last because it reads the bound fields.
     */
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        payPresenter = new PayPresenter(new PayRequest2(ApiClient.getInstance().getApi()));
        payPresenter.attachView(this);

        payPasswordPresenter = new PayPasswordPresenter(new PayPasswordRequest(ApiClient.getInstance().getApi()));
        payPasswordPresenter.attachView(this);
        payPasswordPresenter.checkPayPasswordStatus();

        final Dialog dialog = new Dialog(getActivity(), R.style.dialog_transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_pwd_input_alert);
        dialog.setCanceledOnTouchOutside(false);
        butterKnifeUnbinder = ButterKnife.bind(this, dialog);
        
        // Full width, vertically centred, with a transparent window background so only the
        // layout's own drawing shows.
        final Window window = dialog.getWindow();
        if (window != null) {
            final WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.CENTER_VERTICAL;
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;

            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setAttributes(attributes);
        }
        initViews();
        return dialog;
    }

    private void initViews() {
        // The arguments bundle comes from newInstance.
        payParam = (QuestCommonPayParam) getArguments().getSerializable("payParam");
        // App.secondaryCounter is divided by 100f before formatting, so a counter of 1250 is shown
        // as 12.5.
        tvAmount.setAmount(CommonUtils.formatAmount(App.secondaryCounter / 100f),
                UserSession.getUnitName());

        btnForgetPwd.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        btnForgetPwd.getPaint().setAntiAlias(true);
        // Each text change, including a clear, is passed to onPasswordInput.
        RxTextView.textChanges(passwordView).subscribe(this::onPasswordInput);
        tvNoPwdProtocol.setOnClickListener(this::onProtocolClick);
        passwordView.requestFocus();
        ActivityNavigator.showKeyboard(getActivity());
        ivClose.setOnClickListener(this::onCloseClick);
        btnForgetPwd.setOnClickListener(this::onForgetPwdClick);
        // Observed on the main thread because the handler changes views and the keyboard.
        clearTextDisposable = EventBus.getDefault().toObservable(ClearText.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this::onClearTextEvent);
    }

    /**
     * A submit happens only when the length is exactly 6. For example, typing "12345" just records
     * 5, and the sixth digit triggers submitPayment.
     */
    private void onPasswordInput(final CharSequence text) throws Exception {
        inputLength = text.length();
        if (inputLength == 6) {
            submitPayment(text.toString());
        }
    }

    @SensorsDataInstrumented
    private void onProtocolClick(View view){
        ActivityNavigator.startWithUrl(getActivity(), WebActivity.class, "https://cdn.example/html/20230831/055ad26d134403156ce3ddb3baafdc47.html");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view){
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onForgetPwdClick(View view){
        ActivityNavigator.startActivity(getActivity(), ValidateVerifyCodePayPwdActivity.class);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * setText("") fires a text change of length 0, so clearing never resubmits; the keyboard
     * reopens for another attempt.
     */
    private void onClearTextEvent(ClearText event) throws Exception {
        passwordView.requestFocus();
        passwordView.setText("");
        ActivityNavigator.showKeyboard(orderPayActivity);
    }

    /**
     * Hides the keyboard and shows the host's loading dialog before the request. The password-free
     * save is issued right after the payment request, without waiting for its result.
     */
    private void submitPayment(String pwd) {
        ActivityNavigator.hideKeyboard(getActivity(), passwordView);
        showLoading("正在支付");
        payParam.setPayPassword(pwd);
        payPresenter.commonPay(0, payParam);
        // When opt-in is needed, a checked box sends "1" with the password; an unchecked box sends
        // "0" with an empty password.
        if (!passwordFreeEnabled) {
            if (cbxAgree.isChecked()) {
                payPasswordPresenter.savePasswordFreeSetting(0, "1", pwd);
            } else {
                payPasswordPresenter.savePasswordFreeSetting(0, "0", "");
            }
        }
    }

    @Override
    public void onDestroyView() {
        if (clearTextDisposable != null) {
            clearTextDisposable.dispose();
            clearTextDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Success path: clears the loading dialog and the keyboard, closes this dialog, then the host
     * shows a success result with an empty error code.
     */
    @Override
    public void onAliPayStart() {
        dismissLoadingDialog();
        ActivityNavigator.hideKeyboard(getActivity(), passwordView);
        dismiss();
        orderPayActivity.showPayResult(true, "");
    }

    /**
     * The failure code is passed unchanged to the host's result screen.
     */
    @Override
    public void onAliPayFailed(final String errorCode) {
        dismissLoadingDialog();
        dismiss();
        orderPayActivity.showPayResult(false, errorCode);
    }

    @Override
    public void showAliOrder(AliOrder aliOrder) {

    }

    /**
     * Toasts are shown by the host, since this dialog draws no toast of its own.
     */
    @Override
    public void showErrorToast(final String message) {
        orderPayActivity.showErrorToast(message);
    }

    @Override
    public void showLoading(final String message) {
        orderPayActivity.showLoading(message);
    }

    @Override
    public void dismissLoadingDialog() {
        orderPayActivity.dismissLoadingDialog();
    }

    /**
     * paySwitch 1 turns the flag on and hides the agree row. paySwitch 0 with state 2 turns the
     * flag off and shows the row so the user can opt in. paySwitch 0 with any other state turns
     * the flag on and hides the row. Any other paySwitch value leaves both the flag and the row
     * unchanged.
     */
    @Override
    public void showPayPwdStatus(PayPwdStatus payPwdStatus) {
        int paySwitch = payPwdStatus.getPaySwitch();
        if (paySwitch == 1){ //免密支付
            passwordFreeEnabled = true;
            llAgree.setVisibility(View.GONE);
        }else if (paySwitch == 0){
            if (payPwdStatus.getPaySwitchState() == 2){ //暂未允许免密 需要用户主动允许
                passwordFreeEnabled = false;
                llAgree.setVisibility(View.VISIBLE);
            }else {
                passwordFreeEnabled = true;
                llAgree.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPayPwdSet() {

    }

    @Override
    public void onPayPwdReset() {

    }

    @Override
    public void showOrderInfo(OrderInfoTemp orderInfoTemp) {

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
     * Like the other tracked lifecycle methods below, this calls super first and then reports the
     * event to FragmentTrackHelper.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
