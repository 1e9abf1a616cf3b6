/*
 * Drives a test screen whose buttons open test activities, a web page, an area picker, a toast and
 * a one-key login flow through the GenAuthnHelper SDK. initView first configures the SDK, keeping
 * the helper, the token listener and a theme builder in fields, then attaches one click handler to
 * each button. The login button amends the saved builder into window mode, rebuilds the config,
 * and starts login once READ_PHONE_STATE is granted, either at once or from the permission result.
 * During login the SDK calls back here to show and hide a loading dialog and to ask for consent
 * through a custom two-button dialog, whose confirm button lets login continue. Token results are
 * only logged.
 */
package com.brivonix.sgh.mvp.ui.fragment.test;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cmic.gen.sdk.auth.GenAuthnHelper;
import com.cmic.gen.sdk.auth.GenTokenListener;
import com.cmic.gen.sdk.view.AuthLoginCallBack;
import com.cmic.gen.sdk.view.GenAuthLoginListener;
import com.cmic.gen.sdk.view.GenAuthThemeConfig;
import com.cmic.gen.sdk.view.GenBackPressedListener;
import com.cmic.gen.sdk.view.GenCheckBoxListener;
import com.cmic.gen.sdk.view.GenCheckedChangeListener;
import com.cmic.gen.sdk.view.GenLoginClickListener;
import com.cmic.gen.sdk.view.GenLoginPageInListener;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.ui.fragment.base.BaseFragment;
import com.brivonix.sgh.mvp.ui.universal.TestLinkRecyclerViewActivity;
import com.brivonix.sgh.mvp.ui.universal.TestThirdPayActivity;
import com.brivonix.sgh.mvp.ui.universal.fragment.dialog.AreaSelectFragment;
import com.brivonix.sgh.mvp.ui.universal.market.MarketMainActivity;
import com.brivonix.sgh.mvp.ui.web.WebActivity;
import com.app.util.ActivityNavigator;
import com.app.util.LogUtil;
import com.app.util.ToastUtils;
import com.app.util.UiUtils;
import com.brivonix.sgh.widget.TitleBarView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import base.BasePresenter2;

import org.json.JSONObject;

import constants.TrackConstants;

public class TestFunctionFragment extends BaseFragment {
    @BindView(R.id.titleBar)
    TitleBarView titleBar;
    @BindView(R.id.btnMarket)
    Button btnMarket;
    @BindView(R.id.btnGoodsCategory)
    Button btnGoodsCategory;
    @BindView(R.id.btnPay)
    Button btnPay;
    @BindView(R.id.btnGetui)
    Button btnGetui;
    @BindView(R.id.btnAddress)
    Button btnAddress;
    @BindView(R.id.btnWeb)
    Button btnWeb;
    @BindView(R.id.btnLogin)
    Button btnLogin;

    /**
     * SDK singleton set in initAuthSdk; every login call and config update goes through it.
     */
    private GenAuthnHelper authnHelper;
    /**
     * Receives token results; passed to each loginAuth call.
     */
    private GenTokenListener tokenListener;
    /**
     * Holds the latest consent dialog built by showPrivacyDialog; its button listeners read this
     * field to dismiss it.
     */
    private AlertDialog authDialog;

    /**
     * Kept after the first build so startOneKeyLogin can add window settings and rebuild; those
     * settings stay on the builder for every later build.
     */
    GenAuthThemeConfig.Builder themeConfigBuilder;

    /**
     * Loading dialog shown between the SDK's login-click start and complete callbacks; null when
     * none is showing.
     */
    Dialog loadingDialog;

    boolean privacyChecked = true;

    /**
     * Starts login at once only if READ_PHONE_STATE is already granted; otherwise it requests it
     * with code 3000, and onRequestPermissionsResult continues. Activity.checkSelfPermission
     * requires API 23 or later.
     */
    private void startAuthLogin() {
        if (getActivity().checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 3000);
        } else {
            authnHelper.loginAuth(TrackConstants.APP_ID, TrackConstants.APP_KEY, tokenListener, 3333);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Resumes login only for request code 3000 with the first result granted; a denial or an
        // empty result ends the flow without a message.
        if (requestCode == 3000 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            authnHelper.loginAuth(TrackConstants.APP_ID, TrackConstants.APP_KEY, tokenListener, 3333);
        }
    }

    /**
     * Must run before any login, since it sets authnHelper, tokenListener and themeConfigBuilder;
     * the SDK singleton is obtained with the application context.
     */
    private void initAuthSdk() {
        authnHelper = GenAuthnHelper.getInstance(context.getApplicationContext());
        authnHelper.setPageInListener(new GenLoginPageInListener() {
            @Override
            public void onLoginPageInComplete(String vendorName, JSONObject jsonObject) {
                // Logs only when the page-in callback reports this one vendor name; other names do
                // nothing.
                if (vendorName.equals("200087")) {
                    Log.d("initSDK", "page in---------------");
                }

            }
        });
        // The lambda ignores nothing itself, but logAuthResult drops the step code and logs only
        // the JSON result.
        tokenListener = (i, jsonObject) -> logAuthResult(i, jsonObject);
        RelativeLayout gwView = new RelativeLayout(getActivity());
        RelativeLayout.LayoutParams gwViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        gwView.setLayoutParams(gwViewLayoutParams);
        // The chain wires each SDK UI callback to this fragment. Back presses are swallowed, login
        // clicks drive loadingDialog, and consent requests go to showPrivacyDialog.
        themeConfigBuilder = new GenAuthThemeConfig.Builder()
                .setStatusBar(-16742704, false)
                .setAuthLayoutResID(R.layout.fragment_authorize_page)
                .setClauseLayoutResID(R.layout.fragment_clause, "returnId")
                .setNavTextSize(20)
                .setNavColor(Color.BLUE)
                .setGenBackPressedListener(new GenBackPressedListener() {
                    @Override
                    public void onBackPressed() {
                    }
                }).setLogBtnClickListener(new GenLoginClickListener() {
                    @Override
                    public void onLoginClickComplete(Context context, JSONObject jsonObject) {
                        // Closes and clears the loading dialog only while it is still showing, so
                        // a dialog already closed by a key release is left alone.
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                            loadingDialog = null;
                        }
                    }

                    @Override
                    public void onLoginClickStart(Context context, JSONObject jsonObject) {
                        // Each login click creates a fresh dialog that cannot be cancelled,
                        // replacing any earlier reference.
                        loadingDialog = new AlertDialog.Builder(context).create();
                        loadingDialog.setCancelable(false);
                        loadingDialog.setCanceledOnTouchOutside(false);
                        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                            @Override
                            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                // Releasing any key closes the dialog and clears the field. Back
                                // events are also reported as handled, so the default cancel never
                                // runs, yet a back release still closes the dialog here.
                                if (event.getAction() == KeyEvent.ACTION_UP) {
                                    dialog.dismiss();
                                    loadingDialog = null;
                                }
                                if (keyCode == KeyEvent.KEYCODE_BACK) {
                                    return true;
                                }
                                return false;
                            }
                        });
                        // show() comes before setContentView because AlertDialog installs its own
                        // layout when first shown, which would replace content set earlier.
                        loadingDialog.show();

                        // The fragment's context field is named explicitly because the callback's
                        // context parameter shadows it.
                        loadingDialog.setContentView(LayoutInflater.from(TestFunctionFragment.this.context).inflate(R.layout.umcsdk_dialog_loading, null));


                    }
                })
                .setGenCheckBoxListener(new GenCheckBoxListener() {
                    @Override
                    public void onLoginClick(Context context, JSONObject jsonObject) {

                    }
                })
                .setGenAuthLoginListener(new GenAuthLoginListener() {
                    @Override
                    public void onAuthLoginListener(Context context, AuthLoginCallBack authLoginCallBack) {
                        // The SDK waits for the consent answer; only the confirm button in
                        // showPrivacyDialog replies, with true.
                        showPrivacyDialog(context, authLoginCallBack);

                    }
                })
                .setGenCheckedChangeListener(new GenCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(boolean isChecked) {
                        Log.d("是否勾选协议", isChecked + "");
                    }
                })
                .setPrivacyState(false)
                .setPrivacyAlignment("登录即同意$$运营商条款$$", "https://www.baidu.com", "", "", "", "", "", "", "")
                .setBackButton(true)
                .setWebDomStorage(true)
                .setPrivacyAnimation("umcsdk_anim_shake")
                .setPrivacyBookSymbol(true);
        // First config, without window mode; startOneKeyLogin rebuilds it from the same builder.
        authnHelper.setAuthThemeConfig(themeConfigBuilder.build());
    }

    /**
     * Because this method is static, the token lambda that calls it captures no fragment
     * reference; a null result logs nothing.
     */
    private static void logAuthResult(int step, JSONObject jsonObject) {
        if (jsonObject != null) {
            LogUtil.log(jsonObject.toString());
        }
    }

    /**
     * Each click handler performs its action first, then reports the click to the analytics
     * helper.
     */
    @SensorsDataInstrumented
    private void openGoodsCategory(View v) {
        ActivityNavigator.startActivity(getActivity(), TestLinkRecyclerViewActivity.class);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void showAreaSelect(View v) {

        AreaSelectFragment areaSelectFragment = AreaSelectFragment.newInstance();
        // Shown through the activity's support fragment manager, so the host must be a
        // FragmentActivity.
        areaSelectFragment.show(getActivity().getSupportFragmentManager(), "AreaSelectFragment");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void openThirdPay(View v) {
        ActivityNavigator.startActivity(getActivity(), TestThirdPayActivity.class);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private static void showGetuiMessage(View v) {
        ToastUtils.showToast("个推");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @SensorsDataInstrumented
    private void openMarket(View v) {
        ActivityNavigator.startActivity(getActivity(), MarketMainActivity.class);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void openWeb(View v) {
        ActivityNavigator.startWebActivity(getActivity(), WebActivity.class, "https://www.baidu.com/index.htm");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Adds a 300 by 300 window mode and vertical offsets to the saved builder, pushes the rebuilt
     * config to the SDK, then starts login. The settings persist on the builder, so repeated taps
     * reapply the same values.
     */
    @SensorsDataInstrumented
    private void startOneKeyLogin(View v) {
        themeConfigBuilder.setAuthPageWindowMode(300, 300)
                .setNumFieldOffsetY(50)
                .setLogBtnOffsetY(120);
        authnHelper.setAuthThemeConfig(themeConfigBuilder.build());
        startAuthLogin();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static TestFunctionFragment newInstance() {
        return new TestFunctionFragment();
    }


    /**
     * This screen supplies no presenter.
     */
    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }

    /**
     * Configures the SDK before wiring the buttons, because startOneKeyLogin reads authnHelper and
     * themeConfigBuilder.
     */
    @Override
    public void initView(View parent) {
        initAuthSdk();
        btnGoodsCategory.setOnClickListener(v -> openGoodsCategory(v));
        btnAddress.setOnClickListener(v -> showAreaSelect(v));
        btnPay.setOnClickListener(v -> openThirdPay(v));
        btnGetui.setOnClickListener(v -> showGetuiMessage(v));
        btnMarket.setOnClickListener(v -> openMarket(v));
        btnWeb.setOnClickListener(v -> openWeb(v));
        btnLogin.setOnClickListener(v -> startOneKeyLogin(v));
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_test;
    }

    /**
     * Builds the consent dialog in code: a rounded white panel with a prompt and a row holding
     * cancel and confirm buttons, centred at three quarters of the real screen width. Cancel only
     * closes it and gives the SDK no reply; confirm replies true, then closes it.
     */
    public void showPrivacyDialog(Context context, AuthLoginCallBack authLoginCallBack) {
        Point point = UiUtils.getRealScreenSize(this.context);
        boolean isPortrait = point.x < point.y;
        int buttonPadding = UiUtils.dpToPx(this.context,15);
        int landscapeMargin = UiUtils.dpToPx(this.context,23);
        int topMargin = UiUtils.dpToPx(this.context,20);
        int bottomMargin = UiUtils.dpToPx(this.context,30);
        int innerTopMargin = UiUtils.dpToPx(this.context,38);
        // Portrait means width below height. Portrait gives the prompt 15 dp side margins,
        // landscape 23 dp.
        int horizontalMargin = isPortrait ? buttonPadding : landscapeMargin;


        authDialog = new AlertDialog.Builder(context).create();
        authDialog.setCancelable(false);
        authDialog.setCanceledOnTouchOutside(false);
        authDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consumes the back key, so the dialog closes only through its two buttons.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });


        LinearLayout authLayout = new LinearLayout(authDialog.getContext());
        authLayout.setBackground(UiUtils.createRoundedBackground(Color.WHITE, Color.WHITE, 0, new float[]{23, 23, 23, 23, 23, 23, 23, 23}));
        authLayout.setOrientation(LinearLayout.VERTICAL);
        authLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView privacyTv = new TextView(authDialog.getContext());
        privacyTv.setGravity(Gravity.CENTER_HORIZONTAL);
        privacyTv.setTextSize(15);
        privacyTv.setIncludeFontPadding(false);
        privacyTv.setTextColor(Color.BLUE);
        LinearLayout.LayoutParams privacyTvParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        privacyTvParams.setMargins(horizontalMargin, innerTopMargin, horizontalMargin, bottomMargin);
        String protocolTitle = "同意授权？";
        privacyTv.setText(protocolTitle);
        privacyTv.setMovementMethod(LinkMovementMethod.getInstance());
        privacyTv.setHighlightColor(getResources().getColor(android.R.color.transparent));
        authLayout.addView(privacyTv,privacyTvParams);

        LinearLayout btnLayout = new LinearLayout(authDialog.getContext());
        btnLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        btnLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Both buttons share these params, with weight 1 and MATCH_PARENT width, which splits the
        // row evenly; e.g. a 600 px row gives each button 300 px.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);

        Button cancelBtn = new Button(authDialog.getContext());
        cancelBtn.setText("取消");
        cancelBtn.setPadding(0, buttonPadding, 0, buttonPadding);
        cancelBtn.setTextColor(0xff3486d9);
        cancelBtn.setTextSize(16);
        cancelBtn.setBackground(UiUtils.createRoundedBackground(Color.WHITE, 0xffa6a6a6, 1, new float[]{0, 0, 0, 0, 0, 0, 23, 23}));
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                authDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        Button confirmBtn = new Button(authDialog.getContext());
        confirmBtn.setText("同意并继续");
        confirmBtn.setPadding(0, buttonPadding, 0, buttonPadding);
        confirmBtn.setTextColor(0xff3486d9);
        confirmBtn.setTextSize(16);
        confirmBtn.setBackground(UiUtils.createRoundedBackground(Color.WHITE, 0xffa6a6a6, 1, new float[]{0, 0, 0, 0, 23, 23, 0, 0}));
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Replies before dismissing, so the SDK can continue login with consent given.
                authLoginCallBack.onAuthLoginCallBack(true);
                authDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        btnLayout.addView(cancelBtn, layoutParams);
        btnLayout.addView(confirmBtn, layoutParams);
        authLayout.addView(btnLayout);
        // show() precedes setContentView for the same AlertDialog reason as the loading dialog,
        // and the window size is set after both.
        authDialog.show();

        authDialog.setContentView(authLayout);
        if (authDialog.getWindow() != null) {
            WindowManager.LayoutParams layoutParams1 = authDialog.getWindow().getAttributes();
            layoutParams1.gravity = Gravity.CENTER;
            // Width is three quarters of the real screen width, truncated by the int cast; e.g. a
            // 1080 px screen gives 810 px.
            layoutParams1.width = (int) (point.x * 0.75);
            authDialog.getWindow().setAttributes(layoutParams1);
        }
    }
}
