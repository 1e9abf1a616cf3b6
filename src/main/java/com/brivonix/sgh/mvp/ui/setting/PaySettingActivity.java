/*
 * Pay-settings screen that shows the payment-password state, a per-payment limit amount and the
 * payment-order mode, and sends taps to the screens that change them. initData builds a
 * PaySequencePresenter by hand, wires the click handlers and subscribes to two RxBus events. The
 * injected PayPasswordPresenter is handed to the base class through createPresenter. Each onResume
 * queries both the password status and the payment sequence again, so the labels refresh after the
 * user returns from a sub-screen. The cached payPwdStatus decides which screen the three
 * password-related click handlers open.
 */
package com.brivonix.sgh.mvp.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.PayPwdStatus;
import com.brivonix.sgh.mvp.bean.PaySequence;
import com.brivonix.sgh.mvp.bean.Validate;
import com.brivonix.sgh.mvp.bean.event.ModifyLoginPwd;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.app.util.ActivityNavigator;
import com.app.util.CommonUtils;
import com.app.util.PreferenceHelper;
import com.app.util.RxBus;
import com.app.util.StringUtils;
import com.app.util.ToastUtils;
import com.app.util.UserSession;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import app.api.request.PayRequest;
import app.network.ApiClient;
import app.presenter.PayPasswordPresenter;
import app.presenter.PaySequencePresenter;
import base.BasePresenter2;
import mvp.view.PayPwdView;
import mvp.view.PaySequenceView;

public class PaySettingActivity extends BaseActivity implements PayPwdView, PaySequenceView {

    /**
     * Injected in initViews through activityComponent and returned from createPresenter; onResume
     * calls it directly, so it must already be injected by then.
     */
    @Inject
    PayPasswordPresenter payPasswordPresenter;
    @BindView(R.id.tv_modify_pay_password)
    TextView tvModifyPayPassword;
    @BindView(R.id.tv_forget_pay_pwd)
    TextView tvForgetPayPwd;
    @BindView(R.id.tv_non_pay)
    TextView tvNonPaySetting;
    @BindView(R.id.tv_pay_sequence)
    TextView tvPaySequence;
    @BindView(R.id.layout_finger_pay)
    RelativeLayout layoutFingerPay;
    /**
     * Last status received in showPayPwdStatus. It is null until the first response arrives, and
     * while it is null the password click handlers take their else branch.
     */
    PayPwdStatus payPwdStatus;
    @BindView(R.id.aswitch)
    Switch aSwitch;
    @BindView(R.id.st_pay)
    TextView stPay;
    @BindView(R.id.st_pay_sequence)
    TextView stPaySequence;
    /**
     * Limit from the status, divided by 100 for display, or -1 when the pay switch is 0. For
     * example, 1500 is shown as formatPrice of 15.0 followed by 元/笔.
     */
    int limitAmount;
    int selectedSequence = -1;
    /**
     * Created in initData rather than injected, so this class attaches the view itself and
     * releases the presenter in onDestroy.
     */
    PaySequencePresenter payPresenter;

    /**
     * payPasswordPresenter stays null until this injection runs, and both createPresenter and
     * onResume read it.
     */
    @Override
    public void initViews() {
        // Dagger injection
        activityComponent.inject(this);
    }

    @Override
    public void initData(Bundle data) {
        // The presenter gets its API from the ApiClient singleton, and onResume reloads the
        // sequence again later.
        this.payPresenter = new PaySequencePresenter(new PayRequest(ApiClient.getInstance().getApi()));
        this.payPresenter.attachView(this);
        this.payPresenter.loadPaySequence();
        this.tvModifyPayPassword.setOnClickListener(_view -> {
            this.openModifyPayPwd(_view);
        });
        this.tvForgetPayPwd.setOnClickListener(_view -> {
            this.openForgetPayPwd(_view);
        });
        this.tvNonPaySetting.setOnClickListener(_view -> {
            this.openNonPaySetting(_view);
        });
        this.tvPaySequence.setOnClickListener(_view -> {
            this.openPaySequence(_view);
        });
        this.layoutFingerPay.setOnClickListener(_view -> {
            this.openFingerPay(_view);
        });
        // The switch reflects whether UserSession holds a non-empty password, not the server
        // status; an empty value leaves it off.
        if (StringUtils.isNotEmpty(UserSession.getPassword())) {
            this.aSwitch.setChecked(true);
        } else {
            this.aSwitch.setChecked(false);
        }
        // Both subscriptions go into the base class's disposables and are observed on the main
        // thread, because their handlers touch views and finish the activity.
        Disposable disposable = RxBus.getInstance().toObservable(ModifyLoginPwd.class).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            this.onLoginPwdModified(o);
        });
        disposables.add(disposable);
        Disposable disposable2 = RxBus.getInstance().toObservable(Validate.class).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            this.onPayPwdValidated(o);
        });
        disposables.add(disposable2);
    }

    /**
     * Only a successful validation has an effect: a success toast, the switch turned on and the
     * validated password saved to UserSession. A failed Validate event is ignored.
     */
    private void onPayPwdValidated(Validate validate) throws Exception {
        if (validate.validate) {
            ToastUtils.showToast("设置成功");
            this.aSwitch.setChecked(true);
            UserSession.savePassword(validate.pwd);
        }
    }

    /**
     * Any login-password change clears the stored userSID preference and closes this screen.
     */
    private void onLoginPwdModified(ModifyLoginPwd modifyLoginPwd) throws Exception {
        PreferenceHelper.getInstance().putString("userSID", "");
        this.finish();
    }

    @SensorsDataInstrumented
    private void openFingerPay(View _view) {
        // getPayPasswordEmpty() == 0 opens SetPayPwdActivity. Any other value, or a null status,
        // opens ValidatePayPwdActivity with whereFrom set to 110.
        if (this.payPwdStatus != null && this.payPwdStatus.getPayPasswordEmpty() == 0) {
            ActivityNavigator.startActivity(this, SetPayPwdActivity.class);
            SensorsDataAutoTrackHelper.trackViewOnClick(_view);
        } else {
            Intent _intent = new Intent(this, ValidatePayPwdActivity.class);
            _intent.putExtra("whereFrom", 110);
            this.startActivity(_intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(_view);
        }
    }

    @SensorsDataInstrumented
    private void openPaySequence(View _view) {
        ActivityNavigator.startActivity(this, PaySequenceActivity.class);
        SensorsDataAutoTrackHelper.trackViewOnClick(_view);
    }

    @SensorsDataInstrumented
    private void openNonPaySetting(View _view) {
        ActivityNavigator.startActivity(this, NonPaySettingActivity.class);
        SensorsDataAutoTrackHelper.trackViewOnClick(_view);
    }

    @SensorsDataInstrumented
    private void openForgetPayPwd(View _view) {
        // Uses the same status test as the other handlers, but the else branch opens
        // ValidateVerifyCodePayPwdActivity with no extras.
        if (this.payPwdStatus != null && this.payPwdStatus.getPayPasswordEmpty() == 0) {
            ActivityNavigator.startActivity(this, SetPayPwdActivity.class);
            SensorsDataAutoTrackHelper.trackViewOnClick(_view);
        } else {
            this.startActivity(new Intent(this, ValidateVerifyCodePayPwdActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(_view);
        }
    }

    @SensorsDataInstrumented
    private void openModifyPayPwd(View _view) {
        if (this.payPwdStatus != null && this.payPwdStatus.getPayPasswordEmpty() == 0) {
            ActivityNavigator.startActivity(this, SetPayPwdActivity.class);
            SensorsDataAutoTrackHelper.trackViewOnClick(_view);
        } else {
            Intent _intent = new Intent(this, ValidatePayPwdActivity.class);
            // Differs from openFingerPay only in the whereFrom value passed to the validation
            // screen: 100 instead of 110.
            _intent.putExtra("whereFrom", 100);
            this.startActivity(_intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(_view);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_setting;
    }

    /**
     * The base class receives only the injected presenter here; payPresenter is not returned and
     * is destroyed in onDestroy instead.
     */
    @Override
    public BasePresenter2 createPresenter() {
        return this.payPasswordPresenter;
    }

    @Override
    public void onPayPwdSet() {

    }

    @Override
    public void onPayPwdVerified() {

    }

    /**
     * Caches the status, stores the pay switch and the password-empty flag under st_state and
     * st_enable, and updates the limit label. A switch value of 1 shows the limit per payment and
     * 0 shows 点击开启 with limitAmount set to -1. Any other value leaves the label unchanged but
     * keeps the limit that was read.
     */
    @Override
    public void showPayPwdStatus(PayPwdStatus _payPwdStatus) {
        this.payPwdStatus = _payPwdStatus;
        PreferenceHelper.getInstance().putInt("st_state", _payPwdStatus.getPaySwitch());
        PreferenceHelper.getInstance().putInt("st_enable", _payPwdStatus.getPayPasswordEmpty());
        this.limitAmount = _payPwdStatus.getLimitAmount();
        if (_payPwdStatus.getPaySwitch() == 1) {
            this.stPay.setText(CommonUtils.formatPrice(this.limitAmount / 100.0F) + "元/笔");
        } else if (_payPwdStatus.getPaySwitch() == 0) {
            this.stPay.setText("点击开启");
            this.limitAmount = -1;
        }
    }

    @Override
    public void onPayPwdReset() {

    }

    @Override
    public void showPaySequence(PaySequence _paySequence) {
        // switchX is unboxed with intValue(), so a null value throws a NullPointerException. A
        // value of 1 shows 自定义, and anything else shows the default-order text.
        if (_paySequence.switchX.intValue() == 1) {
            this.stPaySequence.setText("自定义");
        } else {
            this.stPaySequence.setText("默认（专项余额较少优先）");
        }
    }

    @Override
    public void onPaySequenceDone() {

    }

    @Override
    public void onPayPwdCancelled() {

    }

    @Override
    public void onPayPwdError() {

    }

    @Override
    protected void onDestroy() {
        // payPresenter is still null if initData never ran, so it is checked before it is
        // destroyed.
        if (this.payPresenter != null) {
            this.payPresenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both queries are repeated on every resume so that changes made on the screens opened
        // from here appear in the labels.
        this.payPasswordPresenter.checkPayPasswordStatus();
        this.payPresenter.loadPaySequence();
    }

}
