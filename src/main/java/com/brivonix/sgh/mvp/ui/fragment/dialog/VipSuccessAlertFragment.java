/*
 * Shows a centered, screen-wide dialog announcing VIP success, with a remote background image, a
 * pulsing VIP block and a light view spinning behind it. showVipSuccess creates and shows the
 * fragment. onCreateDialog configures the window, binds the views through ButterKnife and then
 * runs startAnimations, which needs the bound fields. Tapping the VIP block dismisses the dialog
 * and posts an OpenVIp event on RxBus, while the close icon and the letter layout only dismiss.
 * The spin animator is cancelled in onDestroyView, and the lifecycle overrides report to the
 * Sensors Data tracker.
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.brivonix.sgh.R;
import com.app.util.ActivityNavigator;
import com.app.util.RxBus;
import com.brivonix.sgh.mvp.bean.event.OpenVIp;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class VipSuccessAlertFragment extends DialogFragment {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.vip_layout)
    ConstraintLayout vipLayout;
    @BindView(R.id.view_light)
    View viewLight;
    @BindView(R.id.layout_letter_dialog)
    LinearLayout layoutLetterDialog;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    Unbinder unbinder;
    private ObjectAnimator rotateAnimator;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * No arguments are passed, so the dialog looks the same every time. The tag identifies the
     * shown instance within the activity's fragment manager.
     */
    public static void showVipSuccess(FragmentActivity activity) {
        VipSuccessAlertFragment gameAlertFragment = new VipSuccessAlertFragment();
        FragmentManager fm = activity.getSupportFragmentManager();
        gameAlertFragment.show(fm, "VipSuccessAlertFragment");
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.dialog_moment_image_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_vip_success_dialog);
        dialog.setCanceledOnTouchOutside(true);
        unbinder = ButterKnife.bind(this, dialog);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.window_bottom_animation_style); // 添加动画
        WindowManager.LayoutParams lp = window.getAttributes();
        // Only the width is forced to MATCH_PARENT. The height keeps whatever the window
        // attributes already held, and CENTER_VERTICAL places the window in the middle of the
        // screen.
        lp.gravity = Gravity.CENTER_VERTICAL;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(lp);
        startAnimations();
        return dialog;
    }

    private void startAnimations() {
        // Glide ties the image request to the activity's lifecycle, so the load stops if the
        // activity is destroyed first.
        Glide.with(getActivity())
                .load("https://images.example/static/images/vip/vip_success.png")
                .into(ivBg);
        ivClose.setOnClickListener(this::onCloseClick);
        //设置比例动画效果
        Animation animation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f
                , Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Grows from 1.0 to 1.1 around the view's center in 500 ms. REVERSE then shrinks it back
        // over the next 500 ms, giving one full pulse per second that repeats forever.
        animation.setDuration(500);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        vipLayout.startAnimation(animation);

        ViewGroup.LayoutParams layoutParams = viewLight.getLayoutParams();

        // Both sides take the screen width, making the light view a square as wide as the screen
        // before it starts spinning.
        layoutParams.width = ActivityNavigator.getScreenWidth();
        layoutParams.height = ActivityNavigator.getScreenWidth();
        viewLight.invalidate();

        // Linear interpolation with RESTART gives a constant 90 degrees per second, from 360 over
        // 4000 ms. Since 360 and 0 look the same, the wrap shows no pause.
        ObjectAnimator rotate = ObjectAnimator.ofFloat(viewLight, View.ROTATION, 0, 360);
        rotate.setRepeatCount(ValueAnimator.INFINITE);
        rotate.setRepeatMode(ValueAnimator.RESTART);
        rotate.setInterpolator(new LinearInterpolator());// 不停顿
        rotate.setDuration(4000);
        rotate.start();
        // Kept in a field so that onDestroyView can cancel it, because the infinite repeat never
        // ends on its own.
        rotateAnimator = rotate;

        vipLayout.setOnClickListener(this::onVipLayoutClick);
        layoutLetterDialog.setOnClickListener(this::onLetterDialogClick);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Dismisses before posting OpenVIp, so whatever reacts to the event runs after the dialog has
     * been asked to close. dismissAllowingStateLoss avoids the exception that dismiss throws once
     * the activity state has been saved.
     */
    @SensorsDataInstrumented
    private void onVipLayoutClick(View view) {
        dismissAllowingStateLoss();
        RxBus.getInstance().post(new OpenVIp());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onLetterDialogClick(View view) {
        dismissAllowingStateLoss();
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
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
            rotateAnimator = null;
        }
        super.onDestroyView();
    }

    /**
     * Each lifecycle override calls super first and then forwards the event to
     * FragmentTrackHelper.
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
