/*
 * Collects the six-digit payment password in a full-width dialog over OrderSaasPayActivity and
 * submits the pay request. onCreateDialog creates the pay and password presenters, starts the
 * password-status check, builds and binds the dialog, then runs initViews, which watches the
 * input. When the input reaches six characters, the password goes into the pay parameters and
 * commonPay is called; showPayPwdStatus decides through freePayEnabled whether a password-free
 * setting is saved as well. Loading, errors and the final result are all passed to the activity,
 * and the dialog dismisses itself when a pay result arrives.
 */
package com.brivonix.sgh.mvp.ui.pay.saaspay;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.app.util.CommonUtils;
import com.app.util.RxBus;
import com.app.util.UiUtils2;
import com.app.util.UserSession;
import com.brivonix.sgh.widget.AmountUnitView;
import com.lwjfork.code.CodeEditText;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.api.request.PayPasswordRequest;
import app.api.request.PayRequest2;
import app.network.ApiClient;
import app.presenter.PayPasswordPresenter;
import app.presenter.PayPresenter;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import mvp.view.AliPayView;
import mvp.view.PayPwdView;
import android.graphics.Color;

public class InputSaasPayPwdAlertFragment extends DialogFragment implements AliPayView, PayPwdView {


    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_amount)
    AmountUnitView tvAmount;
    @BindView(R.id.tv_special_amount)
    TextView tvSpecialAmount;
    @BindView(R.id.passwordView)
    CodeEditText passwordView;
    @BindView(R.id.btn_forget_pwd)
    TextView btnForgetPwd;
    @BindView(R.id.tv_no_pwd_protocol)
    TextView tvNoPwdProtocol;
    @BindView(R.id.cbx_agree)
    CheckBox cbxAgree;
    @BindView(R.id.ll_agree)
    LinearLayout llAgree;

    /**
     * Both presenters are created in onCreateDialog rather than injected, and are released in
     * onDestroyView.
     */
    PayPresenter payPresenter;
    PayPasswordPresenter payPasswordPresenter;
    Unbinder unbinder;
    /**
     * Set by the one-argument constructor and again in onAttach, which also covers an instance the
     * framework creates through the no-argument constructor.
     */
    OrderSaasPayActivity payActivity;
    private QuestCommonPayParam payParam;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * payParam and payType go into the arguments; initViews reads payParam back from them.
     */
    public static InputSaasPayPwdAlertFragment newInstance(OrderSaasPayActivity payActivity, QuestCommonPayParam payParam, int payType) {
        InputSaasPayPwdAlertFragment fragment = new InputSaasPayPwdAlertFragment(payActivity);
        Bundle args = new Bundle();
        args.putSerializable("payParam", payParam);
        args.putInt("payType", payType);
        fragment.setArguments(args);
        return fragment;
    }

    private void initViews() {
        // The arguments are read without a null check, so the dialog must be created through
        // newInstance or carry the same arguments.
        payParam = (QuestCommonPayParam) getArguments().getSerializable("payParam");
        // The amount shown is App.secondaryCounter divided by 100, not a value from payParam: 2500
        // becomes 25.0 before formatPrice.
        tvAmount.setAmount(CommonUtils.formatPrice(App.secondaryCounter / 100.0f), UserSession.getAccessKey());
        btnForgetPwd.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        btnForgetPwd.getPaint().setAntiAlias(true);

        // textChanges also emits the current text on subscribe, which is empty here and triggers
        // nothing; every later edit reaches onPasswordChanged.
        disposables.add(RxTextView.textChanges(passwordView)
                .subscribe(this::onPasswordChanged));
        passwordView.requestFocus();
        UiUtils2.showSoftInput(getActivity());
        ivClose.setOnClickListener(this::onCloseClick);
        btnForgetPwd.setOnClickListener(this::onForgetPwdClick);
        tvNoPwdProtocol.setOnClickListener(this::onProtocolClick);

        // A ClearText event resets the input so the user can try again.
        disposables.add(RxBus.getInstance().toObservable(ClearText.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onClearText));

    }

    private int inputLength;

    /**
     * Submits only when the length is exactly six; shorter input just updates inputLength.
     * Clearing the field and typing six characters again submits again.
     */
    private void onPasswordChanged(CharSequence text) throws Exception {
        inputLength = text.length();
        if (inputLength == 6) {
            String pwd = text.toString();
            submitPassword(pwd);
        }
    }

    /**
     * The keyboard is hidden and loading shown before the request, and payParam gets the password
     * before commonPay reads it.
     */
    private void submitPassword(String text) {
        UiUtils2.hideSoftInput(getActivity(), passwordView);
        showLoading("正在支付");
        payParam.setPayPassword(text);
        payPresenter.commonPay(1, payParam);
        // The password-free setting is saved only while it is not already on: a checked box sends
        // "1" with the password, an unchecked one sends "0" with an empty password. Because
        // freePayEnabled starts false, a submit made before the status arrives also saves the
        // setting.
        if (!freePayEnabled) {
            if (cbxAgree.isChecked()) {
                payPasswordPresenter.savePasswordFreeSetting(0, "1", text);
            } else {
                payPasswordPresenter.savePasswordFreeSetting(0, "0", "");
            }
        }
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onForgetPwdClick(View view) {
        // Opens the password reset screen, then closes this dialog.
        UiUtils2.startActivity(getActivity(), ValidateVerifyCodePayPwdActivity.class);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onProtocolClick(View view) {
        // Opens the password-free agreement page in WebActivity.
        String url = "https://static.example/html/20230831/055ad26d134403156ce3ddb3baafdc47.html";
        UiUtils2.startActivityWithUrl(getActivity(), WebActivity.class, url);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onClearText(ClearText clearText) throws Exception {
        // Focus, empty text and the keyboard restore the input for a new attempt; the keyboard
        // call uses payActivity rather than getActivity().
        passwordView.requestFocus();
        passwordView.setText("");
        UiUtils2.showSoftInput(payActivity);
    }

    public static void showIn(OrderSaasPayActivity payActivity, QuestCommonPayParam payParam, int payType) {
        // The dialog is shown on the activity's fragment manager and tagged with this class's
        // name.
        InputSaasPayPwdAlertFragment fragment = newInstance(payActivity, payParam, payType);
        fragment.show(payActivity.getSupportFragmentManager(), InputSaasPayPwdAlertFragment.class.getCanonicalName());
    }

    @Override
    public void showLoading(String message) {
        // Loading, hiding and error display all go through the activity's own dialog and toast.
        payActivity.showLoading(message);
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
    public void showPayPwdStatus(PayPwdStatus status) {
        // Switch 1 means password-free is on: the agree row is hidden and submit saves no setting.
        // Switch 0 with state 2 shows the agree row and keeps saving. Any other combination leaves
        // freePayEnabled and the row as they were.
        int paySwitch = status.getPaySwitch();
        if (paySwitch == 1) {
            freePayEnabled = true;
            llAgree.setVisibility(View.GONE);
        } else if (paySwitch == 0 && status.getPaySwitchState() == 2) {
            freePayEnabled = false;
            llAgree.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAliPayStart() {
        // Treated as success: the dialog closes and the activity shows a successful result with an
        // empty code.
        hideLoading();
        UiUtils2.hideSoftInput(getActivity(), passwordView);
        dismiss();
        payActivity.startPayResult(true, "");

    }

    @Override
    public void onAliPayFailed(String errCode) {
        // A failure closes the dialog too and passes the error code on to the result screen.
        hideLoading();
        dismiss();
        payActivity.startPayResult(false, errCode);
    }

    @Override
    public void onPayPwdCancelled() {

    }

    @Override
    public void showOrderInfo(OrderInfoTemp orderInfo) {

    }

    @Override
    public void showAliOrder(AliOrder order) {

    }

    @Override
    public void showError(String message) {
        payActivity.showErrorToast(message);
    }

    @Override
    public void hideLoading() {
        payActivity.dismissLoadingDialog();
    }


    boolean freePayEnabled = false;

    public InputSaasPayPwdAlertFragment() {
    }

    public InputSaasPayPwdAlertFragment(OrderSaasPayActivity payActivity) {
        this.payActivity = payActivity;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OrderSaasPayActivity) {
            payActivity = (OrderSaasPayActivity) context;
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The presenters are built and attached before the dialog, so the status check starts at
        // once and its answer reaches showPayPwdStatus.
        payPresenter = new PayPresenter(new PayRequest2(ApiClient.getInstance().getApi()));
        payPresenter.attachView(this);
        payPasswordPresenter = new PayPasswordPresenter(new PayPasswordRequest(ApiClient.getInstance().getApi()));
        payPasswordPresenter.attachView(this);
        payPasswordPresenter.checkPayPasswordStatus();
        Dialog dialog = new Dialog(getActivity(), R.style.AppFullScreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_input_pay_password);
        dialog.setCanceledOnTouchOutside(false);
        // Binding has to happen before initViews, which uses the bound views; touches outside the
        // dialog do not close it.
        unbinder = ButterKnife.bind(this, dialog);
        // The window spans the full width, is vertically centred, and has a transparent
        // background, so only the layout's own background shows.
        Window window = dialog.getWindow();
        if (null != window) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setAttributes(layoutParams);
        }
        initViews();
        return dialog;
    }

    @Override
    public void onDestroyView() {
        // clear() disposes the subscriptions but keeps the container usable; the presenters are
        // released before unbind nulls the views.
        disposables.clear();
        payPresenter.onDestroy();
        payPasswordPresenter.onDestroy();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        // These overrides pass lifecycle and visibility changes to the analytics fragment tracker
        // after the normal super call.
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
