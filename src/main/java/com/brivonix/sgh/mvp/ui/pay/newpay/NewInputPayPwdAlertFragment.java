/*
 * Shows a full-width, vertically centered dialog where the user types a six-digit payment password
 * for an order and submits it. onCreateDialog creates the two presenters, binds the views and then
 * runs initViews, which fills in the amount, wires the click handlers and asks for the
 * password-switch status. When the sixth digit arrives, submitPayPassword sends the payment and,
 * unless showPayPwdStatus hid the agreement row, also saves the password-free choice. Payment
 * outcomes come back through onPayStart and onPayFailed, which close the dialog and hand off to
 * the host activity's result page. A ClearText event on RxBus empties the field for another
 * attempt.
 */
package com.brivonix.sgh.mvp.ui.pay.newpay;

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
import com.brivonix.sgh.mvp.bean.pay.newpay.NewOrderInfo;
import com.brivonix.sgh.mvp.bean.pay.newpay.NewPayInfo;
import com.brivonix.sgh.mvp.bean.pay.newpay.NewQuestCommonPayParam;
import com.brivonix.sgh.mvp.ui.setting.ValidateVerifyCodePayPwdActivity;
import com.brivonix.sgh.mvp.ui.web.WebActivity;
import com.app.util.ActivityNavigator;
import com.app.util.CommonUtils;
import com.app.util.RxBus;
import com.app.util.UserSession;
import com.brivonix.sgh.widget.AmountUnitView;
import com.lwjfork.code.CodeEditText;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import mvp.view.NewPayView;
import mvp.view.PayPwdView;

import app.network.ApiClient;

import app.presenter.PayPasswordPresenter;
import app.presenter.PayPresenter2;

import app.api.request.NewPayRequest;
import app.api.request.PayPasswordRequest;

public class NewInputPayPwdAlertFragment extends DialogFragment implements NewPayView, PayPwdView {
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
    Unbinder unbinder;
    /**
     * Host activity used for the loading dialog, error toasts and the result page; set by the
     * second constructor or by onAttach.
     */
    NewOrderPayActivity orderPayActivity;
    private NewQuestCommonPayParam payParam;
    PayPresenter2 payPresenter;
    PayPasswordPresenter pwdStatusPresenter;
    /**
     * Length of the last text emitted by the password field.
     */
    private int pwdLength;
    /**
     * Set by showPayPwdStatus; while false, each submit also saves the password-free setting.
     */
    boolean agreementSkipped = false;
    /**
     * Held so onDestroyView can dispose the RxBus subscription.
     */
    private Disposable clearTextDisposable;

    /**
     * Used by the framework when it recreates the fragment; orderPayActivity is then filled in by
     * onAttach.
     */
    public NewInputPayPwdAlertFragment() {
    }

    public NewInputPayPwdAlertFragment(NewOrderPayActivity orderPayActivity) {
        this.orderPayActivity = orderPayActivity;
    }

    /**
     * Runs from onCreateDialog once views are bound and both presenters exist. It reads payParam
     * from the arguments, so the fragment must have been built through newInstance.
     */
    private void initViews() {
        payParam = (NewQuestCommonPayParam) getArguments().getSerializable("payParam");
        // The counter is divided by 100 before formatting, so a counter of 1250 reaches
        // formatPrice as 12.5f.
        tvAmount.setAmount(CommonUtils.formatPrice(App.secondaryCounter / 100f), UserSession.getAccessKey());

        btnForgetPwd.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        btnForgetPwd.getPaint().setAntiAlias(true);

        // Submit as soon as all six digits are entered
        RxTextView.textChanges(passwordView).subscribe(charSequence -> {
            // textChanges emits the current text on subscribe and after every edit, so the first
            // value is the empty field and a ClearText reset brings the length back to 0.
            pwdLength = charSequence.length();
            if (pwdLength == 6) {
                submitPayPassword(charSequence.toString());
            }
        });
        // Focus plus the delayed keyboard toggle let the user start typing without tapping the
        // field.
        passwordView.requestFocus();
        ActivityNavigator.toggleKeyboardDelayed(getActivity());

        tvNoPwdProtocol.setOnClickListener(v -> {
            String url = "https://cdn.example/html/20230831/055ad26d134403156ce3ddb3baafdc47.html";
            ActivityNavigator.startWebActivityRaw(getActivity(), WebActivity.class, url);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        ivClose.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        btnForgetPwd.setOnClickListener(v -> {
            ActivityNavigator.startActivity(getActivity(), ValidateVerifyCodePayPwdActivity.class);
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // On a ClearText event, empties the field and brings the keyboard back. It observes on the
        // main thread because the handler touches views.
        clearTextDisposable = RxBus.getInstance().toObservable(ClearText.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(clearText -> {
                    passwordView.requestFocus();
                    passwordView.setText("");
                    ActivityNavigator.toggleKeyboardDelayed(orderPayActivity);
                });
        // The answer arrives in showPayPwdStatus and decides whether the agreement row is shown.
        pwdStatusPresenter.checkPayPasswordStatus();
    }

    /**
     * Passes the host to the constructor and stores payParam and payType in the arguments bundle,
     * payParam under the key initViews reads.
     */
    public static NewInputPayPwdAlertFragment newInstance(NewOrderPayActivity orderPayActivity,  NewQuestCommonPayParam payParam, int payType) {
        NewInputPayPwdAlertFragment fragment = new NewInputPayPwdAlertFragment(orderPayActivity);
        Bundle bundle = new Bundle();
        bundle.putSerializable("payParam", payParam);
        bundle.putInt("payType", payType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Hides the keyboard, shows the host's loading dialog, puts the password into payParam and
     * submits it; the outcome arrives in onPayStart or onPayFailed.
     */
    private void submitPayPassword(String password) {
        ActivityNavigator.hideKeyboardForView(getActivity(), passwordView);

        showLoading("正在支付");
        payParam.setPayPassword(password);
        payPresenter.submitPay(payParam);
        // With the agreement row shown, the checkbox picks the password-free setting: checked
        // saves "1" with the password, unchecked saves "0" with an empty password. This call is
        // made right after submitPay, without waiting for the payment result.
        if (!agreementSkipped) {
            if (cbxAgree.isChecked()) {
                pwdStatusPresenter.savePasswordFreeSetting(0, "1", password);
            } else {
                pwdStatusPresenter.savePasswordFreeSetting(0, "0", "");
            }
        }
    }

    @Override
    public void showLoading(String msg) {
        orderPayActivity.showLoading(msg);
    }

    @Override
    public void showPayPwdStatus(PayPwdStatus status) {
        // Only paySwitch 0 with state 2 shows the agreement row. paySwitch 0 with any other state,
        // or paySwitch 1, hides it, and any other paySwitch value leaves both the flag and the row
        // as they were.
        switch (status.getPaySwitch()) {
            case 0:
                if (status.getPaySwitchState() == 2) {
                    agreementSkipped = false;
                    llAgree.setVisibility(View.VISIBLE);
                } else {
                    agreementSkipped = true;
                    llAgree.setVisibility(View.GONE);
                }

                break;
            case 1:
                agreementSkipped = true;
                llAgree.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onPayStart() {
        hideLoading();
        ActivityNavigator.hideKeyboardForView(getActivity(), passwordView);
        dismiss();
        orderPayActivity.startPayResultPage(true, "");
    }

    @Override
    public void onPayFailed(String message) {
        hideLoading();
        dismiss();
        orderPayActivity.startPayResultPage(false, message);
    }

    @Override
    public void showError(String error) {
        orderPayActivity.showErrorToast(error);
    }

    @Override
    public void hideLoading() {
        orderPayActivity.dismissLoadingDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Picks up the host when the fragment was recreated through the no-argument constructor;
        // any other host leaves the field unchanged.
        if (context instanceof NewOrderPayActivity) {
            orderPayActivity = (NewOrderPayActivity) context;
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        payPresenter = new PayPresenter2(new NewPayRequest(ApiClient.getInstance().getApi()));
        payPresenter.attachView(this);
        pwdStatusPresenter = new PayPasswordPresenter(new PayPasswordRequest(ApiClient.getInstance().getApi()));
        pwdStatusPresenter.attachView(this);
        Dialog dialog = new Dialog(getActivity(), R.style.ActionSheetDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_input_paypwd_alert);
        dialog.setCanceledOnTouchOutside(false);
        // Binds against the dialog because its content view holds the layout.
        unbinder = ButterKnife.bind(this, dialog);

        Window win = dialog.getWindow();
        win.setWindowAnimations(R.style.AnimBottom);
        WindowManager.LayoutParams lp = win.getAttributes();
        // The window is centered vertically, spans the full width and has a transparent
        // background, so only the layout's own shape shows.
        lp.gravity = Gravity.CENTER_VERTICAL;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        win.setAttributes(lp);

        initViews();
        return dialog;
    }

    /**
     * This and the other lifecycle hooks tagged SensorsDataInstrumented call super first, then
     * report the event to the Sensors analytics fragment tracker.
     */
    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }


    @Override
    public void onDestroyView() {
        // Disposing stops ClearText events from reaching views after they are gone; setting the
        // field to null makes a repeated call harmless.
        if (clearTextDisposable != null) {
            clearTextDisposable.dispose();
            clearTextDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Builds the fragment and shows it on the host's fragment manager, tagged with the class's
     * canonical name.
     */
    public static void showPayDialog(NewOrderPayActivity orderPayActivity, NewQuestCommonPayParam payParam, int payType) {
        NewInputPayPwdAlertFragment inputPayPwdAlertFragment = newInstance(orderPayActivity, payParam, payType);
        inputPayPwdAlertFragment.show(
                orderPayActivity.getSupportFragmentManager(),
                NewInputPayPwdAlertFragment.class.getCanonicalName());
    }


    /**
     * These callbacks satisfy the two view interfaces; this dialog takes no action on them.
     */
    @Override
    public void onPayPwdSet() {

    }

    @Override
    public void onPayPwdReset() {

    }

    @Override
    public void showNewOrder(NewOrderInfo newOrderInfo) {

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

    @Override
    public void showNewPayInfo(NewPayInfo newPayInfo) {

    }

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
}
