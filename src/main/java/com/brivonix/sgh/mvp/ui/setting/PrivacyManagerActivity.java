/*
 * Privacy management screen with rows for the permission list, two policy pages, a recommendation
 * switch and revoking consent. initData attaches the click handlers and loads the switch from the
 * isRecommend preference, and every toggle writes the new value straight back. Revoking first asks
 * for confirmation. It then posts a logout event, starts TabActivity, resets the privacy flags and
 * opens HomePrivacyToastActivity for a result. The policy rows open their pages through the base
 * class's openWebPage.
 */
package com.brivonix.sgh.mvp.ui.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.event.LogouOut;
import com.brivonix.sgh.mvp.ui.TabActivity;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.app.util.ActivityNavigator;
import com.app.util.PreferenceHelper;
import com.app.util.RxBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import javax.inject.Inject;

import app.presenter.LoginPresenter;
import base.BasePresenter2;

public class PrivacyManagerActivity extends BaseActivity {

    @BindView(R.id.rl_permission)
    RelativeLayout rlPermission;
    @BindView(R.id.rl_privacy)
    RelativeLayout rlPrivacy;
    /**
     * The dialog is held in a field after show; each tap on the revoke row builds a new one.
     */
    private AlertDialog privacyDialog;
    @BindView(R.id.rl_recommend)
    RelativeLayout rlRecommend;
    @BindView(R.id.st_recommend)
    Switch stRecommend;
    @BindView(R.id.rl_privacy_main)
    RelativeLayout rlPrivacyMain;
    @BindView(R.id.view_re_line)
    View viewReLine;
    @BindView(R.id.rl_revoke_privacy)
    RelativeLayout rlRevokePrivacy;
    @Inject
    LoginPresenter loginPresenter;

    @Override
    public void initViews() {

    }

    @Override
    public void initData(Bundle data) {
        this.rlPermission.setOnClickListener(_view -> this.openPermissionList(_view));
        this.rlPrivacy.setOnClickListener(_view -> this.openPrivacyPolicy(_view));
        this.rlPrivacyMain.setOnClickListener(_view -> this.openPrivacyMain(_view));
        this.rlRevokePrivacy.setOnClickListener(_view -> this.showRevokeDialog(_view));
        // The recommendation row and its divider are made visible regardless of their state in the
        // layout.
        this.rlRecommend.setVisibility(View.VISIBLE);
        this.viewReLine.setVisibility(View.VISIBLE);
        if (PreferenceHelper.getInstance().getBoolean("isRecommend")) {
            this.stRecommend.setChecked(true);
        } else {
            this.stRecommend.setChecked(false);
        }
        // The listener is attached after setChecked, so loading the initial value from preferences
        // is neither written back nor tracked.
        this.stRecommend.setOnCheckedChangeListener((button, _checked) -> onRecommendChanged(button, _checked));
    }

    @SensorsDataInstrumented
    private void showRevokeDialog(View _view) {
        // The positive button runs onRevokeConfirmed. The negative button has no listener, so it
        // only dismisses the dialog.
        this.privacyDialog = new AlertDialog.Builder(this).setTitle("提示").
                setMessage("您如果点击“同意”，撤销成功后，需要您重新授权权限。").setPositiveButton("确定", (dialog,
                                                                                                                which) -> {
            onRevokeConfirmed(dialog, which);
        }).setNegativeButton("取消", null).create();
        this.privacyDialog.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(_view);
    }

    /**
     * Static because it needs only the preference singleton; the isRecommend value stored here is
     * what initData reads on the next open.
     */
    @SensorsDataInstrumented
    private static void onRecommendChanged(CompoundButton compoundButton, boolean checked) {
        PreferenceHelper.getInstance().putBoolean("isRecommend", checked);
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }

    @SensorsDataInstrumented
    private void onRevokeConfirmed(DialogInterface dialog, int which) {
        this.logoutAndRestart();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

    /**
     * The LogouOut event is posted before TabActivity starts. With FLAG_ACTIVITY_CLEAR_TOP, if
     * TabActivity is already in the task, the activities above it are closed. The privacy flags
     * are reset last.
     */
    public void logoutAndRestart() {
        RxBus.getInstance().post(new LogouOut());
        Intent _intent = new Intent(this, TabActivity.class);
        _intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(_intent);
        this.savePrivacyRevoked();
    }

    /**
     * PRIVACY_KEY_134 is set to false and isRevoke to true around launching
     * HomePrivacyToastActivity with request code 500.
     */
    private void savePrivacyRevoked() {
        PreferenceHelper.getInstance().putBoolean("PRIVACY_KEY_134", false);
        this.startActivityForResult(new Intent(this, HomePrivacyToastActivity.class), 500);
        PreferenceHelper.getInstance().putBoolean("isRevoke", true);
    }

    @SensorsDataInstrumented
    private void openPrivacyMain(View _view) {
        // Each policy row passes its own fixed page address to openWebPage.
        this.openWebPage("https://static.example/html/20240621/39a6dbb572a9293c68f33325233989c4.html");
        SensorsDataAutoTrackHelper.trackViewOnClick(_view);
    }

    @SensorsDataInstrumented
    private void openPrivacyPolicy(View _view) {
        this.openWebPage("https://static.example/html/20230831/e64db8f497f1a5383cd7dd5d14238d55.html");
        SensorsDataAutoTrackHelper.trackViewOnClick(_view);
    }

    @SensorsDataInstrumented
    private void openPermissionList(View _view) {
        ActivityNavigator.startActivity(this, PermissionListActivity.class);
        SensorsDataAutoTrackHelper.trackViewOnClick(_view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_manager;
    }

    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }

}
