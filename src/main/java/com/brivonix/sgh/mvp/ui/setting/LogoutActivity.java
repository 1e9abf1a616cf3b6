/*
 * Shows the account-cancellation screen: the title holds a masked phone number, and a button asks
 * for confirmation before calling the injected LoginPresenter. The presenter is injected in
 * initViews. initData then wires the button and registers the activity with the App's activity
 * list, and onDestroy removes it again. The CommonView callbacks are how the presenter reports
 * back, and of those only showEmpty acts.
 */
package com.brivonix.sgh.mvp.ui.setting;

import injector.ActivityInjector;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.brivonix.sgh.App;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.app.util.ActivityNavigator;
import com.app.util.UserSession;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import javax.inject.Inject;

import base.BasePresenter2;

import mvp.view.CommonView;

import app.presenter.LoginPresenter;

public class LogoutActivity extends BaseActivity  implements CommonView {
    @Inject
    LoginPresenter presenter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_next)
    Button btnLogout;



    /**
     * Returns whatever the injected field holds at call time; before ActivityInjector.inject has
     * run in initViews, that is null.
     */
    @Override
    @Nullable
    public BasePresenter2 createPresenter() {
        return presenter;
    }


    @Override
    public int getLayoutId() {
        return R.layout.ac_logout;
    }


    @Override
    public void initViews() {
        ActivityInjector.inject(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        btnLogout.setOnClickListener((v -> showLogoutDialog(v)));


        // Only an 11-character value is masked, keeping the first three and last four characters,
        // so 12345678901 becomes 123****8901; any other length is shown unchanged.
        String phone =UserSession.getPhone();
        if (phone.length() == 11) {
            phone = phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
        }
        tvTitle.setText("将" + phone+"账号注销");


        ((App)getApplication()).addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((App)getApplication()).removeActivity(this);
    }

    @Override
    public void showEmpty() {
        // Opens the result screen while this activity stays registered and on the stack beneath
        // it.
        ActivityNavigator.startActivity(this, LogoutResultActivity.class);
    }

    /**
     * The loading and toast callbacks do nothing here, so no progress or message is shown on this
     * screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String msg) {

    }




    /**
     * Holds the latest confirmation dialog; each click builds a new one and replaces this
     * reference.
     */
    private AlertDialog dialog;

    @SensorsDataInstrumented
    private void showLogoutDialog(View view) {
        dialog = new AlertDialog.Builder(this)
                .setTitle("重要提示")
                .setMessage("注销后，您将无法使用当前账号，相关的数据也将被删除无法找回。确认申请注销？")
                .setPositiveButton("注销", new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the positive button calls the presenter, passing 2. The negative
                        // button has no listener, so the dialog just closes.
                        presenter.logout(2);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .setNegativeButton("我再想想", null)
                .create();
        dialog.show();
        // The click is reported to analytics after the dialog is shown.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
