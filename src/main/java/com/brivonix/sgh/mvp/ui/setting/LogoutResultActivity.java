/*
 * Shows the screen that follows an account cancellation request, with one button that asks the App
 * to finish all activities. It has no presenter. The activity adds itself to the App's activity
 * list in initData and removes itself in onDestroy, so it is included when the button runs.
 */
package com.brivonix.sgh.mvp.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brivonix.sgh.App;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.widget.TitleBarView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import base.BasePresenter2;

public class LogoutResultActivity extends BaseActivity {


    @Override
    @Nullable
    public BasePresenter2 createPresenter() {
        // Returning null means no presenter stands behind this screen.
        return null;
    }


    @Override
    public int getLayoutId() {
        return R.layout.ac_logout_result;
    }


    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.btn_next)
    Button btnNext;

    @Override
    public void initViews() {
    }


    @SensorsDataInstrumented
    private void onNextClick(View view) {
        ((App) getApplication()).finishAllActivities();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The button is wired here, since initViews is empty; titleBar and tvPay are bound but not
        // used in this class.
        btnNext.setOnClickListener(((v) -> onNextClick(v)));

        ((App) getApplication()).addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((App) getApplication()).removeActivity(this);
    }
}
