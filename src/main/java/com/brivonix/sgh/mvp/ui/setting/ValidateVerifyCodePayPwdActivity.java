/*
 * Runs the pay-password recovery screen, which has two modes chosen from the session user. When
 * getIsSecret() is 1 the user proves identity with the login password; otherwise a verification
 * code is sent to the phone, shown masked. The injected PhoneVerifyPresenter requests and checks
 * codes, and a LoginPresenter built in initData checks the login password. Both presenters report
 * back through this activity's view callbacks. showLoading and onSmsCodeVerified each open
 * ResetPayPwdActivity, passing on what the user typed.
 */
package com.brivonix.sgh.mvp.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brivonix.sgh.App;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.User;
import com.brivonix.sgh.mvp.bean.VerifyPhone;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.app.util.ToastUtils;
import com.app.util.UserSession;
import com.brivonix.sgh.widget.TimerLayout;
import com.brivonix.sgh.widget.TitleBarView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import javax.inject.Inject;

import base.BasePresenter2;
import mvp.view.CommonView;
import mvp.view.VerifyPhoneView;
import app.network.ApiClient;
import app.presenter.LoginPresenter;
import app.presenter.PhoneVerifyPresenter;
import app.api.request.UserRequest;

/**
 * Implements both view interfaces because two presenters attach to this one activity, each calling
 * back through its own interface.
 */
public class ValidateVerifyCodePayPwdActivity extends BaseActivity implements VerifyPhoneView, CommonView {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.tl_code)
    TimerLayout tlCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.ll_account)
    LinearLayout llAccount;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.et_pwd)
    EditText etPwd;

    /**
     * Not injected: initData builds it and attaches this activity, so it is null before initData
     * runs.
     */
    LoginPresenter loginPresenter;

    /**
     * Filled by activityComponent.inject in initViews and also handed to the base class through
     * createPresenter.
     */
    @Inject
    PhoneVerifyPresenter sendVerifyCodePresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_code_pay_pwd;
    }

    @Nullable
    @Override
    public BasePresenter2 createPresenter() {
        // Returns the injected field, so the value is null unless inject(this) has already run.
        return sendVerifyCodePresenter;
    }

    @Override
    public void initViews() {
        activityComponent.inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loginPresenter = new LoginPresenter(new UserRequest(ApiClient.getInstance().getApi()));
        loginPresenter.attachView(this);
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitleText("找回支付密码");
        // Read once and captured by the Next lambda, so the mode picked here also decides the
        // submit path.
        final User user = UserSession.getUser();
        if (user.getIsSecret() == 1) {
            llAccount.setVisibility(View.VISIBLE);
            llPhone.setVisibility(View.GONE);
            tvAccount.setText(user.getDecryptionAccount());
        } else {
            llAccount.setVisibility(View.GONE);
            llPhone.setVisibility(View.VISIBLE);
            // Show the phone number with its middle digits masked
            String telePhone = user.getTelephone();
            // Masking example: "13812345678" becomes "138" + "****" + "5678" = "138****5678". The
            // telephone needs at least four characters, or substring throws.
            String beginWithNum = telePhone.substring(0, 3);
            String endWithNum = telePhone.substring(telePhone.length() - 4);
            String startNum = "****";
            telePhone = beginWithNum + startNum + endWithNum;
            tvHint.setText(Html.fromHtml("<b>" + telePhone + "</b>"));
        }
        tlCode.setOnClickListener(this::sendVerifyCode);
        btnNext.setOnClickListener(v -> submitVerification(user, v));
        // Enabled unconditionally; empty input is rejected on click instead.
        btnNext.setEnabled(true);
        ((App) getApplication()).addActivity(this);
    }

    @SensorsDataInstrumented
    private void sendVerifyCode(View view) {
        // While the countdown runs, taps only record the click and send no new request.
        if (tlCode.isCounting()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Asks for a code for the session account, tagged with the "retrievePayPassword" scene.
        sendVerifyCodePresenter.verifyPhone(UserSession.getUserAccount(), "retrievePayPassword");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void submitVerification(User user, View v) {
        if (user.getIsSecret() == 1) {
            String loginPwd = etPwd.getText().toString();
            if (TextUtils.isEmpty(loginPwd)) {
                ToastUtils.showToast("请输入登录密码");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The loading indicator stays up until a callback calls dismissLoadingDialog, because the
            // hideLoading override does nothing.
            showLoading("");
            loginPresenter.verifyLoginPassword(loginPwd);
        } else if (TextUtils.isEmpty(etCode.getText().toString())) {
            ToastUtils.showToast("请输入验证码");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        } else {
            String str = etCode.getText().toString();
            showLoading("");
            sendVerifyCodePresenter.verifySmsCode(UserSession.getUserAccount(), str);
        }
        // Both request paths reach this line, and early returns record the click themselves, so
        // each tap is tracked exactly once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDestroy() {
        if (loginPresenter != null) {
            loginPresenter.onDestroy();
        }
        super.onDestroy();
        ((App) getApplication()).removeActivity(this);
    }

    /**
     * Intentionally empty; these screens close the loader through dismissLoadingDialog instead.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String str) {
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showLoading() {
        dismissLoadingDialog();
        Intent intent = new Intent(this, ResetPayPwdActivity.class);
        // Forwards the typed login password under "loginPwd" for the next screen to use.
        intent.putExtra("loginPwd", etPwd.getText().toString());
        startActivity(intent);
    }

    @Override
    public void showVerifyPhone(VerifyPhone verifyPhone) {
        // The countdown starts only after the presenter reports the code request, so a failed
        // request leaves the code button usable.
        tlCode.startCountDown();
    }

    @Override
    public void onSmsCodeVerified() {
        dismissLoadingDialog();
        Intent intent = new Intent(this, ResetPayPwdActivity.class);
        // Forwards the entered code under the key "str".
        intent.putExtra("str", etCode.getText().toString());
        startActivity(intent);
    }

    @Override
    public void showErrorToast(String msg) {
        super.showErrorToast(msg);
        // Shows the message and closes the loader, so the user can retry after a failed request.
        dismissLoadingDialog();
    }
}
