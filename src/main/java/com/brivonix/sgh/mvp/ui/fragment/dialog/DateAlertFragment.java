/*
 * Lets the user pick a year and a month in a centred, full-width dialog and hands the choice to a
 * listener supplied through setListener. onCreateDialog inflates and binds the layout, then
 * initViews sets both pickers to the current month and year and attaches the close, cancel and OK
 * handlers. Only OK reports a value; close and cancel just dismiss. The listener must be set
 * before OK is tapped, because onOkClicked calls it without checking for null.
 */
package com.brivonix.sgh.mvp.ui.fragment.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brivonix.sgh.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Calendar;

public class DateAlertFragment extends DialogFragment {


    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.monthpicker)
    NumberPicker monthPicker;
    @BindView(R.id.yearpicker)
    NumberPicker yearPicker;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    Unbinder unbinder;

    /**
     * Receives the picked year and month when OK is tapped; it is stored as given and never
     * cleared.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener;

    public DateAlertFragment() {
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
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.date_alert_dialog_view);
        dialog.setCanceledOnTouchOutside(true);
        unbinder = ButterKnife.bind(this, dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER_VERTICAL;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setAttributes(params);
        }
        initViews();
        return dialog;
    }

    private void initViews(){
        ivClose.setOnClickListener(this::onCloseClicked);
        Calendar currentTime = Calendar.getInstance();
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        // Calendar.MONTH counts from 0, so one is added to fit the picker's 1 to 12 range; in
        // March the calendar gives 2 and the picker starts at 3.
        monthPicker.setValue(currentTime.get(Calendar.MONTH) + 1);
        // With wrapping off, scrolling stops at 1 and 12 instead of cycling round.
        monthPicker.setWrapSelectorWheel(false);

        int currentyear = currentTime.get(Calendar.YEAR);
        // Years run from 1970 up to the current year, so no future year can be picked; the picker
        // opens on the current year, its top end.
        yearPicker.setMinValue(1970);
        yearPicker.setMaxValue(currentyear);
        yearPicker.setValue(currentyear);
        yearPicker.setWrapSelectorWheel(false);
        tvCancel.setOnClickListener(this::onCancelClicked);
        tvOk.setOnClickListener(this::onOkClicked);
    }

    @SensorsDataInstrumented
    private void onCloseClicked(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Cancel acts like the close icon: it dismisses without notifying the listener.
     */
    @SensorsDataInstrumented
    private void onCancelClicked(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onOkClicked(View view) {
        // Passes the year and the picker's 1-based month straight through, with a null view and 0
        // for the day; receivers must read March as 3, not as DatePickerDialog's usual 2, and
        // ignore the day. The listener runs before dismiss, while the dialog is still shown.
        dateSetListener.onDateSet(null, yearPicker.getValue(), monthPicker.getValue(), 0);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Replaces any earlier listener; call it after creating the fragment and before OK can be
     * tapped.
     */
    public void setListener(DatePickerDialog.OnDateSetListener dateSetListener) {
        this.dateSetListener = dateSetListener;
    }

    @SensorsDataInstrumented
    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @SensorsDataInstrumented
    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this,view,savedInstanceState);
    }

    @SensorsDataInstrumented
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser);
    }
}
