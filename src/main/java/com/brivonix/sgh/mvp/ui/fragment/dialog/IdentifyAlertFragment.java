/*
 * Shows a centred alert with optional text and three controls: a close icon, a decline button and
 * an accept button. newInstance puts the text into the arguments. onCreateDialog builds the
 * window, binds the views with ButterKnife and then calls initViews, which reads the text back and
 * sets the tap handlers. Accept opens IdentifyInputActivity and dismisses; close and decline only
 * dismiss.
 */
package com.brivonix.sgh.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.ui.setting.IdentifyInputActivity;
import com.app.util.ActivityNavigator;
import com.app.util.StringUtils;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import android.graphics.Color;

public class IdentifyAlertFragment extends DialogFragment {


    String content;
    Unbinder unbinder;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_no_agree)
    TextView tvNoAgreeView;
    @BindView(R.id.tv_agree)
    TextView tvAgreeView;
    @BindView(R.id.tv_content)
    TextView tvContent;


    /**
     * Stores the text under "content", the key initViews reads; a fragment built without this has
     * no arguments, and initViews then throws.
     */
    public static IdentifyAlertFragment newInstance(String content) {
        IdentifyAlertFragment fragment = new IdentifyAlertFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogBackgroundStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_identify_alert_layout);
        // A tap outside the dialog cancels it, which closes it just as the close icon does.
        dialog.setCanceledOnTouchOutside(true);
        unbinder = ButterKnife.bind(this, dialog);
        //获取Window窗口
        Window window = dialog.getWindow();
        // The window fills the screen's width and is centred vertically; its transparent
        // background leaves only the layout's background visible.
        if (window != null) {
            //获取窗口参数
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER_VERTICAL;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setAttributes(lp);
        }
        // Must come after binding, because it uses the bound views.
        initViews();
        return dialog;
    }


    private void initViews() {
        content = getArguments().getString("content");
        // When the text fails the emptiness check, tvContent keeps the text the layout gives it.
        if (StringUtils.isNotEmpty(content)) {
            tvContent.setText(content);
        }
        ivClose.setOnClickListener(v -> onCloseClick(v));
        tvAgreeView.setOnClickListener(v -> onAgreeClick(v));
        tvNoAgreeView.setOnClickListener(v -> onNoAgreeClick(v));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Setting unbinder to null after unbinding stops a later call here from unbinding twice,
        // which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @SensorsDataInstrumented
    private void onAgreeClick(View view) {
        // The activity starts while the fragment is still attached and getActivity() is available;
        // only then is the dialog dismissed.
        ActivityNavigator.startActivity(getActivity(), IdentifyInputActivity.class);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onNoAgreeClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each of these overrides calls super and then reports the lifecycle event to
        // FragmentTrackHelper.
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
