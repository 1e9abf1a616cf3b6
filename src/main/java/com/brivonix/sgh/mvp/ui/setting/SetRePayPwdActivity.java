/*
 * Second step of setting a pay password: the user retypes the six digits, which must match the
 * password passed in from the first step. On a match, the current agreement checkbox state is
 * recorded and the presenter is asked to set the password for the logged-in account. Presenter
 * callbacks then end the flow. On onPayPwdReset, or on onPayPwdCancelled without agreement, a
 * SetPayPwd event with the password is posted on RxBus and App is asked to finish its registered
 * activities. On onPayPwdCancelled with agreement, the presenter is asked to save a password-free
 * setting instead.
 */
package com.brivonix.sgh.mvp.ui.setting;

import injector.ActivityInjector;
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
import com.brivonix.sgh.mvp.bean.pay.SetPayPwd;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.app.util.RxBus;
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

import app.presenter.PayPasswordPresenter;

import mvp.view.PayPwdView;

public class SetRePayPwdActivity extends BaseActivity implements PayPwdView {

    @BindView(R.id.titleBar)
    TitleBarView titleBar;
    @BindView(R.id.payPassword)
    CodeEditText payPassword;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_no_pwd_protocol)
    TextView tvNoPwdProtocol;
    @Inject
    PayPasswordPresenter presenter;
    @BindView(R.id.cbx_agree)
    CheckBox cbxAgree;
    /**
     * The password from the first step, read from the pwd extra.
     */
    private String firstPassword;
    /**
     * Starts as the first screen's checkbox state and is replaced by this screen's checkbox state
     * when a matching password is entered.
     */
    private boolean agreed;
    private boolean passwordComplete;
    private int whereFrom;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rset_pay_pwd;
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
        titleBar.setTitleText("设置支付密码");
        btnNext.setVisibility(View.GONE);
        whereFrom = getIntent().getIntExtra("whereFrom", 0);
        firstPassword = getIntent().getStringExtra("pwd");
        agreed = getIntent().getBooleanExtra("check", false);
        btnNext.setEnabled(false);
        // Shows the user the choice carried over from the first screen.
        cbxAgree.setChecked(agreed);
        RxTextView.textChanges(payPassword).subscribe(this::onPasswordChanged);
        btnNext.setOnClickListener(SetRePayPwdActivity::onNextClick);
        tvNoPwdProtocol.setOnClickListener(this::onProtocolClick);
        payPassword.requestFocus();
        UiUtils2.toggleKeyboardDelayed(this);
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
        if (agreed) {
            // With agreement given, the password-free setting is saved with the arguments 0, "1"
            // and the first password instead of ending the flow here.
            presenter.savePasswordFreeSetting(0, "1", firstPassword);
        } else {
            // Without agreement, listeners receive the new password and App is asked to finish the
            // activities it has registered, which both password screens add themselves to.
            RxBus.getInstance().post(new SetPayPwd(firstPassword, true));
            ((App) getApplication()).finishAllActivities();
        }
    }

    @Override
    public void onPayPwdVerified() {

    }

    @Override
    public void onPayPwdReset() {
        // Ends the flow the same way as the no-agreement branch above.
        RxBus.getInstance().post(new SetPayPwd(firstPassword, true));
        ((App) getApplication()).finishAllActivities();
    }

    private void onPasswordChanged(CharSequence chars) throws Exception {
        // Fewer or more than six characters only marks the entry incomplete.
        if (chars.length() != 6) {
            passwordComplete = false;
        } else {
            passwordComplete = true;
            String pwd = payPassword.getText().toString();
            // A mismatch, for example 135790 then 135791, shows a toast and sends nothing; the
            // user can edit the digits and try again.
            if (!pwd.equals(firstPassword)) {
                ToastUtils.showToast("两次输入密码不一致");
                return;
            }
            // Taken before the request, so later callbacks use the checkbox state at the time of
            // submission.
            agreed = cbxAgree.isChecked();
            // Sends the account, the confirmed password and an empty third argument.
            presenter.setupPayPassword(UserSession.getUserAccount(), pwd, "");
        }
    }

    @SensorsDataInstrumented
    private static void onNextClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onProtocolClick(View view) {
        openWebPage("https://www.app.example/mobile/secretFreeAgreement.htm");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
