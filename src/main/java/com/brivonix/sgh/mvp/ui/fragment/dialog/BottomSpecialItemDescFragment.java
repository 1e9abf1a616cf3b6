/*
 * Shows a full-width, vertically centred dialog built from a fixed layout that takes no arguments,
 * and closes it when either the right-hand area or the confirm text is tapped. onCreateDialog
 * builds and styles the window, binds the layout's views into the annotated fields, and only then
 * wires the two click handlers, so binding must come first. The lifecycle overrides forward to the
 * superclass and report page and click events to the SensorsData analytics helpers.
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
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

public class BottomSpecialItemDescFragment extends DialogFragment {

    @BindView(R.id.rl_left)
    RelativeLayout rlLeft;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Holds the handle returned by ButterKnife.bind; calling its unbind() sets the bound view
     * fields back to null.
     */
    Unbinder unbinder;

    public BottomSpecialItemDescFragment() {
    }

    /**
     * Takes no arguments, so every instance shows the same layout content.
     */
    public static BottomSpecialItemDescFragment newInstance() {
        return new BottomSpecialItemDescFragment();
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
        // The no-title feature has to be requested before setContentView adds content, which is
        // why this call comes first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.bottom_special_item_desc_view);
        dialog.setCanceledOnTouchOutside(true);
        // Fills rlLeft, rlRight, tvTitle and tvConfirm from the dialog's content view; it must
        // follow setContentView, or the views would not exist yet.
        unbinder = ButterKnife.bind(this, dialog);
        Window window = dialog.getWindow();
        // Gravity and width are applied only when the dialog has a window; the transparent
        // background drops the default window frame so only the layout's own drawing shows.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER_VERTICAL;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setAttributes(params);
        }
        // Runs after binding because both listeners are set on bound fields that stay null until
        // then.
        bindClickListeners();
        return dialog;
    }

    private void bindClickListeners() {
        rlRight.setOnClickListener(this::onRightClicked);
        tvConfirm.setOnClickListener(this::onConfirmClicked);
    }

    /**
     * Dismisses first, then reports the tapped view to the analytics helper.
     */
    @SensorsDataInstrumented
    private void onRightClicked(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Behaves exactly like the right-hand area: confirm closes the dialog and passes no result
     * back to the caller.
     */
    @SensorsDataInstrumented
    private void onConfirmClicked(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @SensorsDataInstrumented
    @Override
    public void onResume() {
        super.onResume();
        // Reports the resume to the analytics helper only after the superclass has finished its
        // own resume work.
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
