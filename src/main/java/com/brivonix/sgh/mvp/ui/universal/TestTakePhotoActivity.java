/*
 * Test screen with a title bar, a button, a label and an image, where only the button is given a
 * click handler. A click first runs dismissDialogIfShowing and then reports the click to the
 * analytics click tracker. No presenter is used.
 */
package com.brivonix.sgh.mvp.ui.universal;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.widget.PicGetterDialog.PicGetterDialog;
import com.brivonix.sgh.widget.TitleBarView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import base.BasePresenter2;

public class TestTakePhotoActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitleBarView titleBar;
    @BindView(R.id.btn_1)
    Button btn1;
    @BindView(R.id.pic_tv)
    TextView picTv;
    @BindView(R.id.pic_iv)
    ImageView picIv;

    /**
     * Null-checked, together with its inner dialog, before use, so clicks work while it is unset.
     */
    private PicGetterDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_take_photo;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        btn1.setOnClickListener(v->onPicClick(v));
    }

    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }
    @SensorsDataInstrumented
    private  void onPicClick(View v) {
        dismissDialogIfShowing();
        // Tracking runs after the dialog check, so every click is recorded whatever state the
        // dialog is in.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    private void dismissDialogIfShowing() {
        // only queries the showing state; the dialog is left as it is
        if (dialog != null && dialog.getDialog() != null) {
            dialog.getDialog().isShowing();
        }
    }
}
