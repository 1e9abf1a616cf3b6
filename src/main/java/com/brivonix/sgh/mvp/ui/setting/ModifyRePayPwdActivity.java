/*
 * Second step of changing the payment password: the user re-enters a six-digit code that must
 * match the one passed in as "pwd", and only then is the change sent along with the old password
 * from "old_pwd". Each text change on the code field sets whether the next button is enabled. The
 * click compares the two codes and calls the presenter, whose success callback onPayPwdSet closes
 * every activity registered with App. The activity registers itself in initData and unregisters in
 * onDestroy, which is how finishAllActivities can end the whole flow.
 */
package com.brivonix.sgh.mvp.ui.setting;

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
import com.app.util.ActivityNavigator;
import com.app.util.ToastUtils;
import com.brivonix.sgh.widget.TitleBarView;
import com.lwjfork.code.CodeEditText;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.jakewharton.rxbinding2.widget.RxTextView;

import javax.inject.Inject;

import base.BasePresenter;

import mvp.view.PayPwdView;

import app.presenter.PayPasswordPresenter;

/**
 * 输入交易密码进行修改
 */
public class ModifyRePayPwdActivity extends BaseActivity implements PayPwdView {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.pay_password)
    CodeEditText payPassword;
    @BindView(R.id.btn_next)
    Button btnNext;

    @Inject
    PayPasswordPresenter presenter;

    private boolean pwdComplete;
    String oldPwd;
    String firstPwd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modift_rera_pay_pwd;
    }

    @Nullable
    @Override
    public BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    public void initViews() {
        // Fills the @Inject presenter field; createPresenter returns that field, so it is null
        // until this has run.
        activityComponent.inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        firstPwd = getIntent().getStringExtra("pwd");
        oldPwd = getIntent().getStringExtra("old_pwd");
        titleBar.setTitleText("修改支付密码");
        // RxTextView emits the current text when subscribed as well as after each edit, so the
        // button state is set right away and again on every keystroke.
        RxTextView.textChanges(payPassword).subscribe((value) -> onPayPwdChanged(value));
        btnNext.setOnClickListener(this::onNextClick);
        payPassword.requestFocus();
        ActivityNavigator.toggleKeyboardDelayed(this);
        btnNext.setEnabled(false);
        ((App) getApplication()).addActivity(this);
    }

    private void onPayPwdChanged(CharSequence value) throws Exception {

        // Only a length of exactly 6 counts as complete; empty, 5 or 7 characters all leave the
        // button disabled.
        pwdComplete = !TextUtils.isEmpty(value) && value.length() == 6;

        updateNextButton();

    }

    @Override
    public void showPayPwdStatus(PayPwdStatus status) {

    }
    /*
     * 显示下一步操作，以输入密码是否已完成为条件
     */

    private void updateNextButton() {

        if (pwdComplete) {
            btnNext.setEnabled(true);
        } else {
            btnNext.setEnabled(false);
        }

    }

    @SensorsDataInstrumented
    private void onNextClick(View v) {
        final String pass = payPassword.getText().toString();
        // pass is never null here, so a null firstPwd simply counts as a mismatch and shows the
        // toast.
        if (!pass.equals(firstPwd)) {
            ToastUtils.showToast("两次输入密码不一致");
        } else {
            // The loading dialog opened here is closed either by onPayPwdSet on success or by
            // showErrorToast on failure.
            showLoading("");
            presenter.changePayPassword(oldPwd, pass);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void onPayPwdCancelled() {
        finish();
    }

    @Override
    public void onPayPwdVerified() {

    }

    @Override
    public void onPayPwdSet() {
        dismissLoadingDialog();
        ToastUtils.showToast("修改成功");
        ((App) getApplication()).finishAllActivities();
    }

    @Override
    public void onPayPwdError() {

    }

    @Override
    public void onPayPwdReset() {

    }
    @Override
    public void showErrorToast(String text) {
        super.showErrorToast(text);
        dismissLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((App) getApplication()).removeActivity(this);
    }
}
