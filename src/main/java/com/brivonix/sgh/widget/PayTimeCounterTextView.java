/*
 * Shows a countdown as six single-digit text views (hours, minutes and seconds, each split into
 * tens and ones). A single-thread scheduler runs `ticker` once per second; it turns the remaining
 * seconds in `time` into hours, minutes and seconds and posts them to a Handler. The Handler
 * writes the digits, calls the show listener when the count is at zero, and then decrements
 * `time`. So `time` is read on the scheduler thread and written on the Handler's thread, which is
 * why it is volatile. Callers call setTime with a number of seconds and then startTimer; stopTimer
 * shuts the scheduler down.
 */
package com.brivonix.sgh.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivonix.sgh.R;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class PayTimeCounterTextView extends LinearLayout {
    long dayMillis = 24 * 3600 * 1000;
    long hourMillis = 3600 * 1000;
    long minuteMillis = 60 * 1000;
    long secondMillis = 1000;
    private Context context;
    private ScheduledExecutorService scheduler;
    /**
     * Remaining seconds. setTime sets it, the Handler decrements it once per displayed tick, and
     * the ticker clamps it to 0 when it runs out.
     */
    private volatile long time = 0;
    private TextView hourTens;
    private TextView hourOnes;
    private TextView minuteTens;
    private TextView minuteOnes;
    private TextView secondTens;
    private TextView secondOnes;
    private OnShowListener showListener;
    private Runnable ticker;
    private boolean idle = true;
    /**
     * The no-argument Handler constructor binds to the looper of the thread that builds the view,
     * so digit updates run on that thread rather than on the scheduler thread.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                TimeParts obj = (TimeParts) msg.obj;
                long hours = obj.hours;
                // Splits each value into two digits: for 37 minutes, mi = 3 and the ones digit is
                // 37 - 30 = 7.
                long i = hours / 10;
                long minutes = obj.minutes;
                long mi = minutes / 10;
                long seconds = obj.seconds;
                long si = seconds / 10;
                hourTens.setText("" + i);
                hourOnes.setText("" + (hours - i * 10));
                minuteTens.setText("" + mi);
                minuteOnes.setText("" + (minutes - mi * 10));
                secondTens.setText("" + si);
                secondOnes.setText("" + (seconds - si * 10));
                // This check runs before the decrement, so the listener fires on the tick that
                // displays all zeros. With time = 1, one tick shows 00:00:01 and sets time to 0.
                // The next tick shows zeros, calls onShow and leaves time at -1.
                if (showListener != null && time == 0) {
                    showListener.onShow();
                }
                time--;
            }
        }
    };

    public PayTimeCounterTextView(Context context) {
        this(context, null);
    }

    /**
     * Builds the Runnable only once. The constructor calls this method, so `ticker` already exists
     * by the time startTimer schedules it.
     */
    private void initTicker() {
        if (ticker == null) {
            ticker = new Runnable() {
                public void run() {
                    // Once the count is at or below zero, this resets it to 0 and shuts the
                    // scheduler down, which stops further periodic runs. The current run still
                    // posts one final all-zero reading, and that reading triggers onShow.
                    if (time <= 0) {
                        idle = true;
                        time = 0;
                        if (scheduler != null && !scheduler.isShutdown()) {
                            scheduler.shutdown();
                        }
                    }
                    // Worked example: time = 90061 gives 90,061,000 ms. That is day = 1 with
                    // 3,661,000 ms left, so hour = 1, minute = 1 and second = 1. Since 1 * 24 + 1
                    // = 25, the display shows 25:01:01.
                    long totalMillis = time * 1000;
                    long day = totalMillis / dayMillis;
                    long dayRemain = totalMillis % dayMillis;
                    long hour = dayRemain / hourMillis;
                    long hourRemain = (totalMillis % dayMillis) % hourMillis;
                    long minute = hourRemain / minuteMillis;
                    long minuteRemain = (((totalMillis % dayMillis) % hourMillis) % minuteMillis) / secondMillis;
                    TimeParts tp = new TimeParts();
                    // Days are folded into hours, so the hour display can go past 23.
                    tp.hours = day * 24 + hour;
                    tp.minutes = minute;
                    tp.seconds = minuteRemain;
                    // The `what` value of 1 is the only message type the Handler acts on.
                    Message message = uiHandler.obtainMessage(1, tp);
                    uiHandler.sendMessage(message);
                }
            };
        }
    }

    public PayTimeCounterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(R.layout.view_paytimecountertextview, this);

        hourTens = view.findViewById(R.id.hourTens);
        hourOnes = view.findViewById(R.id.hourOnes);

        minuteTens = view.findViewById(R.id.minuteTens);
        minuteOnes = view.findViewById(R.id.minuteOnes);

        secondTens = view.findViewById(R.id.secondTens);
        secondOnes = view.findViewById(R.id.secondOnes);
        initTicker();
    }

    public long getTime() {
        return time;
    }

    /**
     * Creates a scheduler only if there is none or it has been shut down, so repeated calls do not
     * stack up tickers. The delay of 0 makes the first tick run at once.
     */
    public void startTimer() {
        if (scheduler == null || scheduler.isShutdown()) {
            scheduler = Executors.newScheduledThreadPool(1);
            scheduler.scheduleAtFixedRate(ticker, 0, 1, TimeUnit.SECONDS);
        }
    }

    /**
     * Setting the field to null lets a later startTimer build a fresh scheduler. `time` is left as
     * it is, so restarting resumes from the remaining count.
     */
    public void stopTimer() {
        if (scheduler != null && !scheduler.isShutdown()) {
            scheduler.shutdown();
            scheduler = null;
        }

    }

    public void setShowListener(OnShowListener showListener) {
        this.showListener = showListener;
    }


    /**
     * Does not start the countdown. A positive value marks the view as active, and startTimer must
     * be called to begin ticking.
     */
    public void setTime(long time) {
        this.time = time;
        if (time > 0) {
            idle = false;
        }
    }

    /**
     * Called on the Handler's thread when the display reaches zero.
     */
    public interface OnShowListener {
        void onShow();
    }

    public class TimeParts {
        public long hours;
        public long minutes;
        public long seconds;
    }
}
