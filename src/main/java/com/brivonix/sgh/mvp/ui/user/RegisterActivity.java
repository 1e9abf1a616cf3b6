/*
 * Registration screen that enables the submit button only while both the phone and password fields
 * hold text, and starts a TimerLayout countdown when it is tapped while idle. Text changes from
 * both fields feed one shared check through RxTextView, and each click on the two registered views
 * is reported once to the analytics helper.
 */
package com.brivonix.sgh.mvp.ui.user;

import injector.ActivityInjector;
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

import base.BasePresenter2;

import com.jakewharton.rxbinding2.widget.RxTextView;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.btn_login)
    Button mBtnLogin;
    @BindView(R.id.timer_layout)
    TimerLayout timerLayout;

    @Override
    public int getLayoutId() {
        return 2131427405;
    }

    @Override
    public void initViews() {
        ActivityInjector.injectRegister(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mBtnLogin.setOnClickListener(this);
        timerLayout.setOnClickListener(this);
        // RxTextView.textChanges emits the current text as soon as it is subscribed, so the button
        // state is set once here before the user types.
        RxTextView.textChanges(etPhone).subscribe(this::onPhoneTextChanged);
        RxTextView.textChanges(etPwd).subscribe(this::onPwdTextChanged);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v){
        switch (v.getId()) {
            case R.id.timer_layout:
                // A tap during a running countdown is only tracked, so the timer is never
                // restarted mid-count; the early return reports the click itself because it skips
                // the final tracking call.
                boolean timing = timerLayout.isTiming();
                if (timing){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                timerLayout.startTiming();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onPhoneTextChanged(CharSequence charSequence) throws Exception{
        updateLoginButton();
    }

    private void onPwdTextChanged(CharSequence charSequence) throws Exception{
        updateLoginButton();
    }

    private void updateLoginButton(){
        // Only the phone is trimmed: a phone of three spaces counts as empty and disables the
        // button, while a password of three spaces enables it.
        String phone = etPhone.getText().toString().trim();
        String pwd = etPwd.getText().toString();
        if(TextUtils.isEmpty(phone) || TextUtils.isEmpty(pwd)){
            mBtnLogin.setEnabled(false);
        }else{
            mBtnLogin.setEnabled(true);
        }
    }

    @Override
    @Nullable
    public BasePresenter2 createPresenter() {
        return null;
    }
}
