/*
 * Login screen with two modes chosen by a radio group: personal login (loginType 1, phone plus SMS
 * code) and enterprise login (loginType 2, account plus password), with a ViewSwitcher showing the
 * matching form. The injected LoginPresenter reports back through the view interface callbacks,
 * and several of those callbacks are repurposed. The no-argument showLoading handles a successful
 * login, hideLoading marks the SMS code as sent and starts the countdown, and showToast receives a
 * Base64 image for the captcha view. A separate DecorationPresenter loads the "login" page
 * configuration, which can restyle the background, the button colour and the welcome text. Setup
 * is spread over getLayoutId (optional one-click auth), initViews (injection), initData (listeners
 * and subscriptions) and onResume (mode selection).
 */
package com.brivonix.sgh.mvp.ui.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.User;
import com.brivonix.sgh.mvp.bean.decoration.DecorateResult;
import com.brivonix.sgh.mvp.bean.decoration.LoginModel;
import com.brivonix.sgh.mvp.bean.event.LoginIn;
import com.brivonix.sgh.mvp.bean.event.ShowDialogEvent;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.mvp.ui.setting.ModifyLoginPwdActivity;
import com.brivonix.sgh.mvp.ui.web.WebActivity;
import com.app.util.CommonUtils;
import com.app.util.RxBus;
import com.app.util.PreferenceHelper;
import com.app.util.StringUtils;
import com.app.util.ToastUtils;
import com.app.util.UiUtils2;
import com.app.util.JumpUtils;
import com.app.util.UserSession;
import com.brivonix.sgh.widget.TimerLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import statusbar.StatusBarUtils;

import mvp.view.CommonView;
import mvp.view.DecorationView;

import app.presenter.DecorationPresenter;
import app.presenter.LoginPresenter;


import app.network.ApiClient;

import app.api.request.DecorationApi;

import com.jakewharton.rxbinding2.view.RxView;

import lifecycle.Bindable;
import lifecycle.BindingRegistry;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import base.BasePresenter2;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity implements CommonView, Bindable, DecorationView {
    @BindView(R.id.tv_login)
    Button tvLogin;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.timerLayout)
    TimerLayout timerLayout;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_img)
    EditText etImg;
    @BindView(R.id.img_code)
    ImageView imgCode;
    @BindView(R.id.img_select)
    ImageView imgSelect;
    @BindView(R.id.tv_show)
    TextView tvShow;
    /**
     * Injected in initViews and returned by createPresenter; every SMS, captcha and login request
     * goes through it.
     */
    @Inject
    LoginPresenter loginPresenter;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    /**
     * Built by hand in initData rather than injected.
     */
    DecorationPresenter decoratePresenter;
    @BindView(R.id.viewSwitcher)
    ViewSwitcher viewSwitcher;
    /**
     * Gates both sending the SMS code and submitting a login; only the img_select tap toggles it.
     */
    private boolean agreementChecked = false;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_welcome)
    TextView tvWelcome;
    @BindView(R.id.tv_forget_login_pwd)
    TextView tvForgetLoginPwd;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Any value other than 10003 makes getLayoutId start one-click auth.
     */
    private int whereFrom;
    /**
     * The value "RIGHTS_SCENERY" sends a successful login to the ticket page instead of posting
     * LoginIn.
     */
    private String referrer;
    /**
     * Set by hideLoading once a code request succeeds and never reset here, so after one send the
     * personal login stays allowed for the life of this screen.
     */
    private boolean codeSent = false;
    /**
     * 1 means personal and 2 means enterprise; any other value makes onResume fall back to the
     * saved login type.
     */
    public int loginType = 1;
    /**
     * Sent with both the captcha request and the SMS code request, so the SMS request carries the
     * timestamp of the most recent captcha fetch.
     */
    private String timestamp;

    @Override
    public int getLayoutId() {
        // Reads the extra here because the one-click auth decision is made in this method;
        // initData reads the same extra again.
        whereFrom = getIntent() != null ? getIntent().getIntExtra("whereFrom", 0) : 0;
        if (whereFrom != 10003) {
            OneClickLoginHelper helper = new OneClickLoginHelper(this);
            helper.startAuth();
        }
        return R.layout.activity_login;
    }

    @Override
    public void initViews() {
        activityComponent.inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Reset first, so that a missing intent leads to the plain LoginIn post after login.
        referrer = null;

        if (intent != null) {
            whereFrom = intent.getIntExtra("whereFrom", 0);
            referrer = intent.getStringExtra("referr");
            // Defaults to 1, the personal tab; a value other than 1 or 2 makes onResume restore
            // the saved type.
            loginType = intent.getIntExtra("loginMethod", 1);
        }

        StatusBarUtils.setTransparent(this);

        //时间戳
        timestamp = System.currentTimeMillis() + "";

        //注册协议与隐私
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        // The LinkMovementMethod set just above is what lets the ClickableSpans in this text
        // receive taps.
        tvProtocol.setText(buildAgreementText());
        // A transparent highlight hides the coloured background that would otherwise flash on a
        // tapped link.
        tvProtocol.setHighlightColor(getResources().getColor(android.R.color.transparent));

        // throttleFirst passes only the first tap in each 1000 ms window; requestSmsCode also
        // ignores taps while the countdown runs.
        RxView.clicks(timerLayout).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::requestSmsCode);

        decoratePresenter = new DecorationPresenter(new DecorationApi(ApiClient.getInstance().getApi()));
        // The view is attached before loading, so the result can reach showDecorateResult.
        decoratePresenter.attachView(this);
        decoratePresenter.loadDecoration("login");

        // Fires whenever the checked button changes, including through onResume's radioGroup.check
        // calls. It keeps loginType, the switcher child (0 for personal, 1 for enterprise), the
        // hint text and the forgot-password link in step.
        radioGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_enterprise:
                    loginType = 2;
                    viewSwitcher.setDisplayedChild(1);
                    tvShow.setText("（请使用企业登记的福利发放账号）");
                    tvForgetLoginPwd.setVisibility(View.VISIBLE);
                    break;
                case R.id.rb_personal:
                    loginType = 1;
                    viewSwitcher.setDisplayedChild(0);
                    tvShow.setText("（请使用企业登记的福利发放手机号）");
                    tvForgetLoginPwd.setVisibility(View.GONE);
                    break;
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId);
        });

        // The link is visible only in enterprise mode; it shows a dialog instead of opening a
        // reset screen.
        tvForgetLoginPwd.setOnClickListener(v -> {
            showDialog("请联系企业经办人重置密码");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        tvCancel.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Dialog requests posted on RxBus from elsewhere are shown on the main thread; the
        // subscription is kept in the inherited disposables collection.
        Disposable disposable = RxBus.getInstance().toObservable(ShowDialogEvent.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onShowDialogEvent);
        disposables.add(disposable);
    }

    @Override
    @Nullable
    public BasePresenter2 createPresenter() {
        return loginPresenter;
    }

    @Override
    public void showLoading() {

        // Success callback: the progress dialog opened before login is closed first, then the
        // screen either opens the ticket page or announces the login on RxBus.
        dismissLoadingDialog();

        if (referrer != null && referrer.equals("RIGHTS_SCENERY")) {
            JumpUtils.openMillionTicket(this);
        } else {
            RxBus.getInstance().post(new LoginIn());
        }

        // A user with updatePasswordTime 0 and isSecret 1 is sent to ModifyLoginPwdActivity, with
        // CLEAR_TOP, before this screen finishes; any other combination just finishes.
        User u = UserSession.getUser();
        // 跳转到修改密码页
        if (u.getUpdatePasswordTime() == 0 && u.getIsSecret() == 1) {
            Intent intent = new Intent(this, ModifyLoginPwdActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }

        // Runs on every success path, so the login screen always closes after a login.
        finish();
    }


    /**
     * Base64解码
     */
    @Override
    public void showToast(String str) {
        //Base64解码
        byte[] decodedBytes = Base64.decode(str, Base64.DEFAULT);
        // 解码后得到的字节数组转换为Bitmap对象
        Bitmap bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
        // 将Bitmap对象显示在ImageView中
        imgCode.setImageBitmap(bitmap);
    }

    @Override
    public void showErrorToast(String message) {
        // After the base handling, the loading dialog is closed so the user can try again.
        super.showErrorToast(message);
        dismissLoadingDialog();
    }

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        // Registrations in BindingRegistry are released before the base teardown runs.
        unbindAll();
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        // Runs each time the screen becomes visible, so an explicit type of 1 or 2 from the intent
        // re-selects its tab on every resume.
        super.onResume();

        // radioGroup checkbox 切换
        if (loginType == 1) {
            radioGroup.check(R.id.rb_personal);
            tvForgetLoginPwd.setVisibility(View.GONE);
        } else if (loginType == 2) {
            radioGroup.check(R.id.rb_enterprise);
            tvForgetLoginPwd.setVisibility(View.VISIBLE);
        } else {
            // 获取保存的登录类型
            loginType = PreferenceHelper.getInstance().getInt("save_login_type");

            // A saved type of 1 pre-fills the phone field and a saved type of 2 pre-fills the
            // account field, each with the saved account; any other value selects the personal
            // tab.
            if (loginType == 1) {
                // 切换到个人登录页面
                tvForgetLoginPwd.setVisibility(View.GONE);
                // 填入保存的账号
                etPhoneNum.setText(PreferenceHelper.getInstance().getString("save_account"));
                radioGroup.check(R.id.rb_personal);

            } else if (loginType == 2) {
                // 切换到企业登录页面
                tvForgetLoginPwd.setVisibility(View.VISIBLE);
                // 填入保存的账号
                etAccount.setText(PreferenceHelper.getInstance().getString("save_account"));
                radioGroup.check(R.id.rb_enterprise);
            } else {
                // 默认选中第一个选项
                radioGroup.check(R.id.rb_personal);
            }
        }
    }

    /**
     * Both close ids finish the screen; img_code refreshes the captcha; img_select toggles
     * agreement; tv_login submits.
     */
    @OnClick({2131232154, R.id.iv_close, R.id.img_select, R.id.tv_login, R.id.img_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case 2131232154:
                finish();
                break;
            case R.id.img_code:
                //获取图片验证码
                timestamp = System.currentTimeMillis() + "";
                // A fresh timestamp is taken for each captcha fetch, and later SMS requests reuse
                // it.
                loginPresenter.loadImageCaptcha(100, 40, timestamp);
                break;
            case R.id.img_select:
                // Flips the flag and swaps the checkbox image to match.
                if (agreementChecked) {
                    //已勾选 点击没勾选
                    agreementChecked = false;
                    imgSelect.setImageResource(2131558626);
                } else {
                    //未勾选 点击勾选
                    agreementChecked = true;
                    imgSelect.setImageResource(2131558623);
                }
                break;
            case R.id.tv_login:
                //判断是否阅读正确协议
                if (!agreementChecked) {
                    ToastUtils.showToast("您还未阅读并同意《平台服务协议》和《隐私协议》");
                    return;
                }

                //短信验证码方式登录
                if (loginType == 1) {
                    String phone = etPhoneNum.getText().toString();
                    String code = etCode.getText().toString();

                    if (TextUtils.isEmpty(phone)) {
                        ToastUtils.showToast("手机号不能为空");
                        return;
                    }
                    if (!codeSent) {
                        ToastUtils.showToast("请先获取验证码");
                        return;
                    }
                    if (TextUtils.isEmpty(code)) {
                        ToastUtils.showToast("验证码不能为空");
                        return;
                    }
                    // The progress dialog shown here is closed either by the no-argument
                    // showLoading on success or by showErrorToast.
                    showLoading("登录...");
                    loginPresenter.loginByPassword(phone, code);
                } else if (loginType == 2) {
                    // Enterprise login only checks that the account and password are non-empty,
                    // then passes both to loginWithSms.
                    String account = etAccount.getText().toString();
                    String pwd = etPwd.getText().toString();
                    if (TextUtils.isEmpty(account)) {
                        ToastUtils.showToast("账号不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(pwd)) {
                        ToastUtils.showToast("密码不能为空");
                        return;
                    }

                    showLoading("登录...");
                    loginPresenter.loginWithSms(account, pwd);
                }
                // When loginType is neither 1 nor 2, a tap passes the agreement check and then
                // does nothing.
                break;
        }
    }

    @Override
    public void hideLoading() {
        // Used as the "code sent" callback: the countdown starts and codeSent unlocks personal
        // login.
        timerLayout.startCountdown();
        codeSent = true;
    }

    @Override
    public void showEmpty() {

    }

    /**
     * Checks run in this order: a running countdown ignores the tap, an invalid phone shows a
     * hint, and a missing agreement shows the agreement toast. Only then is the request sent.
     */
    private void requestSmsCode(Object event) throws Exception {
        if (timerLayout.isCounting()) {
            return;
        }
        String phone = etPhoneNum.getText().toString();
        if (!CommonUtils.isValidPhone(phone)) {
            ToastUtils.showToast("请输入11位有效手机号码");
            return;
        } else if (!agreementChecked) {
            ToastUtils.showToast("您还未阅读并同意《平台服务协议》和《隐私协议》");
            return;
        }
        // Uses the timestamp from the latest captcha fetch, or the one set in initData if the
        // captcha was never tapped.
        loginPresenter.sendLoginSmsCode(phone, "appLogin", 5, 1, "", timestamp);
    }


    @Override
    public void showDecorateResult(DecorateResult decorae) {
        // Each level is null-checked, and a false visible flag skips all styling; each item is
        // applied only when its data string is non-empty.
        if (decorae.getLoginModel() != null) {
            LoginModel loginModel = decorae.getLoginModel();
            if (!loginModel.getVisible()) return;

            if (loginModel.getConfig() != null) {
                LoginModel.ConfigDTO config = loginModel.getConfig();
                if (config.getBgSrc() != null) {
                    if (StringUtils.isNotEmpty(config.getBgSrc().getData())) {
                        // If the image fails to load, Glide shows app_bg instead.
                        Glide.with(this).load(config.getBgSrc().getData()).error(R.drawable.app_bg).into(ivBg);
                    }
                }
                if (config.getButtonColor() != null) {
                    // The drawable is mutated before setColor so that other users of
                    // bg_blue_gradient keep their colour. The same colour is also applied to the
                    // timer text. A value such as "#3366FF" parses, while an unparseable one
                    // throws IllegalArgumentException from Color.parseColor.
                    if (StringUtils.isNotEmpty(config.getButtonColor().getData())) {
                        // 获取GradientDrawable对象
                        GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(this, R.drawable.bg_blue_gradient).mutate();
                        // 设置颜色
                        drawable.setColor(Color.parseColor(config.getButtonColor().getData()));
                        tvLogin.setBackground(drawable);

                        timerLayout.setTextColor(Color.parseColor(config.getButtonColor().getData()));
                    }
                }
                if (config.getWelcomeText() != null) {
                    if (StringUtils.isNotEmpty(config.getWelcomeText().getData())) {
                        // Replaces the welcome text only when the configuration supplies one.
                        tvWelcome.setText(config.getWelcomeText().getData());
                    }
                }
            }
        }
    }

    /**
     * 同意协议
     */
    private SpannableStringBuilder buildAgreementText() {
        // Builds one sentence followed by two bracketed titles; each title carries a colour span
        // and a UrlClickableSpan across its full length.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        // 创建并设置平台服务协议的Span
        SpannableString platformServiceSpan = new SpannableString("《平台服务协议》");
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge from picking up the
        // span.
        platformServiceSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_12000)), 0, platformServiceSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        platformServiceSpan.setSpan(new UrlClickableSpan("https://cdn.portal.example/html/20230831/2c3f0338427e686082fd8b90ff5f2bc8.html"), 0, platformServiceSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 创建并设置隐私政策的Span
        SpannableString privacyPolicySpan = new SpannableString("《隐私政策》");
        privacyPolicySpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_12000)), 0, privacyPolicySpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyPolicySpan.setSpan(new UrlClickableSpan("https://cdn.portal.example/html/20230831/e64db8f497f1a5383cd7dd5d14238d55.html"), 0, privacyPolicySpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 构建完整的SpannableStringBuilder
        spannableStringBuilder.append("未注册手机号验证后自动注册，且代表您已经同意");
        // Appending a SpannableString keeps its spans, so the colour and link survive in the
        // combined text.
        spannableStringBuilder.append(platformServiceSpan);
        spannableStringBuilder.append("和");
        spannableStringBuilder.append(privacyPolicySpan);

        return spannableStringBuilder;
    }

    private void showDialog(String message) {
        // A simple alert with a single button that only dismisses it; used by the forgot-password
        // link and by RxBus dialog events.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(message);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    public void unbindAll() {
        BindingRegistry.unbind(this);
    }

    /**
     * As an inner class it opens WebActivity through LoginActivity.this, passing the URL given at
     * construction.
     */
    private class UrlClickableSpan extends ClickableSpan {
        private String url;

        public UrlClickableSpan(String url) {
            this.url = url;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(@NonNull View widget) {
            UiUtils2.startWebActivity(LoginActivity.this, WebActivity.class, url);
            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
        }

        /**
         * Not calling super skips ClickableSpan's default link colour and underline, so the
         * ForegroundColorSpan colour stays visible.
         */
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // 移除下划线
            ds.setUnderlineText(false);
        }
    }

    /**
     * A null event is ignored; otherwise its message is shown in the shared dialog.
     */
    private void onShowDialogEvent(ShowDialogEvent event) throws Exception {
        if (event != null) {
            showDialog(event.message);
        }
    }
}
