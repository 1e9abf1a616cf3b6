/*
 * Shows a centred red-packet popup with a text from the arguments over a dimmed backdrop.
 * onCreateDialog binds the views, styles the window and calls setupViews, which fills the text and
 * points the text, close icon and picture at the single onClick handler. A tap on any of them, or
 * outside the popup, closes it.
 */
package com.brivonix.sgh.mvp.ui.fragment.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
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
 * 红包弹窗Fragment
 */
public class RedPacketDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * 内容
     */
    private String content;

    /**
     * 弹窗内容
     */
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * 关闭按钮
     */
    @BindView(R.id.tv_cacncel)
    ImageView tvCacncel;
    /**
     * 红包图片
     */
    @BindView(R.id.tv_red_pack)
    ImageView tvRedPack;

    private DatePickerDialog.OnDateSetListener listener;
    Unbinder unbinder;

    /**
     * 设置各View的显示内容和点击事件
     */
    private void setupViews() {
        Bundle bundle = getArguments();
        // Without arguments no text is shown and no taps are wired, leaving outside taps and the
        // back key to close it.
        if (bundle == null) {
            return;
        }
        content = bundle.getString("content");
        tvContent.setText(content);
        // All three views share this class as listener, so onClick cannot tell them apart and
        // treats every tap the same.
        tvContent.setOnClickListener(this);
        tvCacncel.setOnClickListener(this);
        tvRedPack.setOnClickListener(this);

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds the dialog from its own theme and layout resources; views are bound before
        // setupViews uses them.
        Dialog dialog = new Dialog(getActivity(), 2131820794);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(2131427527);
        dialog.setCanceledOnTouchOutside(true);

        unbinder = ButterKnife.bind(this, dialog);

        Window window = dialog.getWindow();
        // Transparent background so only the layout's drawn area shows over the dim.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        // dimAmount only has effect with FLAG_DIM_BEHIND set; 0.7 darkens what is behind by 70
        // percent, where 0 leaves it unchanged and 1 makes it fully black.
        lp.dimAmount = 0.7f;
        lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.gravity = Gravity.CENTER_VERTICAL;
        // WRAP_CONTENT width sizes the window to the layout instead of spanning the screen as the
        // other dialogs do.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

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

    public void setListener(DatePickerDialog.OnDateSetListener listener) {
        this.listener = listener;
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
