/*
 * Shows a full-width dialog at the bottom of the screen with a title and body from the arguments
 * and agree and disagree buttons. newInstance writes the arguments, and onCreateDialog binds the
 * views and then calls setupViews to fill them. The buttons only call the listeners the caller set
 * and do not dismiss the dialog themselves; cancelling by back key or outside tap also reaches the
 * cancel listener.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brivonix.sgh.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 权限声明弹窗Fragment
 */
public class PermissionsAlertFragment extends DialogFragment {
    /**
     * 标题
     */
    String title;
    /**
     * 内容
     */
    String content;
    /**
     * 标题
     */
    @BindView(R.id.title_view)
    TextView titleView;
    /**
     * 内容
     */
    @BindView(R.id.content_view)
    TextView contentView;
    /**
     * 按钮组
     */
    @BindView(R.id.btn_layout)
    LinearLayout btnLayout;
    /**
     * 同意按钮
     */
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    /**
     * 不同意按钮
     */
    @BindView(R.id.tv_no_agree)
    TextView tvNoAgree;

    Unbinder unbinder;

    /**
     * Both listeners are optional; when null, button taps are only reported to analytics.
     */
    private ConfirmListener confirmListener;
    private CancelListener cancelListener;

    /**
     * 设置各View的显示内容和点击事件
     */
    private void setupViews() {
        // Reads the arguments without a null check, so the fragment must be made through
        // newInstance; a missing key gives null text.
        title = getArguments().getString("title");
        content = getArguments().getString("content");
        titleView.setText(title);
        contentView.setText(content);

        // Neither handler dismisses the dialog, so closing it after a choice is left to the
        // listener.
        tvAgree.setOnClickListener(this::onConfirmClick);
        tvNoAgree.setOnClickListener(this::onCancelClick);
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View view) {
        if (confirmListener != null) confirmListener.onConfirm();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    @SensorsDataInstrumented
    private void onCancelClick(View view) {
        // The cancel listener is reached both from this button and from onCancel below; a button
        // tap does not go through onCancel.
        if (cancelListener != null) cancelListener.onCancel();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 通过 Bundle 保存参数
     */
    public static PermissionsAlertFragment newInstance(String title, String content) {
        // Keys written here must match those read in setupViews.
        PermissionsAlertFragment fragment = new PermissionsAlertFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Runs when the dialog is cancelled by the back key or, since outside taps are enabled, by
        // a tap outside it, after the superclass has handled the cancel.
        if (cancelListener != null) cancelListener.onCancel();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Binds the views before setupViews, which uses them; the window styling is skipped if
        // there is no window.
        Dialog dialog = new Dialog(getActivity(), 2131820783);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(2131427670);
        dialog.setCanceledOnTouchOutside(true);

        unbinder = ButterKnife.bind(this, dialog);

        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Anchored to the bottom edge at full width, over a transparent background so only the
            // layout draws.
            layoutParams.gravity = Gravity.BOTTOM;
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
     * 取消按钮回调
     */
    public interface CancelListener {
        void onCancel();
    }

    /**
     * Can be set before or after showing, as the handlers read the field at tap time.
     */
    public void setOnCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * 确定按钮回调
     */
    public interface ConfirmListener {
        void onConfirm();
    }

    public void setOnConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * Lifecycle overrides from here on call the superclass, then report the same event to the
     * analytics helper.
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
