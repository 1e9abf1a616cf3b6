/*
 * Runs the startup sequence: a version check, then privacy consent, then analytics setup and an ad
 * lookup, ending in TabActivity. showVersion opens UpdateActivity when a newer build exists; its
 * outcome returns as an Update event or the onUpdateCancelled and onVersionChecked callbacks, each
 * leading to checkPrivacyThenGo or to finishing. Consent goes through HomePrivacyToastActivity
 * with request code 500, and a matching protocol time or an accepting result calls initAnalytics,
 * whose ad request ends in showAdvList.
 */
package com.brivonix.sgh.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.brivonix.sgh.App;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.Adv;
import com.brivonix.sgh.mvp.bean.UpdateProtocol;
import com.brivonix.sgh.mvp.bean.Version;
import com.brivonix.sgh.mvp.bean.event.Update;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.mvp.ui.setting.HomePrivacyToastActivity;
import com.app.util.CommonUtils;
import com.app.util.DateUtils;
import com.app.util.RxBus;
import com.app.util.PreferenceHelper;
import com.app.util.UiUtils2;
import com.app.util.ListUtils;
import com.app.util.LoginUtils;
import com.app.util.UserSession;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import javax.inject.Inject;

import mvp.view.AdvView;
import mvp.view.VersionView;

import app.presenter.UpdatePresenter;

import app.presenter.AdvPresenter;

import base.BasePresenter2;

import track.TrackUtils;

import constants.TrackConstants;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class SplashActivity extends BaseActivity implements VersionView, AdvView {
    /**
     * Filled by activityComponent.inject in initViews; initData dereferences both, so injection
     * must come first.
     */
    @Inject UpdatePresenter versionPresenter;
    @Inject
    AdvPresenter advPresenter;
    /**
     * Set only in showVersion before UpdateActivity opens; onUpdateEvent reads it, so an Update
     * event must follow that path.
     */
    private Version version;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    /**
     * Logged out, both ids are empty and user type is 0; logged in, type is 1 for a VIP and each
     * id becomes empty when its stored int is 0, so company_id 0 gives an empty mCompany.
     */
    private void initAnalytics() {
        ((App) getApplication()).initOtherSDK();
        int companyId = PreferenceHelper.getInstance().getInt("company_id");
        int companyType = PreferenceHelper.getInstance().getInt("");
        String mUserid = String.valueOf(companyType);
        String mCompany = String.valueOf(companyId);
        int mUserType = 0;
        if (!LoginUtils.isLoggedIn()) {
            mCompany = "";
            mUserid = "";
            mUserType = 0;
        } else {
            mUserType = UserSession.isVip() ? 1 : 0;
            if (companyId == 0) {
                mCompany = "";
            }

            if (companyType == 0) {
                mUserid = "";
            }
        }

        TrackUtils.init(this, "https://track.example/analysis/events/trace", "YOUR_TRACK_APP_ID"
                , getString(R.string.app_name)
                , "ANDROID", mUserid, mCompany, mUserType, 1);


        // Tracking is enabled before the ad request, whose answer arrives in showAdvList and
        // leaves the splash.
        TrackUtils.setEnabled(true);

        // 加载广告
        advPresenter.loadAdvList(null,
                1, 1);
    }


    /**
     * update 1 finishes at once; update 0 finishes only when the stored version's getAsmanda() is
     * 1, otherwise continues to consent. Other values do nothing.
     */
    private void onUpdateEvent(Update update) throws Exception {
        int mUpdate = update.update;
        if (mUpdate == 1) {
            finish();
        } else if (mUpdate == 0) {
            //如果为强制更新，则停止后续的逻辑操作
            if (version.getAsmanda() == 1) {
                finish();
            } else {
                //没有升级 也弹出隐私政策弹窗
                checkPrivacyThenGo();
            }

        }
    }

    /**
     * Without consent, the privacy screen opens for result 500; with it, loadUpdateProtocol is
     * requested and its answer is compared in showUpdateProtocol.
     */
    private void checkPrivacyThenGo() {
        if (!HomePrivacyToastActivity.isPrivacyAgreed()) {
            Intent intent = new Intent(this, HomePrivacyToastActivity.class);
            intent.putExtra("whereFrom", 3012);
            startActivityForResult(intent, 500);
        } else {
            versionPresenter.loadUpdateProtocol();
        }
    }


    @Override
    public void showVersion(Version version) {
        if (version == null) {
            checkPrivacyThenGo();
            return;
        }
        int versionCode = version.getVersionCode();

        // Example: a remote versionCode of 12 against an installed 11 needs an update. When
        // getAsmanda() is 0 the prompt is skipped if the LAST_UPDATE_PROMPT preference equals the
        // current formatted date, "_" and the version string; any other value always opens
        // UpdateActivity.
        if (versionCode > CommonUtils.getVersionCode(getApplicationContext())) {//需要升级
            int update_time = version.getAsmanda();
            if (update_time == 0) {
                //已提示过同一版本则不再提示
                String info = PreferenceHelper.getInstance().getString(TrackConstants.LAST_UPDATE_PROMPT);
                String newInfo = DateUtils.formatNow("") + "_" + version.getVersion();
                if (info.equals(newInfo)) {
                    checkPrivacyThenGo();
                    return;
                }
            }

            this.version = version;
            Intent intent = new Intent(SplashActivity.this, UpdateActivity.class);
            intent.putExtra("version", version);
            startActivity(intent);
        } else {
            checkPrivacyThenGo();
        }
    }

    //弹出隐私政策弹窗
    @Override
    public void showUpdateProtocol(UpdateProtocol result) {
        // When the stored privacy time equals the protocol's update time, analytics start;
        // otherwise the privacy screen reopens carrying the protocol. A null result starts
        // nothing.
        if (result != null) {
            long time = HomePrivacyToastActivity.getPrivacyTime();
            if (time == result.getUpdateTime()) {
                initAnalytics();
            } else {
                Intent intent = new Intent(this, HomePrivacyToastActivity.class);
                intent.putExtra("protocolTime", result);
                startActivityForResult(intent, 500);
            }
        }

    }


    @Nullable
    @Override
    public BasePresenter2 createPresenter() {
        return versionPresenter;
    }

    @Override
    public void onVersionChecked() {
        checkPrivacyThenGo();
    }


    @Override
    public void initViews() {
        activityComponent.inject(this);
    }

    /**
     * Update events are delivered on the main thread because onUpdateEvent may finish the
     * activity. addActivity here pairs with removeActivity in onDestroy.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        //监听事件
        Disposable disposable = RxBus.getInstance().toObservable(Update.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(update -> onUpdateEvent(update));

        versionPresenter.checkVersion();
        advPresenter.attachView(this);

        disposables.add(disposable);

        ((App) getApplication()).addActivity(this);
    }

    /**
     * Skips any ad and replaces the splash with TabActivity.
     */
    public void hideAdv() {
        UiUtils2.startActivityAndFinish(this, TabActivity.class);
    }

    /**
     * Without consent, the privacy screen opens with no whereFrom extra; with consent, analytics
     * start directly without a protocol check.
     */
    @Override
    public void onUpdateCancelled() {
        //未同意时显示用户隐私保护政策
        if (!HomePrivacyToastActivity.isPrivacyAgreed()) {
            startActivityForResult(new Intent(this, HomePrivacyToastActivity.class), 500);
        } else {
            initAnalytics();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 500 is handled: 1000 starts analytics, 2000 and 2040 finish, and any other
        // code leaves the splash open.
        switch (requestCode) {

            case 500:
                //确认隐私保护
                if (resultCode == 1000) {
                    initAnalytics();
                } else if (resultCode == 2000) {
                    finish();
                } else if (resultCode == 2040) {
                    finish();
                }
                break;
        }
    }

    @SensorsDataInstrumented
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (advPresenter != null) {
            advPresenter.onDestroy();
        }
        ((App) getApplication()).removeActivity(this);
    }

    @Override
    public void showAdvList(List<Adv> advList) {
        // The first ad is passed to TabActivity as the "data" extra; an empty list opens
        // TabActivity without one. Both paths finish the splash.
        if (ListUtils.isNotEmpty(advList)) {
            Adv adv = advList.get(0);
            Intent intent = new Intent(this, TabActivity.class);
            intent.putExtra("data", adv);
            startActivity(intent);
            finish();
        } else {
            UiUtils2.startActivityAndFinish(this, TabActivity.class);
        }
    }

    /**
     * No-op; ads reach the screen through showAdvList.
     */
    @Override
    public void showAdv(Adv adv) {

    }
}
