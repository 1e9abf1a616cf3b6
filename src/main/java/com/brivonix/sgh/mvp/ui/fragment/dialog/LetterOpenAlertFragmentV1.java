/*
 * Shows a letter-style dialog whose envelope opens either when the user taps the skip button or on
 * its own after animationDuration, because a delayed post performs that same click.
 * startOpenAnimation waits for a layout pass, copies the envelope's measured size into
 * resultLayout's params, and hands off to runOpenAnimation. That method fades the seal, reveals
 * the result layout, grows both views together, then fades in and pulses the VIP entry. In
 * parallel a presenter asks for decoration data whose textMsg Glide loads into resultImage. The
 * VIP entry, the tap area and the close button each dismiss the dialog, and the checkbox stores
 * its state under "vip_alert".
 */
package com.brivonix.sgh.mvp.ui.fragment.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.decoration.DecorateVipResult;
import com.brivonix.sgh.mvp.ui.user.vip.VipCenterActivity;
import com.app.util.RxBus;
import com.app.util.PreferenceHelper;
import com.app.util.StringUtils;
import com.app.util.UiUtils2;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.reflect.Field;

import mvp.view.DecorationVipView;

import app.api.request.VipDecorationApi;

import app.presenter.DecorationVipPresenter;

import app.network.ApiClient;

import listener.LetterClickListener;
import android.graphics.Color;

public class LetterOpenAlertFragmentV1 extends DialogFragment implements View.OnClickListener {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private ImageView closeImage;


    private ImageView backgroundImage;
    private ImageView envelopeImage;
    private ImageView hintImage;
    private ImageView sealImage;
    private ConstraintLayout contentLayout;

    private ConstraintLayout vipLayout;
    private LinearLayout footerLayout;
    private LinearLayout checkboxLayout;
    private ImageView checkImage;
    private View tapArea;

    private RelativeLayout containerLayout;
    private RelativeLayout resultLayout;


    private LinearLayout imageLayout;

    private TextView experienceText;
    private ImageView decorImage;

    private LinearLayout bottomLayout;
    private ImageView skipImage;


    private LottieAnimationView lottieView;

    /**
     * Toggled by the checkbox and saved on every toggle; each instance starts at false, and this
     * class never reads the stored preference back.
     */
    boolean checked = false;

    @SuppressLint("CheckResult")
    private void initViews() {
        backgroundImage = rootView.findViewById(R.id.iv_letter_background);
        envelopeImage = rootView.findViewById(R.id.iv_letter);
        hintImage = rootView.findViewById(R.id.iv_hint);
        closeImage = rootView.findViewById(R.id.iv_close);
        sealImage = rootView.findViewById(R.id.iv_seal);
        // This id comes from the Material library's R, not the app's, so the layout must use that
        // id for the container.
        containerLayout = rootView.findViewById(com.google.android.material.R.id.container);
        contentLayout = rootView.findViewById(R.id.content_layout);
        imageLayout = rootView.findViewById(R.id.image_layout);
        skipImage = rootView.findViewById(R.id.btn_skip);
        resultLayout = rootView.findViewById(R.id.letter_result_layout);

        bottomLayout = rootView.findViewById(R.id.bottom_layout);
        decorImage = rootView.findViewById(R.id.iv_decor);
        vipLayout = (ConstraintLayout) rootView.findViewById(R.id.vip_layout);
        // Looked up inside vipLayout, so the id only has to be unique within that subtree.
        experienceText = vipLayout.findViewById(R.id.tv_onclicked);
        experienceText.setText("立即体验");

        lottieView = rootView.findViewById(R.id.lottie_view);
        checkboxLayout = rootView.findViewById(R.id.ll_checkbox);
        checkImage = rootView.findViewById(R.id.check_image);
        tapArea = rootView.findViewById(R.id.tapView);
        footerLayout = rootView.findViewById(R.id.ll_footer);
        // Kept by reference; runOpenAnimation writes height into this same object and sets it back
        // on the view.
        envelopeParams = envelopeImage.getLayoutParams();
        lottieView.playAnimation();

        resultImage = rootView.findViewById(R.id.iv_result);


        skipImage.setOnClickListener(this);
        closeImage.setOnClickListener(this);
        checkboxLayout.setOnClickListener(this);
        // resultLayout's parent must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        resultParams = (ConstraintLayout.LayoutParams) resultLayout.getLayoutParams();

        // After 500 ms by default, performSkip clicks skip for the user. If the user already
        // tapped it, the started flag in startOpenAnimation stops a second run.
        skipImage.postDelayed(this::performSkip, animationDuration);
        vipLayout.setOnClickListener(this::onVipClick);
        tapArea.setOnClickListener(this::onCloseClick);

        DecorationVipPresenter decorationVipPresenter = new DecorationVipPresenter(new VipDecorationApi(ApiClient.getInstance().getApi()));
        decorationVipPresenter.loadDecorationVip();
        // Only showDecorateVipResult does any work; the loading, message and error callbacks are
        // no-ops.
        decorationVipPresenter.attachView(new DecorationVipView() {
            @Override
            public void hideLoading() {

            }

            public void showMessage(String msg) {

            }

            @Override
            public void showError(String msg) {

            }

            @Override
            public void showDecorateVipResult(DecorateVipResult decorateVipResult) {
                if (decorateVipResult!=null) {
                    // A null result or empty textMsg leaves resultImage untouched.
                    if (StringUtils.isNotEmpty(decorateVipResult.textMsg)) {
                        // Stops here if the fragment has been detached, so Glide is never bound to
                        // a missing activity.
                        if (!isAdded() || getActivity() == null) return;
                        Glide.with(getActivity())
                                .asBitmap()
                                .load(decorateVipResult.textMsg)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .priority(Priority.NORMAL)
                                .placeholder(2131558650)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        // The bitmap can arrive after the dialog is gone, and this
                                        // check drops it then.
                                        if (!isAdded() || resultImage ==null) return;
                                        resultImage.setImageBitmap(resource);
                                    }
                                });
                    }
                }
            }
        });
    }

    /**
     * performClick goes through onClick's skip branch, which sets the button GONE and starts
     * opening; the next line then overrides that to INVISIBLE, so the button keeps its layout
     * space.
     */
    private void performSkip() {
        skipImage.performClick();
        skipImage.setVisibility(View.INVISIBLE);
    }

    @SensorsDataInstrumented
    private void onVipClick(View view) {
        // Posted before dismiss so subscribers hear about it before the dialog goes away.
        RxBus.getInstance().post(new LetterDismissEvent());
        UiUtils2.startActivity(getActivity(), VipCenterActivity.class);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        RxBus.getInstance().post(new LetterDismissEvent());
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void applyWindowStyle(Window window) {
        window.setWindowAnimations(2131820816);
        // The transparent background lets the layout's own shape show, with no default dialog
        // frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }


    private Dialog dialog;
    private View rootView;
    /**
     * Milliseconds, used for the auto-skip delay, the VIP fade and each half cycle of the VIP
     * pulse.
     */
    private long animationDuration = 500;
    private ImageView resultImage;
    private ViewGroup.LayoutParams envelopeParams;
    private ConstraintLayout.LayoutParams resultParams;

    /**
     * One-shot guard that is never reset, so the opening runs at most once per instance.
     */
    private boolean started = false;


    /**
     * The listener is notified once, before the animation. The size is read inside a post because
     * getWidth and getHeight return 0 before layout. For example, an envelope measured at 300x400
     * px gives resultLayout params of 300x400 before anything animates.
     */
    public void startOpenAnimation() {
        if (!started) {
            if (listener != null) {
                listener.onLetterOpen();
            }
            started = true;
            envelopeImage.post(new Runnable() {
                @Override
                public void run() {
                    resultParams.height = envelopeImage.getHeight();
                    resultParams.width = envelopeImage.getWidth();
                    runOpenAnimation();
                }
            });
        }
    }


    /**
     * Expects resultParams already sized by startOpenAnimation; calling it directly animates from
     * whatever height those params hold.
     */
    public void runOpenAnimation() {
        resultLayout.setLayoutParams(resultParams);
        envelopeImage.setLayoutParams(envelopeParams);
        // The seal fades from full to 0.2 alpha over 1500 ms. When that ends the seal is removed,
        // the result is shown and the hint hidden, though INVISIBLE still keeps its space.
        ObjectAnimator fade = ObjectAnimator.ofFloat(sealImage, View.ALPHA, 1, 0.2f);
        fade.setDuration(1500);
        fade.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                sealImage.setVisibility(View.GONE);
                resultLayout.setVisibility(View.VISIBLE);
                hintImage.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        int origin = resultParams.height;
        // Adds UiUtils2.dp2px(50) to the copied height. If that returns 150, a 400 px height
        // animates from 400 to 550 over 500 ms.
        int newHeight = origin + UiUtils2.dp2px(50);
        ValueAnimator valueAnimator1 = ValueAnimator.ofInt(origin, newHeight);
        valueAnimator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (int) valueAnimator.getAnimatedValue();
                // Both views get the same height on every frame, so the result layout stays the
                // same height as the envelope while it grows.
                resultParams.height = value;
                resultLayout.setLayoutParams(resultParams);
                envelopeParams.height = value;
                envelopeImage.setLayoutParams(envelopeParams);
            }
        });
        valueAnimator1.setDuration(500);


        AnimatorSet valueAnimatorSet = new AnimatorSet();
        valueAnimatorSet.setInterpolator(new LinearInterpolator());

        // The growth starts only after the 1500 ms fade ends, so the set runs about 2000 ms in
        // all.
        valueAnimatorSet.play(valueAnimator1).after(fade);

        valueAnimatorSet.start();
        // Added after start(), yet it still gets onAnimationEnd, since the set ends about two
        // seconds later.
        valueAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                footerLayout.setVisibility(View.VISIBLE);

                // The VIP entry fades from 0.2 to full alpha, and the scale animation below then
                // pulses it between 1.0 and 1.1 around its centre, reversing forever until the
                // view's animation is cleared.
                ObjectAnimator vipFade = ObjectAnimator.ofFloat(vipLayout, View.ALPHA, 0.2f, 1);
                vipFade.setDuration(animationDuration);
                vipFade.start();

                Animation alphaAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                alphaAnimation.setDuration(animationDuration);
                alphaAnimation.setRepeatMode(Animation.REVERSE);
                alphaAnimation.setRepeatCount(Animation.INFINITE);
                vipLayout.startAnimation(alphaAnimation);


            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }
        });
    }

    // 通过反射设置显示状态后直接提交事务，允许状态丢失
    public void showAlert(FragmentManager fragmentManager,String tag) {
        // Sets the same two DialogFragment fields that show() sets, then commits with
        // commitAllowingStateLoss so it won't throw after state is saved. If either field is not
        // found, the exception is printed and the transaction still commits.
        try {
            Field fieldA = DialogFragment.class.getDeclaredField("mDismissed");
            fieldA.setAccessible(true);
            fieldA.set(this, false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        try {
            Field fieldA = DialogFragment.class.getDeclaredField("mShownByMe");
            fieldA.setAccessible(true);
            fieldA.set(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        FragmentTransaction waitingMsgDialogTransaction = fragmentManager.beginTransaction();
        waitingMsgDialogTransaction.add(this, tag);
        waitingMsgDialogTransaction.commitAllowingStateLoss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Ids with no case fall through, but every click is still tracked.
        switch (v.getId()) {
            case R.id.btn_skip:
                skipImage.setVisibility(View.GONE);
                startOpenAnimation();
                break;
            case R.id.iv_close:
                if (listener != null) {
                    // The close button tells the listener before dismissing, while the VIP and
                    // tap-area paths post a LetterDismissEvent instead.
                    listener.dismiss();
                }
                bottomLayout.setVisibility(View.GONE);
                dismiss();
                break;
            case R.id.ll_checkbox:
                checked = !checked;
                if (checked) {
                    checkImage.setImageResource(2131558593);
                } else {
                    checkImage.setImageResource(2131558589);
                }
                // Saved on every toggle under "vip_alert", as the new value.
                PreferenceHelper.getInstance().putBoolean("vip_alert", checked);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = new Dialog(getContext());
        // Inflating with a null parent drops the root's XML layout params, so window size comes
        // only from applyWindowStyle.
        rootView = LayoutInflater.from(getContext()).inflate(2131427484, null);
        initViews();
        dialog.setContentView(rootView);
        // A touch outside cancels the dialog without posting LetterDismissEvent or calling the
        // listener.
        dialog.setCanceledOnTouchOutside(true);
        //设置window dimen
        applyWindowStyle(dialog.getWindow());
        return dialog;
    }

    /**
     * Optional: both uses check for null, so without a listener the open and close just skip the
     * callbacks.
     */
    private LetterClickListener listener;

    public void setOnLetterClickListener(LetterClickListener listener) {
        this.listener = listener;
    }

    /**
     * This and the lifecycle overrides below call super and then report the same event to Sensors
     * Analytics fragment tracking.
     */
    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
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
