/*
 * Shows a countdown as six single-digit TextViews for hours, minutes and seconds, with whole days
 * folded into the hours. setTime loads the remaining seconds, and startCountdown runs tickTask
 * once a second on a one-thread executor. Each tick splits remainingSeconds into parts and posts
 * them to updateHandler. The handler writes the digits, calls the finish listener when the value
 * is 0, and then decrements it, so the executor thread reads remainingSeconds while the handler's
 * thread writes it. When the value has reached 0 or below, the tick shuts the executor down.
 */
package com.brivonix.sgh.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivonix.sgh.R;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 倒计时
 */
public class RedPackageCounterTextView extends LinearLayout {

    private Context context;
    CountdownListener finishListener;

    public interface CountdownListener {
        void onCountdownFinish();
    }

    public class TimeParts {
        public long hours;
        public long minutes;
        public long seconds;
    }

    /**
     * Sizes in milliseconds, used only to split a duration; tickTask first turns seconds into
     * milliseconds.
     */
    long dayMillis = 24 * 3600 * 1000;
    long hourMillis = 3600 * 1000;
    long minuteMillis = 60 * 1000;
    long secondMillis = 1000;

    /**
     * Only updateHandler decrements this, once per displayed tick; tickTask clamps it back to 0
     * when it goes negative.
     */
    private volatile long remainingSeconds = 0;
    private boolean finished = true;

    private TextView hourTensView;
    private TextView hourOnesView;

    private TextView minuteTensView;
    private TextView minuteOnesView;

    private TextView secondTensView;
    private TextView secondOnesView;

    private ScheduledExecutorService scheduler;

    private boolean resumeOnAttach;
    private long detachedAt;

    private Runnable tickTask;

    /**
     * Handler() with no Looper uses the Looper of the thread that builds the view, so the digit
     * updates run on that thread.
     */
    private Handler updateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                RedPackageCounterTextView.TimeParts timeParts = (TimeParts) msg.obj;
                // For example, 27 hours gives tens 2 and ones 27-20=7. At 100 hours or more the
                // tens value is 10 or more and shows as two characters.
                long hourTens = timeParts.hours / 10;
                long minuteTens = timeParts.minutes / 10;
                long secondTens = timeParts.seconds / 10;
                hourTensView.setText(hourTens + "");
                hourOnesView.setText((timeParts.hours - hourTens * 10) + "");
                minuteTensView.setText(minuteTens + "");
                minuteOnesView.setText((timeParts.minutes - minuteTens * 10) + "");
                secondTensView.setText(secondTens + "");
                secondOnesView.setText((timeParts.seconds - secondTens * 10) + "");
                // Trace for setTime(3): the display shows 3, 2, 1 and then 0. The listener fires
                // on the 0 display, after which the value becomes -1, so getTime returns -1 once
                // the countdown has finished.
                if (finishListener != null && remainingSeconds == 0) {
                    finishListener.onCountdownFinish();
                }
                remainingSeconds = remainingSeconds - 1;
            }
        }
    };

    private void initTickTask() {
        if (tickTask == null) {
            // The tick never decrements the count itself, so the count advances only as
            // updateHandler processes each posted message.
            tickTask = new Runnable() {
                @Override
                public void run() {
                    if (remainingSeconds <= 0) {
                        finished = true;
                        remainingSeconds = 0;
                        if (scheduler != null && !scheduler.isShutdown()) {
                            // shutdown stops later runs of this periodic task. The current run
                            // still posts the zero display below, and that display is what
                            // triggers the finish listener.
                            scheduler.shutdown();
                        }
                    }
                    // Despite its name, this value is in milliseconds. For example, 90061 seconds
                    // splits into 1 day, 1 hour, 1 minute and 1 second, shown as hours 25, minutes
                    // 01 and seconds 01.
                    long totalSeconds = remainingSeconds * 1000;
                    long days = totalSeconds / dayMillis;
                    long hours = (totalSeconds % dayMillis) / hourMillis;
                    long minutes = ((totalSeconds % dayMillis) % hourMillis) / minuteMillis;
                    long seconds = (((totalSeconds % dayMillis) % hourMillis) % minuteMillis) / secondMillis;
                    RedPackageCounterTextView.TimeParts timeParts = new RedPackageCounterTextView.TimeParts();
                    timeParts.hours = hours + days * 24;
                    timeParts.minutes = minutes;
                    timeParts.seconds = seconds;
                    Message message = updateHandler.obtainMessage(1, timeParts);
                    updateHandler.sendMessage(message);
                }
            };
        }
    }

    public RedPackageCounterTextView(Context context) {
        this(context, null);
    }

    public RedPackageCounterTextView(Context context,
            AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the inflated digit views directly to this
        // LinearLayout.
        View rootView = inflater.inflate(R.layout.layout_counter_components, this);
        // 获取需要显示时间的 TextView 控件
        hourTensView = rootView.findViewById(R.id.hour_tens);
        hourOnesView = rootView.findViewById(R.id.hour_ones);
        minuteTensView = rootView.findViewById(R.id.minute_tens);
        minuteOnesView = rootView.findViewById(R.id.minute_ones);
        secondTensView = rootView.findViewById(R.id.second_tens);
        secondOnesView = rootView.findViewById(R.id.second_ones);
        initTickTask();
    }


    public long getTime() {
        return remainingSeconds;
    }

    public void startCountdown() {
        // Does nothing while a live executor exists, so repeated calls never stack ticks. After a
        // finished countdown has shut the executor down, a new call creates a fresh one whose
        // first tick runs at once.
        if (scheduler == null || scheduler.isShutdown()) {
            scheduler = Executors.newScheduledThreadPool(1);
            scheduler.scheduleAtFixedRate(tickTask, 0, 1, TimeUnit.SECONDS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resumeOnAttach) {
            resumeOnAttach = false;
            remainingSeconds = Math.max(0, remainingSeconds - (SystemClock.elapsedRealtime() - detachedAt) / 1000);
            startCountdown();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (scheduler != null && !scheduler.isShutdown()) {
            scheduler.shutdownNow();
            resumeOnAttach = true;
            detachedAt = SystemClock.elapsedRealtime();
        }
    }

    public void setShowListener(RedPackageCounterTextView.CountdownListener listener) {
        finishListener = listener;
    }

    public void setTime(long remainingSeconds) {
        // Can be called while running; the next tick shows the new value.
        this.remainingSeconds = remainingSeconds;
        if (remainingSeconds > 0) {
            finished = false;
        }
    }

}
