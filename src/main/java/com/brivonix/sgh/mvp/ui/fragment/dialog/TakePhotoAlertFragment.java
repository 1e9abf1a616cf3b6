/*
 * Shows a notice before taking a photo, hosted only by BindWelfareCardActivity. showDialog creates
 * and shows it; onAttach keeps the host, onCreateDialog binds the button and wires it through
 * setupViews, and the OK tap asks the host to request camera permission before dismissing. Closing
 * it any other way skips that request.
 */
package com.brivonix.sgh.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.ui.card.BindWelfareCardActivity;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 绑定福利卡拍照须知弹窗Fragment
 */
public class TakePhotoAlertFragment extends DialogFragment {
    /**
     * 确定按钮
     */
    @BindView(R.id.btn_ok)
    Button btnOk;

    Unbinder unbinder;

    /**
     * The host, set in onAttach; onOkClick calls into it.
     */
    BindWelfareCardActivity activity;

    /**
     * 设置各View的显示内容和点击事件
     */
    private void setupViews() {
        btnOk.setOnClickListener(this::onOkClick);
    }

    @SensorsDataInstrumented
    private void onOkClick(View view) {
        // Asks the host to request the permission first, then dismisses; this is the only path
        // from the dialog to the request.
        activity.requestCameraPermission();
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static TakePhotoAlertFragment newInstance() {
        return new TakePhotoAlertFragment();
    }

    /**
     * Each call creates a new instance and shows it with the class's simple name as tag.
     */
    public static void showDialog(BindWelfareCardActivity activity) {
        TakePhotoAlertFragment fragment = TakePhotoAlertFragment.newInstance();
        fragment.show(activity.getSupportFragmentManager(), TakePhotoAlertFragment.class.getSimpleName());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host is any other activity, so the dialog
        // cannot attach elsewhere.
        this.activity = (BindWelfareCardActivity) context;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Views are bound before setupViews, which uses btnOk; styling is skipped if the dialog
        // has no window.
        Dialog dialog = new Dialog(getActivity(), 2131820783);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(2131427529);
        // An outside tap closes the notice without requesting the permission.
        dialog.setCanceledOnTouchOutside(true);

        unbinder = ButterKnife.bind(this, dialog);

        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Centred vertically at full width over a transparent background.
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setAttributes(layoutParams);
        }

        setupViews();
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Lifecycle overrides below call the superclass, then forward the event to the analytics
     * helper.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
