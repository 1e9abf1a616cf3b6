/*
 * Drives a one-click login page from the authentication SDK on behalf of a LoginActivity. The
 * constructor configures the SDK singleton with a page-in listener, a custom overlay view and a
 * theme, and startAuth then opens the page and routes its result to handleToken. handleToken sends
 * the token to a new LoginPresenter, and when that presenter calls showLoading on its view, the
 * helper posts a LoginIn event on RxBus, closes the page and finishes the activity. The privacy
 * checkbox state is mirrored in privacyChecked. The overlay links either open LoginActivity again
 * with loginType 1 or 2, or close the page and finish.
 */
package com.brivonix.sgh.mvp.ui.user;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.cmic.gen.sdk.auth.GenAuthnHelper;
import com.cmic.gen.sdk.auth.GenTokenListener;
import com.cmic.gen.sdk.view.AuthLoginCallBack;
import com.cmic.gen.sdk.view.GenAuthThemeConfig;
import com.cmic.gen.sdk.view.GenLoginClickListener;
import com.cmic.gen.sdk.view.GenLoginPageInListener;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.event.LoginIn;
import com.app.util.RxBus;
import com.app.util.ToastUtils;
import com.app.util.UiUtils2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import mvp.view.CommonView;

import app.api.request.UserRequest;

import app.presenter.LoginPresenter;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.ApiClient;

import constants.TrackConstants;

public class OneClickLoginHelper {
    /**
     * Host activity, used for resources, the inflater, starting intents, setting loginType and
     * finishing.
     */
    private LoginActivity activity;
    /**
     * SDK singleton obtained in initSdk and shared by startAuth and closeAuthPage.
     */
    private GenAuthnHelper authHelper;
    private GenAuthThemeConfig.Builder themeConfigBuilder;
    /**
     * Callback handed to loginAuth in startAuth; it is built in initSdk, so startAuth depends on
     * the constructor having run.
     */
    private GenTokenListener tokenListener;
    /**
     * Mirrors the page's privacy checkbox; it starts false to match setPrivacyState(false), and
     * within this class only onCheckedChanged writes it.
     */
    boolean privacyChecked;
    /**
     * Last token read from an SDK result; within this class it is set only when the result
     * contains a token key.
     */
    String token;

    public OneClickLoginHelper(LoginActivity activity) {
        this.activity = activity;
        // Runs here so that authHelper, tokenListener and the theme all exist before startAuth or
        // closeAuthPage are called.
        initSdk();
    }

    private void initSdk() {
        authHelper = GenAuthnHelper.getInstance(activity.getApplicationContext());
        //授权加载页拉起回调
        authHelper.setPageInListener(new GenLoginPageInListener() {
            @Override
            public void onLoginPageInComplete(String code, JSONObject result) {
                // Only the page-in code 200087 is logged; every other code is ignored.
                if (code.equals("200087")) {
                    Log.d("initSDK", "page in---------------");
                }
            }
        });
        // Forwards the SDK's code and JSON result to handleToken, which reads only the result.
        tokenListener = (code, result) -> {
            handleToken(code, result);
        };
        //设置其他控件
        View otherView = activity.getLayoutInflater().inflate(2131427744, null, false);
        RelativeLayout authClose = otherView.findViewById(R.id.auth_other_close);
        LinearLayout otherLayoutBao = otherView.findViewById(R.id.other_layout_bao);
        CardView logProgressCard = otherView.findViewById(R.id.login_progress_card);
        TextView otherButton2 = otherView.findViewById(R.id.auth_other_loginByPwd);
        TextView otherButton3 = otherView.findViewById(R.id.auth_other_registerByPwd);
        // MATCH_PARENT in both directions makes the overlay cover the whole auth content area, not
        // only the progress card the variable is named after.
        RelativeLayout.LayoutParams logProgressCardParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        otherView.setLayoutParams(logProgressCardParams);
        otherButton2.setOnClickListener(view -> {
            onLoginClick(view);
        });

        otherButton3.setOnClickListener(view -> {
            onRegisterClick(view);
        });
        authClose.setOnClickListener(view -> {
            onCloseClick(view);
        });
        //设置授权页
        themeConfigBuilder = new GenAuthThemeConfig.Builder()
                .setAuthContentView(otherView)
                //状态栏
                .setStatusBar(activity.getResources().getColor(2131034145), true)
                //手机掩码
                .setNumberSize(20, true)
                .setNumberColor(activity.getResources().getColor(2131034439))
                //按钮
                .setLogBtnTextColor(activity.getResources().getColor(2131034514))
                .setLogBtnImgPath("shape_bg_btn")
                .setLogBtnText("确认登录")
                .setCheckTipText("请阅读并同意协议")
                //登录回调
                .setLogBtnClickListener(new GenLoginClickListener() {
                    // The progress card is shown while the SDK handles the login button and hidden
                    // again when it reports completion.
                    @Override
                    public void onLoginClickStart(Context context, JSONObject jsonObject) {
                        logProgressCard.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onLoginClickComplete(Context context, JSONObject jsonObject) {
                        logProgressCard.setVisibility(View.GONE);
                    }
                })
                //协议勾选框监听回调
                .setGenCheckBoxListener(OneClickLoginHelper::onCheckBoxClick)
                //登录监听回调
                .setGenAuthLoginListener((context, authLoginCallBack) -> {
                    onAuthLoginClick(context, authLoginCallBack);
                })
                //关闭监听
                .setGenBackPressedListener(() -> onBackPressed())
                //协议勾选状态变化回调
                .setGenCheckedChangeListener(isChecked -> onCheckedChanged(isChecked))
                .setCheckBoxImgPath("icon_selected", "icon_unselect", 16, 16)
                .setPrivacyState(false)
                .setPrivacyAlignment("未注册手机号验证后自动注册，且代表您已经同意" + "$$" + "运营商条款" + "$$" + "、平台服务协议、隐私政策",
                        "平台服务协议", "https://cdn.example/html/20230831/2c3f0338427e686082fd8b90ff5f2bc8.html",
                        "隐私政策", "https://cdn.example/html/20230831/e64db8f497f1a5383cd7dd5d14238d55.html", "", "", "", "")

                .setPrivacyText(12, activity.getResources().getColor(2131034434), activity.getResources().getColor(2131034240), false, false)
                .setPrivacyOffsetY_B(UiUtils2.dp2px(100))
                .setBackButton(true)
                .setWebDomStorage(true)
                .setPrivacyBookSymbol(true);
        // Applied before startAuth so that the page opens with this overlay and theme.
        authHelper.setAuthThemeConfig(themeConfigBuilder.build());
    }

    /**
     * Does nothing for a null result or one without a token key; otherwise it stores the token and
     * starts a code login through a new LoginPresenter built on the shared ApiClient API.
     */
    private void handleToken(int code, JSONObject result) {
        if (result != null) {
            try {
                // Reparses the result's string form into a new object; a JSONException here is
                // only printed, and the page stays open.
                JSONObject json = new JSONObject(result.toString());
                if (!json.has("token"))
                    return;
                token = json.optString("token");
                LoginPresenter presenter = new LoginPresenter(new UserRequest(ApiClient.getInstance().getApi()));
                presenter.loginByCode(token);
                // The anonymous view reacts only to showLoading and showError; all its other
                // callbacks are empty.
                presenter.attachView(new CommonView() {
                    @Override
                    public void dismissLoadingDialog() {

                    }

                    @Override
                    public void hideLoading() {

                    }

                    // showLoading is the success path here: it broadcasts LoginIn, closes the SDK
                    // page and ends the host activity.
                    @Override
                    public void showLoading() {
                        RxBus.getInstance().post(new LoginIn());
                        closeAuthPage();
                        activity.finish();
                    }

                    @Override
                    public void showToast(String s) {

                    }

                    @Override
                    public void showErrorToast(String s) {

                    }

                    @Override
                    public void showEmpty() {

                    }

                    @Override
                    public void showError(String s) {
                        // Errors appear only as a toast; the auth page stays open so the user can
                        // retry.
                        ToastUtils.showToast(s);
                    }
                });

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    //登录按键自定义
    @SensorsDataInstrumented
    private void onLoginClick(View view) {
        Intent loginIntent = new Intent(activity, com.brivonix.sgh.mvp.ui.user.LoginActivity.class);
        loginIntent.putExtra("whereFrom", 10003);
        activity.loginType = 1;
        activity.startActivity(loginIntent);
        closeAuthPage();
        // Click tracking runs last, after navigation has already started.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //注册按键自定义
    @SensorsDataInstrumented
    private void onRegisterClick(View view) {
        Intent registerIntent = new Intent(activity, com.brivonix.sgh.mvp.ui.user.LoginActivity.class);
        registerIntent.putExtra("whereFrom", 10003);
        activity.loginType = 2;
        activity.startActivity(registerIntent);
        closeAuthPage();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        closeAuthPage();
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Shows the agreement prompt only while privacyChecked is false; authLoginCallBack is not used
     * here.
     */
    private void onAuthLoginClick(Context context, AuthLoginCallBack authLoginCallBack) {

        if (!privacyChecked) {
            ToastUtils.showToast("请阅读并同意协议");
        }
    }

    private void onBackPressed() {
        closeAuthPage();
        activity.finish();
    }

    private static void onCheckBoxClick(Context context, JSONObject result) {
    }

    private void onCheckedChanged(boolean isChecked) {
        // Keeps privacyChecked in step with the checkbox so that onAuthLoginClick can decide
        // whether to show its prompt.
        this.privacyChecked = isChecked;
        Log.d("是否勾选协议", isChecked + "");
    }

    /**
     * Opens the auth page with the app id and secret from TrackConstants; the outcome arrives in
     * tokenListener.
     */
    public void startAuth() {
        authHelper.loginAuth(TrackConstants.appId,
                TrackConstants.appSecret,
                tokenListener, 3333);
    }

    /**
     * Called from every exit path: success, the login and register links, the close button and a
     * back press.
     */
    public void closeAuthPage() {
        if (authHelper != null) {
            authHelper.quitAuthActivity();
        }
    }
}
