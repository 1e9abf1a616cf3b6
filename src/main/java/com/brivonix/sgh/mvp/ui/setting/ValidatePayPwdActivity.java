/*
 * Checks the user's existing pay password, then sends the user on to wherever the caller asked.
 * The typed text goes to the presenter for checking as soon as six characters are entered, or when
 * the enabled next button is pressed. A successful result arrives in onPayPwdVerified, which acts
 * on the whereFrom code from the launching intent. BaseBean events on RxBus that carry one
 * particular error code clear the input and show an error dialog.
 */
package com.brivonix.sgh.mvp.ui.setting;

import injector.ActivityInjector;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brivonix.sgh.App;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.BaseBean;
import com.brivonix.sgh.mvp.bean.PayPwdStatus;
import com.brivonix.sgh.mvp.bean.Validate;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.mvp.ui.scan.CreateCodeAcitivity;
import com.app.util.PayPwdErrorDialog;
import com.app.util.RxBus;
import com.app.util.UiUtils2;
import com.brivonix.sgh.widget.TitleBarView;
import com.lwjfork.code.CodeEditText;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import base.BasePresenter2;

import app.presenter.PayPasswordPresenter;

import mvp.view.PayPwdView;

public class ValidatePayPwdActivity extends BaseActivity implements PayPwdView {

    @Inject
    PayPasswordPresenter presenter;
    @BindView(R.id.titleBar)
    TitleBarView titleBar;
    @BindView(R.id.payPassword)
    CodeEditText payPassword;
    @BindView(R.id.btn_next)
    Button btnNext;
    private boolean passwordComplete;
    /**
     * Route code from the caller, read once in initData; it is 0 if absent, which matches none of
     * the branches in onPayPwdVerified.
     */
    private int whereFrom;
    /**
     * Forwarded only to CreateCodeAcitivity, on the whereFrom 80 route.
     */
    private int itemId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_validate_pay_pwd;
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
        btnNext.setEnabled(false);
        whereFrom = getIntent().getIntExtra("whereFrom", 0);
        itemId = getIntent().getIntExtra("itemId", 0);
        RxTextView.textChanges(payPassword).subscribe(this::onPasswordChanged);
        btnNext.setOnClickListener(this::onNextClick);
        payPassword.requestFocus();
        UiUtils2.toggleKeyboardDelayed(this);

        // Listens on the main thread for every BaseBean posted on RxBus, not only the ones this
        // screen caused.
        Disposable subscribe = RxBus.getInstance().toObservable(BaseBean.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPwdError);
        // Kept in the inherited disposables collection.
        disposables.add(subscribe);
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
        // Closes the loading dialog and leaves without going further.
        dismissLoadingDialog();
        finish();
    }

    @Override
    public void onPayPwdVerified() {
        dismissLoadingDialog();
        // Routes 90 and 110 post a Validate carrying the typed password for a listener and close
        // this screen. Route 80 opens CreateCodeAcitivity with itemId and closes. Route 100 opens
        // ModifyPayPwdActivity with the old password but keeps this screen open. Any other code
        // skips all three branches.
        if (whereFrom == 90 || whereFrom == 110) {
            Validate payPwd = new Validate();
            payPwd.validate = true;
            payPwd.pwd = payPassword.getText().toString();
            RxBus.getInstance().post(payPwd);
            finish();
        } else if (whereFrom == 80) {
            Intent intent = new Intent(this, CreateCodeAcitivity.class);
            intent.putExtra("itemId", itemId);
            startActivity(intent);
            finish();
        } else if (whereFrom == 100) {
            Intent intent = new Intent(this, ModifyPayPwdActivity.class);
            intent.putExtra("old_pwd", payPassword.getText().toString());
            startActivity(intent);
        }
        payPassword.a();
    }

    @Override
    public void onPayPwdReset() {

    }

    private void onPasswordChanged(CharSequence chars) throws Exception {
        if (chars.length() != 6) {
            passwordComplete = false;
        } else {
            passwordComplete = true;
        }
        // The button's enabled state follows completeness on every change: for example, it is
        // enabled at six characters and disabled again once one is deleted.
        updateNextButton();
        if (passwordComplete) {
            // The check starts on its own at six characters, so the button is a second way to
            // submit the same text.
            presenter.verifyPayPassword(chars.toString(), "");
        }
    }

    @SensorsDataInstrumented
    private void onNextClick(View view) {
        presenter.verifyPayPassword(payPassword.getText().toString(), "");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onPwdError(BaseBean base) throws Exception {
        dismissLoadingDialog();
        // Other BaseBean events, or a null one, only close the loading dialog. For 80049, emptying
        // the input also fires a text change of length 0, which disables the button before the
        // dialog shows.
        if (base != null && base.errorCode == 80049) {
            payPassword.setText("");
            PayPwdErrorDialog.showPayPwdErrorDialog(this);
        }
    }

    private void updateNextButton() {
        if (passwordComplete) {
            btnNext.setEnabled(true);
        } else {
            btnNext.setEnabled(false);
        }
    }


}
