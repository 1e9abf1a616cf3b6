/*
 * Shows a centred, dimmed dialog with two buttons bound by ButterKnife. The billion_btn opens
 * ContainHomeActivity with an "id" extra of "762", and every click onClick handles, that button or
 * the other, then dismisses the dialog. The content is set straight on a Dialog in onCreateDialog,
 * and binding happens there against that dialog, so the button fields hold nothing before
 * onCreateDialog.
 */
package com.brivonix.sgh.mvp.ui.fragment.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.brivonix.sgh.mvp.ui.contain.ContainHomeActivity;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MilliontDialogFragment extends DialogFragment implements View.OnClickListener {

    @BindView(R.id.billion_btn)
    Button millionButton;

    @BindView(R.id.getter_btn)
    Button closeButton;


    /**
     * Holds the binding returned in onCreateDialog; calling unbind() on it nulls both button
     * fields.
     */
    Unbinder unbinder;

    private DatePickerDialog.OnDateSetListener dateSetListener;

    /**
     * Must run after ButterKnife.bind. The lookups are optional, so a layout missing either id
     * leaves a null field and this throws NullPointerException.
     */
    private void bindClickListeners() {
        millionButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    /**
     * Takes no arguments and sets no bundle.
     */
    public static MilliontDialogFragment newInstance() {
        return new MilliontDialogFragment();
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
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            // Only billion_btn has a case; getter_btn skips the switch and just dismisses.
            case R.id.billion_btn:
                Intent intent = new Intent(getActivity(), ContainHomeActivity.class);
                // The id is put as a String, so the receiver has to read it as a string extra.
                intent.putExtra("id", "762");
                startActivity(intent);
                break;
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), 2131820794);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(2131427519);
        dialog.setCanceledOnTouchOutside(true);
        // Binding against the dialog finds views in its content, which setContentView must have
        // set first.
        unbinder = ButterKnife.bind(this, dialog);

        Window window = dialog.getWindow();
        //去掉dialog默认的padding 
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The 0.7 dim only takes effect with the FLAG_DIM_BEHIND flag set below.
        lp.dimAmount = 0.7f;

        //背景变暗
        lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // Only vertical centring is set, and the width wraps its content.
        lp.gravity = Gravity.CENTER_VERTICAL;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        bindClickListeners();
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

    public void setListener(DatePickerDialog.OnDateSetListener dateSetListener) {
        this.dateSetListener = dateSetListener;
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
