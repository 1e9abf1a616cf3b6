/*
 * First step of changing the payment password: the user types a new six-digit code. A code that
 * passes the check is passed on, together with the old password from the launching intent, to
 * ModifyRePayPwdActivity. Text changes in the code field set inputComplete, which enables the next
 * button only at exactly six characters. Of the PayPwdView callbacks backed by the injected
 * PayPasswordPresenter, only onPayPwdSet and onPayPwdCancelled act here. The activity joins the
 * App's activity list in initData and leaves it in onDestroy.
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
import com.app.util.ActivityNavigator;
import com.app.util.StringUtils;
import com.app.util.ToastUtils;
import com.brivonix.sgh.widget.TitleBarView;
import com.lwjfork.code.CodeEditText;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.jakewharton.rxbinding2.widget.RxTextView;

import javax.inject.Inject;

import base.BasePresenter2;

import mvp.view.PayPwdView;

import app.presenter.PayPasswordPresenter;

public class ModifyPayPwdActivity extends BaseActivity implements PayPwdView {

    @Inject
    PayPasswordPresenter presenter;

    @Override
    @Nullable
    public BasePresenter2 createPresenter() {
        return presenter;
    }


    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.pay_password)
    CodeEditText payPassword;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * Read from the old_pwd extra in initData and forwarded unchanged; it is null if the launching
     * intent has no such extra.
     */
    String oldPwd;
    @Override
    public void onPayPwdVerified() {

    }

    @Override
    public void showPayPwdStatus(PayPwdStatus status) {

    }

    @Override
    public void onPayPwdError() {

    }

    @Override
    public void onPayPwdReset() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.ac_modify_pay_pwd2;
    }

    @Override
    public void initViews() {
        ActivityInjector.inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        oldPwd  = getIntent().getStringExtra("old_pwd");
        titleBar.setTitleText("修改支付密码");
        // Every edit to the code field reaches onPayPwdTextChanged, which recomputes the button
        // state.
        RxTextView.textChanges(payPassword).subscribe(this::onPayPwdTextChanged);

        btnNext.setOnClickListener(v -> onNextClick(v));

        payPassword.requestFocus();
        // The field takes focus first, so the delayed keyboard toggle opens input for it.
        ActivityNavigator.toggleKeyboardDelayed(this);

        btnNext.setText("下一步");
        // Starts disabled because the field is empty; only a full six-character entry enables it.
        btnNext.setEnabled(false);
        ((App)getApplication()).addActivity(this);
    }

    @Override
    public void onPayPwdSet() {
        // Hides the loading indicator, shows a toast and asks the App to finish all activities;
        // this one is in that list because initData added it.
        dismissLoadingDialog();
        ToastUtils.showToast("修改成功");
        ((App)getApplication()).finishAllActivities();
    }

    @Override
    public void onPayPwdCancelled() {
        finish();
    }

    @Override
    public void showErrorToast(String msg) {
        super.showErrorToast(msg);
        dismissLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((App)getApplication()).removeActivity(this);
    }

    private boolean inputComplete;

    private void onPayPwdTextChanged(CharSequence text) throws Exception {
        // The length must be exactly 6: for example, 12345 leaves the button off and 123456 turns
        // it on.
        if (!TextUtils.isEmpty(text) && text.length() == 6) {
            inputComplete = true;
        } else {
            inputComplete = false;
        }
        updateNextButton();
    }

    @SensorsDataInstrumented
    private void onNextClick(View view) {
        String pwd = payPassword.getText().toString();
        // Codes this check flags, which the toast describes as consecutive or identical digits,
        // stop here with no navigation. The analytics call is repeated before the return, so the
        // click is tracked on both paths.
        if (StringUtils.isSameStepSequence(pwd)){
            ToastUtils.showToast("不能设置连续或者相同数字");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // The next screen gets the old and new codes under old_pwd and pwd; this activity stays
        // open beneath it.
        Intent intent = new Intent(this, ModifyRePayPwdActivity.class);
        intent.putExtra("old_pwd",oldPwd);
        intent.putExtra("pwd",pwd);
        startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void updateNextButton() {
        if (inputComplete) {
            btnNext.setEnabled(true);
        } else {
            btnNext.setEnabled(false);
        }
    }
}
