/*
 * Settings screen with two controls: a switch that stores the "isRecommend" flag through
 * ConfigManager, and a text that opens a confirmation dialog. Confirming clears the app cache,
 * then all WebView cookies, web storage and two WebView databases. initData loads the saved flag
 * into the switch before attaching listeners and registers the activity with App; onDestroy
 * unregisters it. Clicks and dialog choices are also reported to Sensors Data tracking.
 */
package com.brivonix.sgh.mvp.ui.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebStorage;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.brivonix.sgh.App;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.app.util.CacheUtil;
import com.app.util.ConfigManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import base.BasePresenter2;

public class CommonSettingActivity extends BaseActivity {
    /**
     * Last dialog built by showClearDialog. It is replaced on every tap.
     */
    private AlertDialog dialog;
    @BindView(R.id.tvClear)
    TextView tvClear;
    @BindView(R.id.stRecommend)
    Switch stRecommend;

    @Override
    public void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_setting;
    }

    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The switch is set before its listener is attached below, so loading the saved value
        // neither writes it back nor fires tracking.
        if (ConfigManager.getInstance().getBoolean("isRecommend")) {
            stRecommend.setChecked(true);
        } else {
            stRecommend.setChecked(false);
        }
        //清除缓存
        tvClear.setOnClickListener(v -> showClearDialog(v));
        //推荐记录
        stRecommend.setOnCheckedChangeListener((buttonView, isChecked) ->
                saveRecommend(buttonView, isChecked));
        ((App) getApplication()).addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((App) getApplication()).removeActivity(this);
    }

    /**
     * Clears WebView data only. App cache files are cleared by CacheUtil in the confirm handler,
     * which runs before this. flush writes the cookie removal to storage.
     */
    private void clearCache() {
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeSessionCookies(null);
        cookieManager.removeAllCookie();
        cookieManager.flush();
        WebStorage.getInstance().deleteAllData();
        App.getAppContext().deleteDatabase("webview.db");
        App.getAppContext().deleteDatabase("webviewCache.db");
    }

    @SensorsDataInstrumented
    private void showClearDialog(View v) {
        try {
            // The cache size in the message is measured when the dialog is built, so it reflects
            // the cache at the moment of the tap.
            dialog = new AlertDialog.Builder(this).setTitle("提示").setMessage("确认清除缓存("
                    + CacheUtil.getCacheSize(getApplicationContext()) + ")？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            CacheUtil.clearAppCache(getApplicationContext());
                            clearCache();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    })
                    .setNegativeButton("取消", null)
                    .create();
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private static void saveRecommend(CompoundButton buttonView, boolean isChecked) {
        ConfigManager.getInstance().putBoolean("isRecommend", isChecked);
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }
}
