/*
 * Settings and security center screen whose rows are driven by a server decoration config.
 * initData attaches the login and decoration presenters, requests the "personalSetting" decoration
 * and wires one click handler per row. showDecorateResult then feeds applyPersonSetting, which
 * matches each config item's value to a row and sets its label and visibility. Most handlers open
 * another screen; payment settings and the account row first send logged-out users to
 * LoginActivity. Logout goes through a confirm dialog that calls the presenter, posts a LogouOut
 * event and clears stored session and tracking data, and any LogouOut event reaching the RxBus
 * subscription finishes the activity.
 */
package com.brivonix.sgh.mvp.ui.setting;

import injector.ActivityInjector;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.brivonix.sgh.R;
import com.app.util.BirthdayDialogManager;
import com.app.util.CustomerServiceHelper;
import com.app.util.LoginUtils;
import com.app.util.PreferenceHelper;
import com.app.util.RxBus;
import com.app.util.StringUtils;
import com.app.util.UiUtils2;
import com.app.util.UserSession;
import com.brivonix.sgh.mvp.bean.decoration.DecorateResult;
import com.brivonix.sgh.mvp.bean.decoration.PersonSetting;
import com.brivonix.sgh.mvp.bean.event.LogouOut;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.mvp.ui.user.CommonSettingActivity;
import com.brivonix.sgh.mvp.ui.user.LoginActivity;
import com.brivonix.sgh.mvp.ui.web.WebActivity;
import com.brivonix.sgh.widget.TitleBarView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import base.BasePresenter2;

import mvp.view.CommonView;
import mvp.view.DecorationView;

import app.presenter.DecorationPresenter;

import app.presenter.LoginPresenter;

import track.TrackUtils;

import constants.TrackConstants;

public class SafeCenterActivity extends BaseActivity implements CommonView, DecorationView {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.tv_pay_setting)
    TextView tvPaySetting;
    @BindView(R.id.tv_kf)
    TextView tvKf;
    @BindView(R.id.ll_kf)
    LinearLayout llKf;
    @BindView(R.id.ll_pay_setting)
    LinearLayout llPaySetting;
    @BindView(R.id.ll_pwd_manager)
    LinearLayout llPwdManager;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_contact_us)
    TextView tvContactUs;
    @BindView(R.id.layout_contact_us)
    RelativeLayout layoutContactUs;
    @BindView(R.id.tv_privacy_manager)
    TextView tvPrivacyManager;
    @BindView(R.id.layout_privacy)
    LinearLayout layoutPrivacy;
    @BindView(R.id.tv_user_privacy_list)
    TextView tvUserPrivacyList;
    @BindView(R.id.layout_privacy_list)
    LinearLayout layoutPrivacyList;
    @BindView(R.id.tv_third_privacy)
    TextView tvThirdPrivacy;
    @BindView(R.id.layout_privacy_third)
    LinearLayout layoutPrivacyThird;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.layout_about)
    LinearLayout layoutAbout;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.tv_logout_state)
    TextView tvLogoutState;
    @BindView(R.id.rl_logout)
    RelativeLayout rlLogout;
    @BindView(R.id.tv_feedBack)
    TextView tvFeedBack;
    @BindView(R.id.layout_feedback)
    LinearLayout layoutFeedback;
    @BindView(R.id.tv_common_)
    TextView tvCommon_;
    @BindView(R.id.btn_logout)
    TextView btnLogout;
    @BindView(R.id.layout_logout_user)
    LinearLayout layoutLogoutUser;


    @Inject
    LoginPresenter presenter;

    @Inject
    DecorationPresenter decorationPresenter;

    /**
     * Each tap on the logout button replaces this with a newly built dialog.
     */
    private AlertDialog logoutDialog;
    /**
     * Set from the contactUs config item when it carries a non-empty phone. While it is empty,
     * onPhoneClick falls back to a built-in number.
     */
    String contactPhone;

    @Nullable
    @Override
    public BasePresenter2 createPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_safe_center;
    }

    @Override
    public void initViews() {
        ActivityInjector.injectSafeCenterActivity(this);
    }

    /**
     * Holds the "about" config item for onAboutClick to pass on. It stays null until a decoration
     * containing that item has been applied.
     */
    PersonSetting.Config.SettingValueDSO aboutSetting;
    @Override
    public void initData(Bundle savedInstanceState) {
        CustomerServiceHelper.getInstance();
        // LoginPresenter is set up and attached before any handler can call presenter.logout.
        presenter.onCreate();
        presenter.attachView(this);
        decorationPresenter.attachView(this);
        // showDecorateResult receives the loaded decoration. Until it is applied, the rows keep
        // the text and visibility from the layout.
        decorationPresenter.loadDecoration("personalSetting");

        llPaySetting.setOnClickListener(this::onPaySettingClick);
        llPwdManager.setOnClickListener(v -> onPwdManagerClick(v));
        tvTel.setOnClickListener(this::onPhoneClick);
        tvPrivacyManager.setOnClickListener(this::onPrivacyManagerClick);
        tvUserPrivacyList.setOnClickListener(this::onUserPrivacyClick);
        tvThirdPrivacy.setOnClickListener(this::onThirdPrivacyClick);
        tvCompany.setOnClickListener(this::onCompanyClick);
        layoutFeedback.setOnClickListener(this::onFeedbackClick);
        tvCommon_.setOnClickListener(this::onCommonSettingClick);
        btnLogout.setOnClickListener(this::onLogoutClick);
        rlLogout.setOnClickListener(this::onAccountClick);
        tvAbout.setOnClickListener(this::onAboutClick);

        tvKf.setOnClickListener(this::onServiceClick);



        // Receives LogouOut events on the main thread, including the one this screen posts after a
        // confirmed logout, and finishes the activity.
        Disposable disposable = RxBus.getInstance().toObservable(LogouOut.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(logouOut -> finishOnLogout(logouOut));
        // Kept in the inherited disposables container rather than in a field of this class.
        disposables.add(disposable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showDecorateResult(DecorateResult result) {
        // A result without a personal setting is ignored, leaving the rows as they are.
        PersonSetting setting=result.getPersonSetting();
        if(null != setting){
            applyPersonSetting(setting);
        }
    }

    int selectedIndex = -1;
    private void applyPersonSetting(PersonSetting personSetting){
        if(null !=personSetting && null != personSetting.getConfig()){
            PersonSetting.Config config = personSetting.getConfig();
            String name = config.getPageTitle();
            titleBar.setTitleText(name);
            List<PersonSetting.Config.SettingValueDSO> list = config.getSettingValue();
            // Items are matched by their value string, and unknown values are skipped. If a value
            // repeats, the later item's name and visibility win.
            for (int i=0; i<list.size(); i++){
                PersonSetting.Config.SettingValueDSO item=list.get(i);
                // Example: an item with value "paymentSettings", name N and visible false sets
                // tvPaySetting to N and hides llPaySetting.
                if(item.getValue().equals("paymentSettings")){
                    bindSettingItem(llPaySetting, tvPaySetting, item);
                }else if(item.getValue().equals("privacyManage")){//隐私管理
                    bindSettingItem(layoutPrivacy, tvPrivacyManager, item);
                }else if(item.getValue().equals("accountLogout")){//帐号注销
                    tvLogout.setText(item.getName());
                    if(item.isVisible()) {
                        rlLogout.setVisibility(View.VISIBLE);
                    }else {
                        rlLogout.setVisibility(View.GONE);
                    }
                }else if(item.getValue().equals("customerService")){//客户服务
                    bindSettingItem(llKf, tvKf, item);
                }else if(item.getValue().equals("contactUs")){//联系我们
                    PersonSetting.Data data=item.getData();
                    // The phone is replaced only when present, so an item without one keeps any
                    // earlier number and leaves the fallback in onPhoneClick in play.
                    if(null != data && StringUtils.isNotEmpty(data.getPhone())){
                        contactPhone=data.getPhone();
                        tvTel.setText(contactPhone);
                    }
                    tvContactUs.setText(item.getName());
                    if(item.isVisible()) {
                        layoutContactUs.setVisibility(View.VISIBLE);
                    }else {
                        layoutContactUs.setVisibility(View.GONE);
                    }
                }else if(item.getValue().equals("signOut")) {//退出登录
                    bindSettingItem(layoutLogoutUser, btnLogout, item);
                }else if(item.getValue().equals("about")) {//关于我们
                    // The whole item is stored so the about screen receives it as the "setting"
                    // extra.
                    aboutSetting=item;
                    bindSettingItem(layoutAbout, tvAbout, item);
                }else if(item.getValue().equals("personalInformation")) {//个人信息清单
                    bindSettingItem(layoutPrivacyList, tvUserPrivacyList, item);
                }else if(item.getValue().equals("sharedInformation")) {//第三方信息
                    bindSettingItem(layoutPrivacyThird, tvThirdPrivacy, item);
                }else if(item.getValue().equals("feedbackSuggestions")) {//意见反馈
                    bindSettingItem(layoutFeedback, tvFeedBack, item);
                }
            }
        }
    }
    /**
     * The label comes from the item name. Visibility toggles the container row, so the label is
     * shown or hidden along with it.
     */
    private void bindSettingItem(LinearLayout r, TextView text, PersonSetting.Config.SettingValueDSO item){
        text.setText(item.getName());
        if(item.isVisible()) {
            r.setVisibility(View.VISIBLE);
        }else {
            r.setVisibility(View.GONE);
        }
    }
    //通用设置
    @SensorsDataInstrumented
    private void onCommonSettingClick(View view) {
        UiUtils2.startActivity(this, CommonSettingActivity.class);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onPaySettingClick(View view) {
        // Logged-out users go to LoginActivity instead of the payment settings screen.
        if(!LoginUtils.isLogin()){
            UiUtils2.startActivity(this, LoginActivity.class);
        }else {
            UiUtils2.startActivity(this, PaySettingActivity.class);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private static void onPwdManagerClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    //退出登录
    @SensorsDataInstrumented
    private void onLogoutClick(View view) {
        // Only the positive button continues to onLogoutConfirmed. The negative button has no
        // listener and just dismisses the dialog.
        logoutDialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确认退出登录？")
                .setPositiveButton("确定", (dialog, which) -> onLogoutConfirmed(dialog, which))
                .setNegativeButton("取消", null)
                .create();
        logoutDialog.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    //注销帐号
    @SensorsDataInstrumented
    private void onAccountClick(View view) {
        // Same login gate as payment settings: logged-out users see LoginActivity, others see
        // AccountManagerActivity.
        if(!LoginUtils.isLogin()){
            UiUtils2.startActivity(this, LoginActivity.class);
        }else {
            UiUtils2.startActivity(this, AccountManagerActivity.class);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    @Override
    public void showLoading() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void hideLoading() {

    }


    //关于我们
    @SensorsDataInstrumented
    private void onAboutClick(View view) {
        Intent intent = new Intent(this, AbutUsActivity.class);
        // If no about item has been applied yet, aboutSetting is null and the extra carries null.
        intent.putExtra("setting", aboutSetting);
        startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //服务中心
    @SensorsDataInstrumented
    private void onServiceClick(View view) {
        // Uses the same CustomerServiceHelper singleton that initData obtains at startup.
        CustomerServiceHelper.getInstance().openService(this, getString(R.string.app_short_name) + "-设置");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void finishOnLogout(LogouOut logouOut) throws Exception {
        finish();
    }

    //拨打电话
    @SensorsDataInstrumented
    private void onPhoneClick(View v) {
        // The fallback is written back into contactPhone, so later clicks reuse it without this
        // check.
        if(StringUtils.isEmpty(contactPhone)){
            contactPhone="4000-000000";
        }
        // ACTION_DIAL opens the dialer with the number filled in. The call is not placed until the
        // user confirms it there.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + contactPhone);
        intent.setData(data);
        startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    //隐私管理
    @SensorsDataInstrumented
    private void onPrivacyManagerClick(View v) {
        UiUtils2.startActivity(this, PrivacyManagerActivity.class);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    //点击个人信息
    @SensorsDataInstrumented
    private void onUserPrivacyClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://docs.example/html/20240621/de426d7129a3604c18413568e5103f06.html");
        // Both privacy rows open the same WebActivity, differing only in the "url" value of the
        // bundle.
        UiUtils2.startActivityWithBundle(this, WebActivity.class, bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    //第三方信息
    @SensorsDataInstrumented
    private void onThirdPrivacyClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://docs.example/html/20240621/9b890680a67cdf36cc771f257fc9abeb.html ");
        UiUtils2.startActivityWithBundle(this, WebActivity.class, bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCompanyClick(View view) {
        UiUtils2.startActivity(this, SelectCompanyActivity.class);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //用户反馈
    @SensorsDataInstrumented
    private void onFeedbackClick(View v) {
        // The feedback page is the H5 base address from the session with "/feedback" appended.
        String url = UserSession.getSaasUrl().getH5Saas();
        UiUtils2.startWebActivity(this, WebActivity.class, url + "/feedback");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    //退出登录
    @SensorsDataInstrumented
    private void onLogoutConfirmed(DialogInterface dialog, int which) {
        // The presenter call comes first, then the LogouOut event. That event also reaches this
        // activity's own subscription, which finishes it on the main thread.
        presenter.logout(1);
        RxBus.getInstance().post(new LogouOut());
        // Each stored session value is overwritten with an empty string, zero or false rather than
        // removed.
        PreferenceHelper.getInstance().putString("userSID", "");
        PreferenceHelper.getInstance().putString(TrackConstants.KEY_TOKEN, "");
        PreferenceHelper.getInstance().putString("phone", "");
        PreferenceHelper.getInstance().putInt("company_s_id", 0);
        PreferenceHelper.getInstance().putString("company_s_name", "");
        PreferenceHelper.getInstance().putInt("id", 0);
        // Analytics identity is cleared too, so later events are not attached to the logged-out
        // user.
        TrackUtils.setUserId("");
        TrackUtils.setUserName("");
        TrackUtils.setCompanyId("");
        UserSession.setVipStatus(false);
        PreferenceHelper.getInstance().putBoolean("vip_alert", false);

        // Resets BirthdayDialogManager state before the screen closes. The finish call here closes
        // the screen directly, even if the event has not been delivered yet.
        BirthdayDialogManager.getInstance().reset();
        finish();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }



}
