/*
 * First step of setting a six-digit pay password. Typed text is observed through RxTextView. Once
 * six characters are present, the password is checked for sequential or repeated digits; if it
 * passes, it goes to SetRePayPwdActivity for confirmation, along with the agreement checkbox state
 * and the caller's whereFrom code. The next button is hidden and disabled, so the user moves on
 * only by typing. The activity registers itself with App so a later step can close it together
 * with the rest of the flow.
 */
package com.brivonix.sgh.mvp.ui.setting;

import injector.ActivityInjector;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.brivonix.sgh.widget.TitleBarView;
import com.lwjfork.code.CodeEditText;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.jakewharton.rxbinding2.widget.RxTextView;

import javax.inject.Inject;

import base.BasePresenter2;

import app.presenter.PayPasswordPresenter;

import mvp.view.PayPwdView;

public class SetPayPwdActivity extends BaseActivity implements PayPwdView {

    @BindView(R.id.titleBar)
    TitleBarView titleBar;
    @BindView(R.id.payPassword)
    CodeEditText payPassword;
    @BindView(R.id.cbx_agree)
    CheckBox cbxAgree;
    @BindView(R.id.tv_no_pwd_protocol)
    TextView tvNoPwdProtocol;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * Filled by ActivityInjector in initViews and returned from createPresenter.
     */
    @Inject
    PayPasswordPresenter presenter;
    private boolean passwordComplete;
    /**
     * Passed on unchanged to the confirmation screen.
     */
    private int whereFrom;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_pay_password;
    }

    @Nullable
    @Override
    public BasePresenter2 createPresenter() {
        return presenter;
    }

    @Override
    public void initViews() {
        ActivityInjector.inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Defaults to 0 when the caller sent no whereFrom extra.
        whereFrom = getIntent().getIntExtra("whereFrom", 0);
        btnNext.setEnabled(false);
        btnNext.setVisibility(View.GONE);
        // RxTextView emits the current text on subscription as well as on each change, so an empty
        // field starts with passwordComplete false.
        RxTextView.textChanges(payPassword).subscribe(this::onPasswordChanged);
        btnNext.setText("下一步");
        btnNext.setOnClickListener(SetPayPwdActivity::onNextClick);
        payPassword.requestFocus();
        // Opens the soft keyboard after a delay so the focused code field can take input.
        UiUtils2.toggleKeyboardDelayed(this);
        tvNoPwdProtocol.setOnClickListener(this::onProtocolClick);
        ((App) getApplication()).addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((App) getApplication()).removeActivity(this);
    }

    @Override
    public void showPayPwdStatus(PayPwdStatus payPwdStatus) {

    }

    @Override
    public void onPayPwdError() {

    }

    @Override
    public void onPayPwdSet() {

    }

    @Override
    public void onPayPwdCancelled() {

    }

    @Override
    public void onPayPwdVerified() {

    }

    @Override
    public void onPayPwdReset() {
    }

    private void onPasswordChanged(CharSequence chars) throws Exception {
        // Any length other than exactly six only marks the entry incomplete, for example while
        // five digits are typed.
        if (chars.length() != 6) {
            passwordComplete = false;
        } else {
            passwordComplete = true;
            String pwd = payPassword.getText().toString();
            //设置的密码不能为单向顺数、单向逆序、相同字符
            if (StringUtils.isSameStepSequence(pwd)) {
                // If the sequence is rejected, the user stays here with a toast and nothing is
                // sent on.
                ToastUtils.showToast("不能设置连续或者相同数字");
                return;
            }
            boolean check = cbxAgree.isChecked();
            // The confirmation screen reads these extras as pwd, check and whereFrom.
            Intent intent = new Intent(this, SetRePayPwdActivity.class);
            intent.putExtra("pwd", pwd);
            intent.putExtra("check", check);
            intent.putExtra("whereFrom", whereFrom);
            startActivity(intent);
        }
    }

    @SensorsDataInstrumented
    private static void onNextClick(View view) {
        // The next button does no work beyond reporting the click to Sensors Analytics.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onProtocolClick(View view) {
        // Opens the password-free agreement page, then records the click.
        openWebPage("https://www.app.example/mobile/secretFreeAgreement.htm");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
