/*
 * Shows a centred dialog with a transparent background that plays a letter-opening animation and
 * then shows a close button. onCreateDialog inflates the layout and calls initViews. initViews
 * wires the open and close buttons, registers a finish callback on the shared LetterAnimator and
 * schedules a simulated tap on the open button 500 ms later. That tap goes through onClick to
 * startOpening, which acts once per instance, sizes the letter from a reference image after layout
 * and starts playOpenAnimation. Tapping close notifies the listener and dismisses the fragment,
 * and the lifecycle overrides only forward events to the Sensors Analytics tracker.
 */
package com.brivonix.sgh.widget.Dialog.letter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.brivonix.sgh.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import listener.LetterClickListener;

public class LetterOpenView extends DialogFragment implements View.OnClickListener {
    private Dialog dialog;
    private View dialogView;
    private ImageView contentImage;
    private ImageView sizeReferenceImage;
    private ImageView openButton;
    private ImageView closeButton;
    private ImageView topFlapImage;
    private RelativeLayout letterLayout;
    private RelativeLayout containerLayout;
    private ConstraintLayout.LayoutParams letterLayoutParams;
    private ConstraintLayout contentLayout;
    private LetterClickListener letterClickListener;
    private List<String> items;
    private LetterAnimator animator;
    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread posts it; it
     * is static, so one handler serves every instance.
     */
    private static final Handler uiHandler = new Handler(Looper.getMainLooper());
    // 动画参数
    private  long animDuration = 500;
    /**
     * Set by the first startOpening call, so later open taps neither restart the animation nor
     * notify the listener again.
     */
    private boolean opened = false;

    private LinearLayout buttonLayout, textLayout;
    private  int openState = 0;
    private ImageView logoImage;
    private TextView titleText;

    /**
     * Must run after dialogView is inflated, since every lookup goes through it; items starts
     * empty on each call.
     */
    private void initViews() {
        items = new ArrayList<>();
        contentImage = dialogView.findViewById(R.id.content);
        sizeReferenceImage = dialogView.findViewById(R.id.size_reference);
        closeButton = dialogView.findViewById(R.id.close);
        topFlapImage = dialogView.findViewById(R.id.flap);
        containerLayout = dialogView.findViewById(com.google.android.material.R.id.container);
        contentLayout = dialogView.findViewById(R.id.content_container);
        textLayout = dialogView.findViewById(R.id.text_layout);
        openButton = dialogView.findViewById(R.id.open);
        letterLayout = dialogView.findViewById(R.id.letter_layout);
        buttonLayout = dialogView.findViewById(R.id.button_layout);
        logoImage = dialogView.findViewById(R.id.logo_image);
        titleText = dialogView.findViewById(R.id.tv_title);

        openButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        letterLayoutParams = (ConstraintLayout.LayoutParams) letterLayout.getLayoutParams();
        // The animator is a process-wide singleton, so this replaces any callback registered by an
        // earlier instance; when its zoom animation ends, the close button is shown.
        animator = LetterAnimator.getInstance();
        animator.setListener(finishCallback(new WeakReference<>(this)));
        // 模拟点击打开按钮
        openButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                openButton.performClick();
                openButton.setVisibility(View.INVISIBLE);
            }
        }, 500);
    }

    private static LetterAnimator.Callback2 finishCallback(final WeakReference<LetterOpenView> owner) {
        return new LetterAnimator.Callback2() {
            @Override
            public void onFinished() {
                LetterOpenView view = owner.get();
                if (view != null) {
                    view.showCloseButton();
                }
            }
        };
    }

    /**
     * The dialog is full width, content height and centred, and the transparent background leaves
     * only the inflated layout visible.
     */
    private void configureWindow(Window window) {
        //设置动画、背景、大小和位置
        window.setWindowAnimations(R.style.popup_activity_animation);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    /**
     * Posting defers the visibility change to the main thread's queue, so callers on any thread
     * can use this.
     */
    private void showCloseButton() {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                closeButton.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Only the first call acts. The size is read inside sizeReferenceImage.post so it runs after
     * layout, when getWidth and getHeight return measured values instead of 0. The letter takes
     * the reference height and is 20 px narrower.
     */
    public void startOpening() {
        if (!opened) {
            if (letterClickListener != null) {
                letterClickListener.onLetterOpen();
            }
            opened = true;
            sizeReferenceImage.post(new Runnable() {
                @Override
                public void run() {
                    letterLayoutParams.height = sizeReferenceImage.getHeight();
                    letterLayoutParams.width = sizeReferenceImage.getWidth() - 20;
                    playOpenAnimation();
                }
            });
        }
    }

    /**
     * Applies the params sized by startOpening, then runs three steps in order: the top flap folds
     * up (scaleY 1 to 0 about its top edge, 250 ms with the 500 ms default), the content unfolds
     * (scaleY 0 to 1 about its bottom edge, 250 ms), then the letter grows taller over 1000 ms.
     */
    public void playOpenAnimation() {
        letterLayout.setLayoutParams(letterLayoutParams);

        topFlapImage.setPivotY(0);
        ObjectAnimator topFlapAnimator = ObjectAnimator.ofFloat(topFlapImage, "scaleY", 1, 0);
        topFlapAnimator.setDuration(animDuration / 2);
        topFlapAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // The close button and letter appear as soon as the flap starts moving, and the
                // flap is removed from layout once it has folded.
                showCloseButton();
                letterLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                topFlapImage.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        // The pivot is set at the content's current bottom edge so it grows upward; the height is
        // read at this moment, not at animation time.
        contentImage.setPivotY(contentImage.getHeight());
        ObjectAnimator contentAnimator = ObjectAnimator.ofFloat(contentImage, "scaleY", 0, 1);
        contentAnimator.setDuration(animDuration / 2);
        contentAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                contentImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        // Grows the letter by the text block's height plus 130 px. For example, a 400 px letter
        // with a 100 px text block animates from 400 to 630, and the layout params are reapplied
        // on every frame.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(letterLayoutParams.height, letterLayoutParams.height + textLayout.getHeight() + 130);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animator) {
                int height = (int) animator.getAnimatedValue();
                letterLayoutParams.height = height;
                letterLayout.setLayoutParams(letterLayoutParams);
            }
        });
        valueAnimator.setDuration(animDuration * 2);

        AnimatorSet animatorSet = new AnimatorSet();
        // An interpolator set on an AnimatorSet is passed to all its children, so all three steps
        // run at constant speed.
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.play(contentAnimator).after(topFlapAnimator);
        animatorSet.play(valueAnimator).after(contentAnimator);

        animatorSet.start();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Open starts the animation. Close notifies the listener first, hides the button row, then
        // dismisses. Every click, including clicks from other ids, is reported to the tracker
        // afterwards.
        if (view.getId() == R.id.open) {
            startOpening();
        } else if (view.getId() == R.id.close) {
            if (letterClickListener!=null) letterClickListener.dismiss();
            buttonLayout.setVisibility(View.GONE);
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = new Dialog(getContext());
        // Inflated with a null root, so layout_ attributes on the layout's root are ignored and
        // the window size set in configureWindow applies.
        dialogView = LayoutInflater.from(getContext()).inflate(R.layout.ssgh_letter_main, null);
        initViews();
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);//外部点击取消
        configureWindow(dialog.getWindow());

        return dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // This and the other tracking overrides call super first, then report the lifecycle event
        // to the Sensors Analytics helper.
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * Optional: every use checks for null. It must be set before the simulated tap, 500 ms after
     * creation, to receive onLetterOpen.
     */
    public void setOnLetterClickListener(LetterClickListener letterClickListener) {
        this.letterClickListener = letterClickListener;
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
