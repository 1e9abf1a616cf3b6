/*
 * Lets the signed-in user set or change the login password. initData fills the account field, and
 * it hides the old-password row when the stored user's update time is 0. The back key and the
 * title-bar back button both leave the screen only when that time is non-zero, or when no user is
 * stored. Submitting checks the three inputs locally, then hands the current and new passwords to
 * the injected LoginPresenter. The no-argument showLoading callback acts as the success path: it
 * records the time and shows a dialog whose button closes the screen. showErrorToast shows a message
 * and drops the loading indicator.
 */
package com.brivonix.sgh.mvp.ui.setting;

import injector.ActivityInjector;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.User;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.app.util.PreferenceHelper;
import com.app.util.StringUtils;
import com.app.util.ToastUtils;
import com.app.util.UserSession;
import com.brivonix.sgh.widget.TitleBarView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import javax.inject.Inject;

import base.BasePresenter2;

import mvp.view.CommonView;

import app.presenter.LoginPresenter;

public class ModifyLoginPwdActivity extends BaseActivity implements CommonView {
    @BindView(R.id.et_current_pwd)
    EditText etCurrentPwd;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_confirm_new_pwd)
    EditText etConfirmNewPwd;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.et_account)
    EditText etAccount;

    @Override
    public BasePresenter2 createPresenter() {
        return presenter;
    }


    @Inject
    LoginPresenter presenter;
    /**
     * Cached from UserSession in initData. An update time of 0 hides the old-password row, waives
     * the current-password check and blocks leaving the screen.
     */
    User user;

    @Override
    public void initViews() {
        ActivityInjector.inject(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        etAccount.setText(UserSession.getDecryptedAccount());
        user = UserSession.getUser();
        if (user != null) {
            if (user.getUpdatePasswordTime() == 0) {
                llOrdPwd.setVisibility(View.GONE);
            } else {
                llOrdPwd.setVisibility(View.VISIBLE);
            }
        }
        titleBarView.setOnLeftBtnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // For a stored user whose update time is 0 the back button does nothing, so the
                // screen stays open; with no stored user it closes.
                if (user != null) {
                    if (user.getUpdatePasswordTime() != 0) {
                        finish();
                    }
                } else {
                    finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }


    private boolean isValidPassword(String password) {
        // 正则表达式解释：
        // (?=.*[0-9]) 确保至少有一个数字
        // (?=.*[a-zA-Z]) 确保至少有一个字母
        // (?=\S+$) 确保整个字符串中没有空格
        // .{8,20} 确保长度在8到20个字符之间
        String regex = "^(?=.*[0-9])(?=.*[a-zA-Z])(?=\\S+$).{8,20}$";

        // Worked cases: abc12345 passes, abcdefgh fails for lack of a digit, abc 12345 fails on
        // the space, and abc1234 fails at 7 characters.
        return password.matches(regex);
    }


    @OnClick(R.id.btn_submit)
    public void onSubmitClick() {
        String currentPwd = etCurrentPwd.getText().toString();
        String newPwd = etNewPwd.getText().toString();
        String confirmPwd = etConfirmNewPwd.getText().toString();

        // The current password is required only when the update time is above 0; at 0 a blank
        // current password passes.
        if (StringUtils.isBlank(currentPwd) && user.getUpdatePasswordTime() > 0) {
            ToastUtils.showToast("请输入原登录密码");
            return;
        }
        if (StringUtils.isBlank(newPwd)) {
            ToastUtils.showToast("请输入新登录密码");
            return;
        }
        if (StringUtils.isBlank(confirmPwd)) {
            ToastUtils.showToast("请确认新登录密码");
            return;
        }

        // Checks run in a fixed order and stop at the first failure, so only one message shows.
        // The match check comes before the format check, so a mismatch is reported even when both
        // entries are malformed.
        if (!newPwd.equals(confirmPwd)) {
            ToastUtils.showToast("新密码和确认新密码不匹配");
            return;
        }
        if (!isValidPassword(newPwd)) {
            ToastUtils.showToast("新密码必须是8到20位的英文字母和数字组合");
            return;
        }

        // This one-argument call is a different method from the no-argument showLoading override
        // below.
        showLoading("");
        // currentPwd is sent even when blank, which happens only for a user whose update time is
        // 0.
        presenter.changeLoginPassword(currentPwd,newPwd);
    }

    private void showSuccessDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The screen closes only once the user confirms the success message.
                finish();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        builder.create().show();
    }

    @Override
    public void showLoading() {
        // Stores the current time in milliseconds under updatePasswordTime, hides the indicator
        // started in onSubmitClick and shows the success dialog. Only the preference is written;
        // the cached user keeps the value read in initData.
        PreferenceHelper.getInstance().putLong("updatePasswordTime", System.currentTimeMillis());
        dismissLoadingDialog();
        showSuccessDialog("登录密码修改成功\n下次登录请使用新密码");

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showErrorToast(String msg) {
        // Shows the message through the base class and also clears the loading indicator started
        // by onSubmitClick.
        super.showErrorToast(msg);
        dismissLoadingDialog();
    }

    @Override
    public void showEmpty() {


    }

    @BindView(R.id.ll_ord_pwd)
    LinearLayout llOrdPwd;
    @BindView(R.id.title_bar)
    TitleBarView titleBarView;

    @Override
    public void onBackPressed() {


        // Mirrors the title-bar back button and calls finish itself instead of the base back
        // handling, so back is ignored for a stored user whose update time is 0.
        if (user != null) {
            if (user.getUpdatePasswordTime() != 0) {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ac_modify_login_pwd;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
