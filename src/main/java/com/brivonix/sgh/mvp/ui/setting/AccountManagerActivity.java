/*
 * Shows account actions: an optional change-password row and an account-deletion entry, each of
 * which sends a signed-out user to LoginActivity instead. initData reveals the password row and
 * its divider only when the session user's getIsSecret() is 1; otherwise both keep their layout
 * visibility. The screen uses no presenter.
 */
package com.brivonix.sgh.mvp.ui.setting;

import injector.ActivityInjector;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.mvp.ui.user.LoginActivity;
import com.brivonix.sgh.mvp.ui.web.WebActivity;
import com.app.util.ActivityNavigator;
import com.app.util.LoginUtils;
import com.app.util.UserSession;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import base.BasePresenter2;

public class AccountManagerActivity extends BaseActivity {
    @BindView(R.id.tv_modify_password)
    TextView tvModifyPassword;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.rl_modify_login_pwd)
    RelativeLayout rlModifyLoginPwd;
    @BindView(R.id.v_line)
    View vLine;

    @Override
    public void initViews() {
        ActivityInjector.injectAccountManager(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_account_manager;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // UserSession.getUser() must return a user when this screen opens, since its result is
        // used without a null check.
        if (UserSession.getUser().getIsSecret() == 1) {
            rlModifyLoginPwd.setVisibility(View.VISIBLE);
            vLine.setVisibility(View.VISIBLE);
        }
        // tvLogout leads to the account-deletion page, not to a plain logout.
        tvLogout.setOnClickListener(v -> onDeleteAccountClick(v));
        tvModifyPassword.setOnClickListener(v -> onModifyPasswordClick(v));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @SensorsDataInstrumented
    private void onDeleteAccountClick(View v) {
        if (!LoginUtils.isLoggedIn()) {
            ActivityNavigator.startActivity(
                this,
                LoginActivity.class
            );
        } else {
            ActivityNavigator.startWebActivity(
                this,
                WebActivity.class,
                UserSession.getSaasUrl().getUserDelAccount()
            );
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onModifyPasswordClick(View v) {
        if (!LoginUtils.isLoggedIn()) {
            ActivityNavigator.startActivity(
                this,
                LoginActivity.class
            );
        } else {
            ActivityNavigator.startActivity(
                this,
                ModifyLoginPwdActivity.class
            );
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * This screen has no presenter, so null is returned.
     */
    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }
}
