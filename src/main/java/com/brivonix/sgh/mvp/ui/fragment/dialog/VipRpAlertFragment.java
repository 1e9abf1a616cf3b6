/*
 * Shows a full-screen dialog with a transparent background that reveals a money amount. The
 * content fades in, the amount text counts up from zero to the value given to newInstance, and a
 * red-pack image wobbles until the view is destroyed. newInstance stores the amount in the
 * arguments bundle. onCreateDialog reads it back, binds the views through ButterKnife and only
 * then calls startAnimations, which needs those bound fields. Tapping the button or the flake view
 * dismisses the dialog, and the lifecycle overrides pass visibility, pause and resume events to
 * the Sensors Data tracker.
 */
package com.brivonix.sgh.mvp.ui.fragment.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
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
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brivonix.sgh.R;
import com.app.util.ActivityNavigator;
import com.app.util.CommonUtils;
import com.brivonix.sgh.widget.fallview.flake.FlakeView;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class VipRpAlertFragment extends DialogFragment {
    @BindView(R.id.tv_money)
    TextView tvContent;
    @BindView(R.id.tv_cacncel)
    ImageView tvCacncel;
    @BindView(R.id.tv_red_pack)
    Button tvRedPack;
    @BindView(R.id.iv_red_pack)
    ImageView ivRedPack;
    @BindView(R.id.flakeView)
    FlakeView flakeView;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;

    Unbinder unbinder;
    private ObjectAnimator animator;

    /**
     * The amount must be text that Float.parseFloat accepts, such as "8.88", because
     * startAnimations parses it while the dialog is built. A null or non-numeric value throws
     * there. It is kept in the arguments so that a fragment recreated by the framework can read it
     * again.
     */
    public static VipRpAlertFragment newInstance(String amount) {
        VipRpAlertFragment fragment = new VipRpAlertFragment();
        Bundle args = new Bundle();
        args.putString("amount", amount);
        fragment.setArguments(args);
        fragment.amount = amount;
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    private String amount;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The bundle takes priority over the field set in newInstance. After the framework
        // recreates the fragment, only the arguments survive, so the field alone would be null.
        if (getArguments() != null) {
            amount = getArguments().getString("amount");
        }
        Dialog dialog = new Dialog(getActivity(), R.style.dialog_moment_image_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_vip_rp_dialog);
        dialog.setCanceledOnTouchOutside(true);
        // Binding must come before startAnimations, which uses every bound view. ButterKnife fills
        // the @BindView fields from the content view set just above, through
        // VipRpAlertFragment_ViewBinding.
        unbinder = ButterKnife.bind(this, dialog);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.window_bottom_animation_style); // 添加动画
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Both dimensions fill the screen and the background is made transparent, so only the
        // layout's own drawing shows over the activity.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(lp);
        startAnimations();
        return dialog;
    }

    private void startAnimations() {

        //内容动效
        tvContent.setText("0.00");
        // The layout starts invisible and fades linearly to full opacity between 500 ms and 1500
        // ms. The count-up runs from 1000 ms to 3000 ms, so when counting starts the layout is at
        // alpha 0.5, from (1000 - 500) / 1000.
        relativeLayout.setAlpha(0.0f);
        ValueAnimator textAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        textAnimator.setDuration(1000);
        textAnimator.setStartDelay(500);
        textAnimator.setInterpolator(new LinearInterpolator());
        textAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                relativeLayout.setAlpha(value);
            }
        });
        textAnimator.start();


        // Counts from 0 to the parsed amount on an accelerate-decelerate curve, which passes
        // through 0.5 at half time. For amount "8.88", the middle of the run shows
        // formatPrice(4.44). Each frame's raw float goes through CommonUtils.formatPrice before it
        // is displayed.
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0f, Float.parseFloat(amount));
        scaleAnimator.setDuration(2000);
        scaleAnimator.setStartDelay(1000);
        scaleAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimator.addUpdateListener(animation -> {
            float value = (Float) animation.getAnimatedValue();
            tvContent.setText(CommonUtils.formatPrice(value));
        });
        scaleAnimator.start();
        // The button and the flake view both close the dialog. The click is reported to Sensors
        // Data after dismiss is called.
        tvRedPack.setOnClickListener(v -> {
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
        );

        flakeView.setOnClickListener(this::onDismissClick);
        ActivityNavigator.getScreenWidth();
        ActivityNavigator.getScreenHeight();

        // Eight keyframes over 1500 ms give seven swings of about 214 ms each, with the amplitude
        // shrinking from 10 to 6 to 3 degrees. Because it starts and ends at 0, the infinite
        // repeat loops without a jump.
        animator = ObjectAnimator.ofFloat(ivRedPack, "rotation",
                0f, 10f, -10f, 6f, -6f, 3f, -3f, 0f);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(1500);
        animator.start();
    }

    @SensorsDataInstrumented
    private void onDismissClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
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
    public void onDestroyView() {
        // The wobble repeats forever, so it is cancelled here and the reference is cleared. The
        // fade and count-up animators end on their own and are held only as locals.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDestroyView();
    }

    /**
     * Each of these lifecycle overrides calls the framework first and then passes the same event
     * to FragmentTrackHelper for analytics.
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
