/*
 * Shows a compact dialog with one line of text taken from its arguments and no dimming behind it.
 * newInstance puts the text into the arguments. onCreateDialog sizes the window, binds tv_content
 * through ButterKnife and then calls populateContent, which reads the text back. The lifecycle
 * overrides forward events to the Sensors Data tracker.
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
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brivonix.sgh.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class WaitDialogFragment extends DialogFragment {

    private DatePickerDialog.OnDateSetListener dateSetListener;
    @BindView(R.id.tv_content)
    TextView tvContent;
    Unbinder unbinder;
    private String content;

    /**
     * The text travels only in the arguments, so it survives recreation by the framework. A null
     * content shows as empty text in the TextView.
     */
    public static WaitDialogFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString("content", content);
        WaitDialogFragment fragment = new WaitDialogFragment();
        fragment.setArguments(args);
        return fragment;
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
        Dialog dialog = new Dialog(getActivity(), R.style.dialog_alert_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_wait_dialog);
        dialog.setCanceledOnTouchOutside(true);
        unbinder = ButterKnife.bind(this, dialog);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        // FLAG_DIM_BEHIND is set but dimAmount is 0, so the activity behind stays fully visible
        // while the dialog is up.
        lp.dimAmount = 0;
        lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.gravity = Gravity.CENTER_VERTICAL;
        // With WRAP_CONTENT, the window is only as wide as its layout, centered vertically on the
        // screen.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // This call must come after bind, because populateContent writes to tvContent.
        populateContent();
        return dialog;
    }

    private void populateContent() {
        Bundle arguments = getArguments();
        // If the fragment was built directly rather than through newInstance, it has no arguments
        // and the text keeps whatever the layout declares.
        if (arguments == null) {
            return;
        }
        content = arguments.getString("content");
        tvContent.setText(content);
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void setListener(DatePickerDialog.OnDateSetListener listener) {
        dateSetListener = listener;
    }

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
