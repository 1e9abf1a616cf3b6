/*
 * Renders a countdown in seconds as separate tens and units digits for days, hours, minutes and
 * seconds. A single-thread scheduler runs tickTask every second on a background thread; it splits
 * remaining into parts and posts them to uiHandler. The handler updates the digits on its own
 * thread, fires the listener at zero and decrements remaining. Callers set setTime in seconds and
 * then call startCountdown. Detaching stops the scheduler, and reattaching subtracts the time
 * spent detached before restarting.
 */
package com.brivonix.sgh.widget;

import android.annotation.SuppressLint;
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

public class HomeTimeCounterView extends LinearLayout {

    private TextView daysBlock;
    private TextView daysTens;
    private TextView daysUnits;
    private LinearLayout expiredBlock;
    private LinearLayout hoursBlock;
    private TextView dayBlockAlt;
    private TextView hoursTens;
    private TextView hoursUnits;
    private TextView minutesTens;
    private TextView minutesUnits;
    private TextView secondsTens;
    private TextView secondsUnits;
    private TextView titleText;

    private Context context;
    CountdownListener listener;
    /**
     * Millisecond units used to split remaining after it is converted from seconds.
     */
    long msPerDay = 24 * 60 * 60 * 1000; // 24 Hours
    long msPerHour = 60 * 60 * 1000; // 1 Hour
    long msPerMinute = 60 * 1000;  // 1 Minute
    long msPerSecond = 1000; // 1 Seconds
    /**
     * Seconds left; written by the handler and read on the scheduler thread, hence volatile.
     */
    private volatile long remaining = 0;
    /**
     * Stays true until setTime receives a positive value; reattaching restarts the timer only
     * while this is false.
     */
    private boolean finished = true;
    /**
     * elapsedRealtime at detach, used to deduct the time the view was off screen.
     */
    private long detachedAt;
    private ScheduledExecutorService scheduler;    // 定时任务线程池
    // 定时任务（每秒执行一次）
    private Runnable tickTask;

    /**
     * Bound to the looper of the thread that creates the view, the main thread for normal
     * inflation, so all TextView updates happen there.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                CountdownParts parts = (CountdownParts) msg.obj;
                long hours = parts.hours;
                long hoursTen = hours / 10;
                long hoursUnit = hours - hoursTen * 10;
                long minutes = parts.minutes;
                long minutesTen = minutes / 10;
                long minutesUnit = minutes - minutesTen * 10;
                long seconds = parts.seconds;
                long secondsTen = seconds / 10;
                long secondsUnit = seconds - secondsTen * 10;

                long days = parts.days;
                long daysTen = days / 10;
                long daysUnit = days - daysTen * 10;

                // With days left the day block is shown and the expired and alternate blocks are
                // hidden; otherwise the expired block is shown and the day and hour blocks are
                // hidden.
                if (days > 0) {
                    daysBlock.setVisibility(VISIBLE);
                    expiredBlock.setVisibility(GONE);
                    dayBlockAlt.setVisibility(GONE);
                } else {
                    daysBlock.setVisibility(GONE);
                    expiredBlock.setVisibility(VISIBLE);
                    hoursBlock.setVisibility(GONE);
                }

                // Each value is shown as two digits, so 37 minutes gives tens 3 and units 7.
                daysTens.setText(daysTen + "");
                daysUnits.setText(daysUnit + "");
                hoursTens.setText(hoursTen + "");
                hoursUnits.setText(hoursUnit + "");
                minutesTens.setText(minutesTen + "");
                minutesUnits.setText(minutesUnit + "");
                secondsTens.setText(secondsTen + "");
                secondsUnits.setText(secondsUnit + "");

                // onFinish fires on the message that shows zero; the decrement below is floored,
                // so remaining stays 0 afterward.
                if (listener != null && remaining == 0) {
                    listener.onFinish();
                }

                if (remaining > 0) {
                    remaining--;
                }
            }
        }
    };

    public interface CountdownListener {
        void onFinish();
    }

    public HomeTimeCounterView(Context context) {
        this(context, null);
    }


    /**
     * Creates the tick task once; each new scheduler from startCountdown schedules this same
     * instance.
     */
    private void initTicker() {
        if (tickTask == null) {
            tickTask = new Runnable() {
                @Override
                public void run() {
                    // At zero the scheduler is shut down while the running tick still completes,
                    // and a final all-zero message is still posted so the handler can call
                    // onFinish.
                    if (remaining <= 0) {
                        finished = true;
                        remaining = 0;
                        if (scheduler != null && !scheduler.isShutdown()) {
                            scheduler.shutdown(); // 正常关闭定时任务
                        }
                    }
                    long hours, minutes, seconds, days;
                    // Seconds are converted to milliseconds, then split: for example 90061 s is 1
                    // day, 1 hour, 1 minute and 1 second.
                    long remain = remaining * 1000;

                    days = (remain / msPerDay);
                    hours = ((remain % msPerDay) / msPerHour);
                    minutes = (((remain % msPerDay) % msPerHour) / msPerMinute);
                    seconds = ((((remain % msPerDay) % msPerHour) % msPerMinute) / msPerSecond);

                    CountdownParts parts = new CountdownParts();
                    parts.hours = hours;
                    parts.minutes = minutes;
                    parts.seconds = seconds;
                    parts.days = days;

                    // Each tick hands a new parts object to the UI thread in its message.
                    Message msg = uiHandler.obtainMessage(1, parts);
                    uiHandler.sendMessage(msg);

                }
            };
        }
    }

    public long getTime() {
        return this.remaining;
    }

    public void setShowListener(CountdownListener listener) {
        this.listener = listener;
    }

    /**
     * Only a positive value clears finished; setting 0 leaves the earlier finished state in place.
     */
    public void setTime(long remaining) {
        this.remaining = remaining;
        if (remaining > 0)
            this.finished = false;
    }

    public void setTitleText(String title) {
        titleText.setText(title);
    }

    @SuppressLint("MissingInflatedId")
    public HomeTimeCounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_time_countdown, this);
        hoursTens = (TextView) view.findViewById(R.id.hour_tens);
        hoursUnits = (TextView) view.findViewById(R.id.hour_units);
        minutesTens = (TextView) view.findViewById(R.id.minute_tens);
        minutesUnits = (TextView) view.findViewById(R.id.minute_units);
        secondsTens = (TextView) view.findViewById(R.id.second_tens);
        secondsUnits = (TextView) view.findViewById(R.id.second_units);
        titleText = (TextView) view.findViewById(R.id.tv_title);

        hoursBlock = (LinearLayout) view.findViewById(R.id.ll_day);
        daysBlock = (TextView) view.findViewById(R.id.day_Layout);
        expiredBlock = (LinearLayout) view.findViewById(R.id.expired_block);
        dayBlockAlt = (TextView) view.findViewById(R.id.day_block_alt);
        daysTens = (TextView) view.findViewById(R.id.day_tens);
        daysUnits = (TextView) view.findViewById(R.id.day_units);
        initTicker();
    }

    /**
     * 启动定时器（每秒刷新一次）
     */
    public void startCountdown() {
        // Starts only when no scheduler is running, so repeated calls do not add a second ticking
        // thread; the first tick runs immediately.
        if (scheduler == null || scheduler.isShutdown()) {
            scheduler = Executors.newScheduledThreadPool(1);
            scheduler.scheduleAtFixedRate(tickTask, 0, 1, TimeUnit.SECONDS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only a countdown that detach stopped and that has not finished; for example, 120
        // s left and 45 s detached resumes at 75, clamped at 0.
        if (!finished && scheduler != null && scheduler.isShutdown()) {
            remaining = Math.max(0, remaining - (SystemClock.elapsedRealtime() - detachedAt) / 1000);
            startCountdown();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer while off screen and records when, but only if it was running.
        if (scheduler != null && !scheduler.isShutdown()) {
            scheduler.shutdownNow();
            detachedAt = SystemClock.elapsedRealtime();
        }
    }


    /**
     * Carries one tick's values from the scheduler thread to uiHandler.
     */
    public class CountdownParts {
        public long days;
        public long hours;
        public long minutes;
        public long seconds;
    }
}
