/*
 * A full-screen dialog that takes a six-digit payment password for CreateCodeAcitivity's scan
 * payment. onCreateDialog creates the presenter, inflates and binds the layout, then initView
 * reads serialNumber and amount from the arguments, listens to password input and asks the
 * presenter for the password-free status. When the input reaches six characters, submitPassword
 * sends it for verification with the serial number and, while the small-amount switch is off, also
 * sends a password-free setting taken from the checkbox. Presenter callbacks drive the host's
 * loading indicator; on success the password is posted on RxBus as ValidatePwd and the dialog
 * closes.
 */
package com.brivonix.sgh.mvp.ui.scan;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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

import app.api.request.PayPasswordRequest;
import app.network.ApiClient;
import app.presenter.PayPasswordPresenter;

import com.brivonix.sgh.R;
import com.app.util.ActivityNavigator;
import com.app.util.CommonUtils;
import com.app.util.RxBus;
import com.app.util.ToastUtils;
import com.app.util.UserSession;
import com.brivonix.sgh.mvp.bean.PayPwdStatus;
import com.brivonix.sgh.mvp.bean.event.ValidatePwd;
import com.brivonix.sgh.mvp.ui.setting.ValidateVerifyCodePayPwdActivity;
import com.brivonix.sgh.mvp.ui.web.WebActivity;
import com.brivonix.sgh.widget.AmountUnitView;
import com.lwjfork.code.CodeEditText;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.jakewharton.rxbinding2.widget.RxTextView;

import mvp.view.PayPwdView;

public class InputPayPwdForScanFragment extends DialogFragment implements PayPwdView {

    /**
     * Recomputed on every text change; true only while the input is exactly six characters long.
     */
    private boolean pwdComplete;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.password_view)
    CodeEditText passwordView;
    @BindView(R.id.btn_forget_pwd)
    TextView btnForgetPwd;
    @BindView(R.id.cbx_agree)
    CheckBox cbxAgree;
    @BindView(R.id.ll_agree)
    LinearLayout llAgree;
    @BindView(R.id.tv_no_pwd_protocol)
    TextView tvNoPwdProtocol;
    @BindView(R.id.tv_amount)
    AmountUnitView tvAmount;
    /**
     * Amount in hundredths of the displayed unit; zero hides the amount view.
     */
    private int amount;
    Unbinder unbinder;
    private String serialNumber;
    PayPasswordPresenter presenter;
    /**
     * Set only by showPayPwdStatus; until that reply arrives it stays false, so an early
     * submission also sends the checkbox-based setting.
     */
    boolean paySwitchOn = false;
    /**
     * Set by the one-argument constructor or, when the host is a CreateCodeAcitivity, by onAttach;
     * used for loading, keyboard, and finishing the screen.
     */
    CreateCodeAcitivity createActivity;

    public InputPayPwdForScanFragment() {
    }

    public InputPayPwdForScanFragment(CreateCodeAcitivity createActivity) {
        this.createActivity = createActivity;
    }

    private void initView() {
        // Arguments must be set before the dialog is created, as newInstance does; a missing
        // amount key reads as 0 and hides the amount.
        serialNumber = getArguments().getString("serialNumber");
        amount = getArguments().getInt("amount");
        if (amount == 0) {
            tvAmount.setVisibility(View.GONE);
        } else {
            tvAmount.setVisibility(View.VISIBLE);
            // Example: amount 1250 becomes 12.5f before formatPrice turns it into display text.
            tvAmount.setAmount(CommonUtils.formatPrice(amount / 100f), UserSession.getAccessKey());
        }
        // setFlags replaces all paint flags with the underline flag alone, so antialiasing has to
        // be switched back on in the next line.
        btnForgetPwd.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        btnForgetPwd.getPaint().setAntiAlias(true);
        // textChanges emits the current, empty text as soon as it is subscribed, then every edit
        // after that; only a length of six triggers a submit.
        RxTextView.textChanges(passwordView).subscribe(this::onPasswordInput);
        tvNoPwdProtocol.setOnClickListener(this::onProtocolClick);
        // Focus is requested before the keyboard toggle so the keyboard opens on the password
        // field.
        passwordView.requestFocus();
        ActivityNavigator.toggleKeyboardDelayed(createActivity);
        ivClose.setOnClickListener(this::onCloseClick);
        btnForgetPwd.setOnClickListener(this::onForgetPwdClick);
        // The reply arrives in showPayPwdStatus, which sets paySwitchOn and the agreement row.
        presenter.checkPayPasswordStatus();
    }

    private void onPasswordInput(CharSequence password) throws Exception {
        // Example: typing the sixth digit gives length 6 and submits at once; deleting one digit
        // gives length 5 and only clears the flag.
        if (password.length() != 6) {
            pwdComplete = false;
        } else {
            pwdComplete = true;
        }

        if (pwdComplete) {
            submitPassword(password.toString());
        }
    }

    @SensorsDataInstrumented
    private void onProtocolClick(View v) {
        ActivityNavigator.startWebActivity(getActivity(), WebActivity.class,
                "https://cdn.example/html/20230831/055ad26d134403156ce3ddb3baafdc47.html");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        // Closing does not just hide the dialog: it also finishes the host, abandoning the whole
        // payment screen.
        dismiss();
        createActivity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onForgetPwdClick(View v) {
        ActivityNavigator.startActivity(getActivity(), ValidateVerifyCodePayPwdActivity.class);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Serial number and amount go into the Bundle so initView can read them; the activity is
     * passed straight to the constructor.
     */
    public static InputPayPwdForScanFragment newInstance(CreateCodeAcitivity createActivity, String serialNo, int amount) {

        Bundle args = new Bundle();
        args.putString("serialNumber", serialNo);
        args.putInt("amount", amount);
        InputPayPwdForScanFragment fragment = new InputPayPwdForScanFragment(createActivity);
        fragment.setArguments(args);
        return fragment;
    }

    private void submitPassword(String password) {
        // The keyboard is hidden before the request starts, so it is not covering the screen while
        // verification runs.
        ActivityNavigator.hideKeyboardForView(getActivity(), passwordView);
        presenter.verifyPayPassword(password, serialNumber);
        if (!paySwitchOn) { // 小额免密未开启时，按勾选状态提交
            if (cbxAgree.isChecked()) {
                // A checked box sends flag "1" along with the password; an unchecked box sends "0"
                // with an empty password. While the switch is on, no setting request is made.
                presenter.savePasswordFreeSetting(0, "1", password);
            } else {
                presenter.savePasswordFreeSetting(0, "0", "");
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
    public void onPayPwdError() {

    }

    @Override
    public void onPayPwdVerified() {
        // The host's loading indicator is hidden before the event is posted and the dialog is
        // dismissed.
        createActivity.hideLoading();
        // The password is read back from the view at this point, and the second field of the event
        // is left empty.
        RxBus.getInstance().post(new ValidatePwd(passwordView.getText().toString(), ""));
        dismiss();
    }

    @Override
    public void onPayPwdCancelled() {

    }

    @Override
    public void showLoading(String message) {
        // The message argument is not used; a fixed label is shown on the host instead.
        createActivity.showLoading("验证...");
    }

    @Override
    public void showPayPwdStatus(PayPwdStatus payPwdStatus) {
        // 1 hides the agreement row; 0 shows it, with the box checked only when
        // getPaySwitchState() returns 2. Any other value leaves both paySwitchOn and the UI
        // unchanged.
        int paySwitch = payPwdStatus.getPaySwitch();
        if (paySwitch == 1) { // 支付开关开启
            paySwitchOn = true;
            llAgree.setVisibility(View.GONE);
        } else if (paySwitch == 0) { // 支付开关关闭
            paySwitchOn = false;
            llAgree.setVisibility(View.VISIBLE);
            cbxAgree.setChecked(payPwdStatus.getPaySwitchState() == 2);
        }
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void hideLoading() {
        createActivity.hideLoading();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host of any other type keeps whatever the constructor set, possibly null.
        if (context instanceof CreateCodeAcitivity) {
            createActivity = (CreateCodeAcitivity) context;
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The presenter is created here so that it exists before initView calls
        // checkPayPasswordStatus at the end of this method.
        presenter = new PayPasswordPresenter(new PayPasswordRequest(ApiClient.getInstance().getApi()));
        presenter.attachView(this);
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_FullScreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_input_pwd);
        dialog.setCanceledOnTouchOutside(false);
        // Binding must follow setContentView, since the views only exist in the dialog after that,
        // and it must come before initView, which uses them.
        unbinder = ButterKnife.bind(this, dialog);
        final Window window = dialog.getWindow();
        if (window != null) {
            // Centres the dialog vertically at full width; the transparent background lets the
            // layout's own background show.
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.gravity = Gravity.CENTER_VERTICAL;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setAttributes(params);
        }
        initView();
        return dialog;
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            // Passing null means the presenter no longer holds this fragment as its view once the
            // view is destroyed.
            presenter.attachView(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each of these lifecycle overrides calls super first, then reports the event to the
        // analytics helper so fragment visibility is recorded.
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
