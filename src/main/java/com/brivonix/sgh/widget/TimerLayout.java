/*
 * Shows a label that counts down 60 seconds after startCountdown. The deadline is kept on elapsed
 * realtime, so detaching cancels the CountDownTimer and reattaching resumes from the time left.
 * counting stays true across a detach, so isCounting still reports the countdown while the view is
 * off screen.
 */
package com.brivonix.sgh.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 获取短信验证码按钮：点击后倒计时 60 秒，倒计时期间不能再次获取
 */
public class TimerLayout extends FrameLayout {

    private static final int SECONDS = 60;

    private TextView textView;
    private CountDownTimer timer;
    private boolean counting;
    /**
     * Deadline on the SystemClock.elapsedRealtime clock, which wall-clock changes do not move.
     */
    private long endTime;

    public TimerLayout(Context context) {
        this(context, null);
    }

    public TimerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setGravity(Gravity.CENTER);
        textView.setText("获取验证码");
        addView(textView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void startCountdown() {
        // Cancels the running timer first so that two timers do not both write to the label.
        if (timer != null) {
            timer.cancel();
        }
        counting = true;
        endTime = SystemClock.elapsedRealtime() + SECONDS * 1000L;
        startTimer(SECONDS * 1000L);
    }

    private void startTimer(long millis) {
        timer = new CountDownTimer(millis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 999 rounds up: 59,400 ms left shows "60s后重新获取", and any fraction of a
                // second left still shows as 1 s.
                textView.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                counting = false;
                textView.setText("重新获取");
            }
        };
        timer.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A null timer while counting means a detach cut the countdown short. If the deadline
        // passed meanwhile, the finished state is shown directly.
        if (counting && timer == null) {
            long remaining = endTime - SystemClock.elapsedRealtime();
            if (remaining > 0) {
                startTimer(remaining);
            } else {
                counting = false;
                textView.setText("重新获取");
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            // Cancelling on detach stops ticks to a label that is no longer shown, and the null
            // field is what onAttachedToWindow checks.
            timer.cancel();
            timer = null;
        }
    }

    public void startCountDown() {
        startCountdown();
    }

    public void startTiming() {
        startCountdown();
    }

    public boolean isCounting() {
        return counting;
    }

    public boolean isTiming() {
        return counting;
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }
}
