/*
 * First step of resetting the payment password. The user types a six-digit code into a
 * CodeEditText, and Next is enabled only while exactly six characters are present. On Next,
 * StringUtils.isSameStepSequence checks the code. If the code passes, it goes to
 * ResetRePayPwdActivity for confirmation, together with the SMS code and login password received
 * from the previous screen. The activity registers itself with App in initData and removes itself
 * in onDestroy, so App's finishAllActivities can close it with the rest of the flow.
 */
package com.brivonix.sgh.mvp.ui.setting;

import injector.ActivityInjector;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brivonix.sgh.App;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.PayPwdStatus;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.app.util.StringUtils;
import com.app.util.ToastUtils;
import com.app.util.UiUtils2;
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
 * 重置支付密码第一步
 */
public class ResetPayPwdActivity extends BaseActivity implements PayPwdView {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.pay_password)
    CodeEditText payPassword;
    @BindView(R.id.btn_next)
    Button btnNext;

    private boolean pwdComplete=false;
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
        return R.layout.activity_input_pay_pwd;
    }

    @Override
    public void initViews() {
        // Injection fills the presenter field here. createPresenter returns that field, so it is
        // null until this call has run.
        ActivityInjector.injectResetPayPwdActivity(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // These extras are only forwarded: "str" holds the SMS code and "loginPwd" the login
        // password. Either may be null if the launching screen did not put it.
        smsCode=getIntent().getStringExtra("str");
        loginPwd=getIntent().getStringExtra("loginPwd");
        // RxTextView emits the current text on subscribe and then on each change, so the button
        // state follows every keystroke.
        RxTextView.textChanges(payPassword).subscribe(charSequence -> onPwdTextChanged(charSequence));

        btnNext.setText("下一步");
        btnNext.setOnClickListener(this::onNextClick);

        payPassword.requestFocus();
        UiUtils2.showKeyboard(this);

        // Next starts disabled; the first six-character input enables it through onPwdTextChanged.
        btnNext.setEnabled(false);
        ((App)getApplication()).addActivity(this);
    }

    private void onPwdTextChanged(CharSequence charSequence) throws Exception {
        // Example: "12345" has length 5, so the flag is false and Next stays disabled. A sixth
        // digit makes it true and enables Next; deleting one disables it again.
        if (!TextUtils.isEmpty(charSequence) && charSequence.length() == 6) {
            pwdComplete = true;
        }else {
            pwdComplete = false;
        }
        updateNextButton();
    }

    @SensorsDataInstrumented
    private void onNextClick(View v) {
        String pwd = payPassword.getText().toString(); //得到6位验证码
        // A rejected code keeps the user on this screen, with a toast about consecutive or
        // identical digits. The click is still reported to analytics before returning.
        if(StringUtils.isSameStepSequence(pwd)){
            ToastUtils.showToast("不能是6位连续数字或相同数字");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return ;
        }

        // The next screen compares its own input with "pwd" and uses "str" and "loginPwd" to
        // choose which presenter call to make.
        Intent intent = new Intent(this, ResetRePayPwdActivity.class);
        intent.putExtra("str", smsCode);
        intent.putExtra("pwd", pwd);
        intent.putExtra("loginPwd", loginPwd);
        startActivity(intent);
        payPassword.a();//清除验证码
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
     * Shows a toast and asks App to finish its registered activities, which includes this one.
     */
    @Override
    public void onPayPwdError() {
        ToastUtils.showToast("重置支付密码成功");
        ((App)getApplication()).finishAllActivities();
    }

    @Override
    public void onPayPwdCancelled() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((App)getApplication()).removeActivity(this);
    }
}
