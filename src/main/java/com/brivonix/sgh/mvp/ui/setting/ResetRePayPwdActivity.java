/*
 * Second step of resetting the payment password: the user retypes the six-digit code, and Next is
 * enabled only at exactly six characters. On confirm, the input must equal the code passed from
 * ResetPayPwdActivity as "pwd". PayPasswordPresenter then either sets the password using the login
 * password or resets it using the SMS code, depending on which extra arrived. Presenter results
 * come back through the PayPwdView callbacks. App tracks this activity between initData and
 * onDestroy, so the whole flow can be closed together.
 */
package com.brivonix.sgh.mvp.ui.setting;

import injector.ActivityInjector;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brivonix.sgh.App;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.PayPwdStatus;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.app.util.StringUtils;
import com.app.util.ToastUtils;
import com.app.util.UiUtils2;
import com.app.util.UserSession;
import com.brivonix.sgh.widget.TitleBarView;
import com.lwjfork.code.CodeEditText;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.jakewharton.rxbinding2.widget.RxTextView;

import javax.inject.Inject;

import base.BasePresenter2;

import mvp.view.PayPwdView;

import app.presenter.PayPasswordPresenter;

/**
 * 重置支付密码第二步
 */
public class ResetRePayPwdActivity extends BaseActivity implements PayPwdView {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.pay_password)
    CodeEditText payPassword;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.ll_protocol)
    LinearLayout llProtocol;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    private boolean pwdComplete=false;
    String firstPwd;
    String smsCode;
    String loginPwd;
    @Inject
    PayPasswordPresenter presenter;

    @Nullable
    @Override
    public BasePresenter2 createPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_re_pay_pwd;
    }

    @Override
    public void initViews() {
        ActivityInjector.injectResetRePayPwdActivity(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        titleBar.setTitleText("找回支付密码");

        // All three extras come from ResetPayPwdActivity; firstPwd is the code entered on that
        // screen.
        firstPwd=getIntent().getStringExtra("pwd");
        smsCode=getIntent().getStringExtra("str");
        loginPwd=getIntent().getStringExtra("loginPwd");

        // The layout's hint and protocol rows are hidden for this flow.
        tvHint.setVisibility(View.GONE);
        llProtocol.setVisibility(View.GONE);

        // Fires once with the current text and again on each edit, keeping Next in step with the
        // input length.
        RxTextView.textChanges(payPassword).subscribe(charSequence -> onPwdTextChanged(charSequence));

        btnNext.setOnClickListener(this::onConfirmClick);

        payPassword.requestFocus();
        UiUtils2.showKeyboard(this);

        btnNext.setEnabled(false);

        ((App)getApplication()).addActivity(this);
    }

    private void onPwdTextChanged(CharSequence charSequence) throws Exception {
        if (!TextUtils.isEmpty(charSequence) && charSequence.length() == 6) {
            pwdComplete = true;
        }else {
            pwdComplete = false;
        }
        updateNextButton();
    }

    @Override
    public void onPayPwdCancelled() {
        finish();
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View v) {
        String pwd = payPassword.getText().toString();
        // pwd comes from toString, so it is never null here. A null firstPwd therefore just fails
        // the comparison and shows the mismatch toast.
        if (!pwd.equals(firstPwd)) {
            ToastUtils.showToast("两次输入密码不一致");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // A non-empty login password selects the set call with the decrypted account. Otherwise
        // the reset call uses the plain user account and the SMS code. Example: loginPwd null or
        // "" leads to resetPayPassword.
        if (StringUtils.isNotEmpty(loginPwd)) {
            presenter.setPayPassword(UserSession.getDecryptedAccount(), pwd, loginPwd);
        }else {
            presenter.resetPayPassword(UserSession.getUserAccount(), pwd, smsCode);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void updateNextButton() {
        if (pwdComplete) {
            btnNext.setEnabled(true);
        }else {
            btnNext.setEnabled(false);
        }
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
    public void showPayPwdStatus(PayPwdStatus status) {

    }

    /**
     * Shows a toast and asks App to finish its registered activities, closing both steps of the
     * flow.
     */
    @Override
    public void onPayPwdError() {
        ToastUtils.showToast("重置支付密码成功");
        ((App)getApplication()).finishAllActivities();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((App)getApplication()).removeActivity(this);
    }
}
