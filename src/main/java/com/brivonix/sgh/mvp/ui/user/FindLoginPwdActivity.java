/*
 * Shows a phone and password form whose login button is enabled only while both fields hold text,
 * plus a timer view that starts its countdown when tapped. RxBinding text-change streams on both
 * fields feed one shared check that sets the button state. The views are injected by the
 * ButterKnife binding class, so the listeners in initData rely on that binding having run first.
 */
package com.brivonix.sgh.mvp.ui.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.widget.TimerLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.jakewharton.rxbinding2.widget.RxTextView;

import base.BasePresenter2;

/**
 * 找回登录密码
 */
public class FindLoginPwdActivity extends BaseActivity implements View.OnClickListener {
    @BindView(2131231082)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.btn_login)
    Button mBtnLogin;
    @BindView(2131232024)
    TimerLayout timerLayout;


    @Override
    public int getLayoutId() {
        return R.layout.activity_find_login_pwd;
    }

    @Override
    public void initViews() {
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        mBtnLogin.setOnClickListener(this);
        timerLayout.setOnClickListener(this);

        // RxTextView.textChanges emits the current text as soon as it is subscribed and then on
        // every edit, so the button state is set immediately and then kept in step with both
        // fields.
        RxTextView.textChanges(etPhone).subscribe(this::onPhoneTextChanged);
        RxTextView.textChanges(etPwd).subscribe(this::onPwdTextChanged);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the timer view gets special handling: a tap while it is counting is tracked and
        // ignored, so a running countdown is never restarted.
        if (v.getId() == 2131232024) {
            if (timerLayout.isCounting()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            } else {
                timerLayout.startCountdown();
            }
        }
        // Reached by login-button taps and by timer taps that start a countdown; the counting
        // branch returns after its own tracking call, so each click is tracked exactly once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Nullable
    @Override
    public BasePresenter2 createPresenter() {
        // This screen has no presenter.
        return null;
    }

    private void onPhoneTextChanged(CharSequence text) throws Exception {
        updateLoginButton();
    }

    private void onPwdTextChanged(CharSequence text) throws Exception {
        updateLoginButton();
    }
    private void updateLoginButton() {
        // The phone is trimmed but the password is not, so a phone of "  " counts as empty while a
        // password of " " enables the button.
        String phone = etPhone.getText().toString().trim();
        String pwd = etPwd.getText().toString();
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(pwd)) {
            mBtnLogin.setEnabled(true);
        } else {
            mBtnLogin.setEnabled(false);
        }
    }
}
