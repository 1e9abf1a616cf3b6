/*
 * A tip dialog with a "don't show again" toggle, plus a check of whether it was confirmed today.
 * The image and the Cancel button flip selected and swap the image. OK saves the not-show flag
 * when selected, always stores the current time, and dismisses. isShownToday reads that stored
 * time back and compares calendar dates, and the lifecycle overrides only forward events to the
 * analytics tracker.
 */
package com.brivonix.sgh.mvp.ui.pay;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brivonix.sgh.R;
import com.app.util.PreferenceHelper;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Calendar;

public class PayTipsDialogFragment extends DialogFragment implements View.OnClickListener {
    @BindView(R.id.btnOK)
    Button confirmButton;

    @BindView(R.id.btnCancel)
    Button cancelButton;

    @BindView(R.id.imgSelect)
    ImageView imgSelect;

    /**
     * Returned by ButterKnife.bind in onCreateDialog; the view fields are null until then.
     */
    Unbinder unbinder;

    /**
     * Toggle state of the "don't show again" option; it starts off and is read only when OK is
     * tapped.
     */
    private boolean selected = false;

    public static PayTipsDialogFragment newInstance() {
        return new PayTipsDialogFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog is built by hand with its own theme and layout rather than a fragment view,
        // so views are bound from the dialog.
        Dialog dialog = new Dialog(getActivity(), 2131820794);
        //去除Title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(2131427489);
        //设置点击外部,dialog不消失
        dialog.setCanceledOnTouchOutside(false);

        // Must come before the listeners below, since the three view fields are filled here.
        unbinder = ButterKnife.bind(this, dialog);

        Window window = dialog.getWindow();
        // A transparent window background means only the layout's own views are drawn.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.dimAmount = 0.7f;//设置背景透明度0-1 0表示不变暗 1表示全暗
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;//设置变暗背景生效
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;//设置你要显示的view的宽度
        window.setAttributes(layoutParams);

        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        imgSelect.setOnClickListener(this);

        return dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgSelect:
            // Cancel shares the image's handler: it flips the toggle and does not dismiss.
            case R.id.btnCancel:
                selected = !selected;
                if (selected) {
                    imgSelect.setImageResource(2131165379);
                } else {
                    imgSelect.setImageResource(2131165392);
                }
                break;
            case R.id.btnOK:
                // Only true is ever written here; nothing in this class writes false.
                if(selected){
                    PreferenceHelper pHelper = PreferenceHelper.getInstance();
                    pHelper.putBoolean("QRCODE_HEXINPASS_TIPS_NOT_SHOWkey", true);
                }
                // The time is stored on every OK, ticked or not, so isShownToday returns true for
                // the rest of that day.
                long currentTimeMillis = System.currentTimeMillis();
                PreferenceHelper.getInstance().putLong("QRCODE_HEXINPASS_TIPS_TODAY_SHOWkey", currentTimeMillis);
                dismiss();
                break;
        }
        // Reported after the switch, so every click is tracked, including ids the switch does not
        // handle.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Returns true only when the stored confirmation time falls on the current calendar day in the
     * default time zone.
     */
    public static boolean isShownToday() {
        PreferenceHelper pHelper = PreferenceHelper.getInstance();
        //上次确认显示的时间
        long todayFirstShowedAt = pHelper.getLong("QRCODE_HEXINPASS_TIPS_TODAY_SHOWkey");
        boolean isToday = false;
        // Values below 1 count as never shown.
        if (todayFirstShowedAt < 1) {
            //从未显示过
            isToday = false;
        } else {
            Calendar calendarNow = Calendar.getInstance();
            Calendar calendarSet = Calendar.getInstance();
            calendarSet.setTimeInMillis(todayFirstShowedAt);
            // Year is compared too, since day-of-year alone repeats each year; a time stored late
            // on one day gives false just after midnight.
            if (calendarNow.get(Calendar.YEAR) == calendarSet.get(Calendar.YEAR)
                    && calendarNow.get(Calendar.DAY_OF_YEAR) == calendarSet.get(Calendar.DAY_OF_YEAR)) {
                isToday = true;
            }

        }
        return isToday;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        // Calls super first and then tells the analytics tracker; the other lifecycle overrides
        // below follow the same pattern.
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
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentTrackHelper.onFragmentViewCreated(this, view, bundle);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
