/*
 * Screen for password-free payment: it shows whether small payments skip the payment password and
 * at what per-transaction limit, and lets the user pick a new limit or switch the feature off.
 * onResume asks the presenter for the status; showPayPwdStatus renders it and then loads the
 * selectable amounts through a second, manually created presenter. A picked amount arrives as a
 * SelectLimitAmount event on RxBus. Switching off saves at once, while a new limit first opens
 * password validation, and the Validate event it sends back triggers the save. limitAmount and
 * payFlag carry the choice from the selection to that later save.
 */
package com.brivonix.sgh.mvp.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.brivonix.sgh.App;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.PayPwdStatus;
import com.brivonix.sgh.mvp.bean.Validate;
import com.brivonix.sgh.mvp.bean.event.SelectLimitAmount;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.mvp.ui.fragment.dialog.BottomAmountListDialogFragment;
import com.brivonix.sgh.mvp.ui.web.WebActivity;
import com.app.util.ActivityNavigator;
import com.app.util.CollectionUtils;
import com.app.util.CommonUtils;
import com.app.util.RxBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import base.BasePresenter;

import mvp.view.IdListView;
import mvp.view.PayPwdView;

import app.presenter.LimitAmountPresenter;
import app.presenter.PayPasswordPresenter;

public class NonPaySettingActivity extends BaseActivity implements PayPwdView, IdListView {

    @BindView(R.id.btn_no_pass)
    Button btnNoPass;
    @BindView(R.id.st_pay)
    TextView stPay;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    PayPwdStatus payStatus;

    private ArrayList<Integer> amountList;
    @Inject
    PayPasswordPresenter presenter;

    int selectedIndex = -1;
    String validatedPwd;
    /**
     * Held in hundredths of the displayed unit, as the division by 100 in showPayPwdStatus shows;
     * set to -1 when the switch is off.
     */
    int limitAmount;
    String payFlag;

    LimitAmountPresenter limitAmountPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_non_pay_setting;
    }

    @Override
    public void onPayPwdCancelled() {

    }

    @Override
    public void onPayPwdVerified() {

    }

    @Override
    public void onPayPwdSet() {

    }

    @Override
    public void onPayPwdError() {

    }

    @Override
    public void onPayPwdReset() {
        // Re-reads the status so the screen reflects the reset password.
        presenter.checkPayPasswordStatus();
    }

    @Override
    public BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    public void initViews() {
        activityComponent.inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This presenter is not injected, so it is attached here and destroyed explicitly in
        // onDestroy.
        limitAmountPresenter = new LimitAmountPresenter();
        limitAmountPresenter.attachView(this);
        btnNoPass.setOnClickListener(this::onSetPayClick);
        tvProtocol.setOnClickListener(this::onProtocolClick);
        // Both RxBus subscriptions are observed on the main thread because their handlers touch
        // views and presenters. Their Disposables go into the inherited disposables container.
        Disposable disposable = RxBus.getInstance().toObservable(Validate.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onValidateResult);
        disposables.add(disposable);
        disposable = RxBus.getInstance().toObservable(SelectLimitAmount.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLimitAmountSelected);
        disposables.add(disposable);
        ((App) getApplication()).addActivity(this);
    }

    @Override
    public void showPayPwdStatus(PayPwdStatus payStatus) {
        this.payStatus = payStatus;
        limitAmount = payStatus.getLimitAmount();
        // With no payment password set, nothing is rendered and the amount list is never loaded; a
        // click then leads to SetPayPwdActivity instead.
        if (payStatus.getPayPasswordEmpty() == 0) {
            return;
        }

        // 0 关闭; 1 开启
        if (payStatus.getPaySwitch() == 1) {
            // For example, limitAmount 50000 is passed to formatPrice as 500.0 and shown with the
            // per-transaction suffix.
            stPay.setText(CommonUtils.formatPrice(1.0f * limitAmount / 100) + "元/笔");
        } else if (payStatus.getPaySwitch() == 0) {
            stPay.setText("关闭");
            limitAmount = -1;
        }

        limitAmountPresenter.loadLimitAmount();
    }

    @Override
    public void showIdList(List<Integer> aList) {
        amountList = (ArrayList<Integer>) aList;
    }

    private void onLimitAmountSelected(SelectLimitAmount select) throws Exception {
        int limit = select.amount;
        // -1 is the off choice: it saves right away with flag "0", the current limitAmount and no
        // password.
        if (limit == -1) {
            payFlag = "0";
            presenter.savePasswordFreeSetting(limitAmount, payFlag, "");
        } else {
            limitAmount = limit;
            payFlag = "1";
            // The limit and flag are stored before validation starts because the save happens
            // later, in onValidateResult, which reads them back.
            Intent intent = new Intent(NonPaySettingActivity.this, ValidatePayPwdActivity.class);
            intent.putExtra("whereFrom", 90);
            startActivity(intent);
        }
    }

    private void onValidateResult(Validate event) throws Exception {
        // If validation fails, the event is ignored and nothing is saved.
        if (event.validate) {
            validatedPwd = event.pwd;
            presenter.savePasswordFreeSetting(limitAmount, payFlag, validatedPwd);
        }
    }

    @SensorsDataInstrumented
    private void onSetPayClick(View v) {
        if (payStatus != null && payStatus.getPayPasswordEmpty() == 0) {
            // 设置一个交易密码就想关闭免密支付？不存在！赶紧去设置交易密码！
            ActivityNavigator.startActivity(NonPaySettingActivity.this, SetPayPwdActivity.class);
        } else {

            // The dialog opens only after showIdList has delivered a non-empty list. It is given
            // the current limit, which is -1 when the feature is off.
            if (CollectionUtils.isNotEmpty(amountList)) {
                BottomAmountListDialogFragment.newInstance(amountList, limitAmount).show(getSupportFragmentManager(), "dialog");
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDestroy() {
        if (limitAmountPresenter != null) {
            limitAmountPresenter.onDestroy();
        }
        super.onDestroy();
        ((App) getApplication()).removeActivity(this);
    }

    @SensorsDataInstrumented
    private void onProtocolClick(View v) {
        ActivityNavigator.startWebActivity(this, WebActivity.class, "https://static.example/html/20230831/055ad26d134403156ce3ddb3baafdc47.html");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.checkPayPasswordStatus();
    }
}
