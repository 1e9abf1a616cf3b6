/*
 * Provides a screen of buttons, each of which opens one test activity. initView attaches a lambda
 * to every bound button, and each lambda forwards to its own private handler. Each handler starts
 * its activity through ActivityNavigator with the hosting activity and then reports the clicked
 * view to the SensorsData auto-track helper. No presenter or data loading is involved:
 * createPresenter returns null and initData is empty.
 */
package com.brivonix.sgh.mvp.ui.fragment.test;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.ui.fragment.base.BaseFragment;
import com.brivonix.sgh.mvp.ui.universal.TestBannerActivity;
import com.brivonix.sgh.mvp.ui.universal.TestComplexViscositySlideActivity;
import com.brivonix.sgh.mvp.ui.universal.TestDialogActivity;
import com.brivonix.sgh.mvp.ui.universal.TestRadioGroupActivity;
import com.brivonix.sgh.mvp.ui.universal.TestRecyclerViewActivity;
import com.brivonix.sgh.mvp.ui.universal.TestTabViewPagerActivity;
import com.brivonix.sgh.mvp.ui.universal.TestTakePhotoActivity;
import com.app.util.ActivityNavigator;
import com.brivonix.sgh.widget.TitleBarView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import base.BasePresenter2;

public class TestWidgetFragment extends BaseFragment{

    @BindView(R.id.btn_tab)
    Button btnTab;
    @BindView(R.id.btn_dialog)
    Button btnDialog;
    /**
     * Bound but not used by any code in this class.
     */
    @BindView(R.id.titlebar_view)
    TitleBarView titleBar;
    @BindView(R.id.btn_take_photo)
    Button btnTakePhoto;
    @BindView(R.id.btn_banner)
    Button btnBanner;
    @BindView(R.id.btn_radio)
    Button btnRadio;
    @BindView(R.id.btn_complex)
    Button btnComplex;
    @BindView(R.id.btn_recycler)
    Button btnRecycler;

    public static TestWidgetFragment newInstance() {
        return new TestWidgetFragment();
    }

    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_test_widget;
    }

    @Override
    public void initView(View view) {
        // Each lambda passes the clicked view along, so the handler can hand it to the tracking
        // call after navigating.
        btnTab.setOnClickListener(v -> onTabClick(v));
        btnDialog.setOnClickListener(v -> onDialogClick(v));
        btnTakePhoto.setOnClickListener(v -> onTakePhotoClick(v));
        btnBanner.setOnClickListener(v -> onBannerClick(v));
        btnRadio.setOnClickListener(v -> onRadioClick(v));
        btnComplex.setOnClickListener(v -> onComplexClick(v));
        btnRecycler.setOnClickListener(v -> onRecyclerClick(v));

    }

    @Override
    public void initData() {

    }

    /**
     * All the handlers follow the same order: start the target activity from getActivity(), then
     * record the click.
     */
    @SensorsDataInstrumented
    private void onRecyclerClick(View v) {
        ActivityNavigator.startActivity(getActivity(), TestRecyclerViewActivity.class);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onComplexClick(View v) {
        ActivityNavigator.startActivity(getActivity(), TestComplexViscositySlideActivity.class);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Only delegates to the base class and adds no teardown of its own.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @SensorsDataInstrumented
    private void onRadioClick(View v) {
        ActivityNavigator.startActivity(getActivity(), TestRadioGroupActivity.class);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onBannerClick(View v) {
        ActivityNavigator.startActivity(getActivity(), TestBannerActivity.class);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onTakePhotoClick(View v) {
        ActivityNavigator.startActivity(getActivity(), TestTakePhotoActivity.class);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onDialogClick(View v) {
        ActivityNavigator.startActivity(getActivity(), TestDialogActivity.class);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onTabClick(View v) {
        ActivityNavigator.startActivity(getActivity(), TestTabViewPagerActivity.class);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
