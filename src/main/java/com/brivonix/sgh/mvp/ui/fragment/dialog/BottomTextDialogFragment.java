/*
 * Shows a bottom-anchored, full-width dialog that displays a title and a body text passed in at
 * creation. newInstance stores both strings in the argument bundle; onCreateDialog inflates and
 * binds the layout and positions the window, then initViews reads the strings back into the two
 * text views and makes the right-hand area close the dialog. Lifecycle overrides forward to the
 * superclass and report to the analytics helpers.
 */
package com.brivonix.sgh.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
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

public class BottomTextDialogFragment extends DialogFragment {

    @BindView(R.id.tv_title)
    TextView titleView;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.tv_content)
    TextView tvContent;
    Unbinder unbinder;

    /**
     * Copies of the argument strings, filled only when initViews runs.
     */
    String title;
    String content;

    public BottomTextDialogFragment() {
    }

    /**
     * The strings go into the arguments so they are restored with the fragment if it is recreated;
     * the keys "title" and "content" must match the ones read in initViews.
     */
    public static BottomTextDialogFragment newInstance(String title, String content) {
        BottomTextDialogFragment fragment = new BottomTextDialogFragment();
        Bundle data = new Bundle();
        data.putString("title",title);
        data.putString("content",content);
        fragment.setArguments(data);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.bottom_text_dialog_fragment);
        dialog.setCanceledOnTouchOutside(true);
        // Binds after setContentView so titleView, rlRight and tvContent exist before initViews
        // uses them.
        unbinder = ButterKnife.bind(this, dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Gravity.BOTTOM with MATCH_PARENT width makes the dialog a full-width panel along the
            // screen's bottom edge.
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setAttributes(params);
        }
        initViews();
        return dialog;
    }

    /**
     * Expects the fragment to come from newInstance, since getArguments() is read here without a
     * null check.
     */
    private void initViews(){
        title=getArguments().getString("title");
        content=getArguments().getString("content");
        titleView.setText(title);
        tvContent.setText(content);
        rlRight.setOnClickListener(this::onRightClicked);
    }

    /**
     * Closes the dialog, then reports the tapped view to the analytics helper.
     */
    @SensorsDataInstrumented
    private void onRightClicked(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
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
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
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
