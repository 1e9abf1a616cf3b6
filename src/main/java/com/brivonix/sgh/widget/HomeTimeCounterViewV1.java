/*
 * Counts down like HomeTimeCounterView but shows only hours, minutes and seconds, with whole days
 * folded into hours and capped at 99. tick runs every second on a single-thread scheduler and
 * posts a CountdownPartsV1 to uiHandler. The handler updates the digit TextViews, fires the
 * listener at zero and decrements remaining. Call setTime in seconds, then startCountdown;
 * detaching stops the scheduler and drops pending messages, and reattaching deducts the detached
 * time and restarts. setSelected switches block backgrounds and label colors between a red style
 * and a gray style.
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

public class HomeTimeCounterViewV1 extends LinearLayout {

    private TextView hoursTens;
    private TextView hoursUnits;
    private TextView minutesTens;
    private TextView minutesUnits;
    private TextView secondsTens;
    private TextView secondsUnits;
    private TextView titleText;

    private TextView daysLabel;
    private TextView hoursLabel;

    private LinearLayout daysBlock;
    private LinearLayout hoursBlock;
    private LinearLayout minutesBlock;

    private Context context;
    CountdownListenerV1 listener;
    long msPerDay = 24 * 60 * 60 * 1000; // 24 Hours
    long msPerHour = 60 * 60 * 1000; // 1 Hour
    long msPerMinute = 60 * 1000;  // 1 Minute
    long msPerSecond = 1000; // 1 Seconds
    /**
     * Seconds left, shared between the scheduler thread and the UI thread.
     */
    private volatile long remaining = 0;
    /**
     * Cleared only by a positive setTime; onAttachedToWindow restarts the timer only while it is
     * false.
     */
    private volatile boolean finished = true;
    private long detachedAt;
    private ScheduledExecutorService scheduler;    // 定时任务线程池
    // 定时任务（每秒执行一次）
    private Runnable tickTask;

    /**
     * Runs on the creating thread's looper and writes each two-digit value as tens and units text,
     * so 55 hours gives 5 and 5.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                CountdownPartsV1 parts = (CountdownPartsV1) msg.obj;

                long hours = parts.hours;
                long hoursTen = hours / 10;
                long hoursUnit = hours - hoursTen * 10;

                long minutes = parts.minutes;
                long minutesTen = minutes / 10;
                long minutesUnit = minutes - minutesTen * 10;

                long seconds = parts.seconds;
                long secondsTen = seconds / 10;
                long secondsUnit = seconds - secondsTen * 10;

                hoursTens.setText(hoursTen + "");
                hoursUnits.setText(hoursUnit + "");
                minutesTens.setText(minutesTen + "");
                minutesUnits.setText(minutesUnit + "");
                secondsTens.setText(secondsTen + "");
                secondsUnits.setText(secondsUnit + "");

                // The listener is called on the message that displays zero.
                if (listener != null && remaining == 0) {
                    listener.onFinish();
                }

                // The decrement comes after the display, so each message shows the value remaining
                // held when tick read it.
                remaining--;
            }
        }
    };

    public interface CountdownListenerV1 {
        void onFinish();
    }

    /**
     * The delegated constructor already creates tickTask, so this second initTicker call does
     * nothing because of its null check.
     */
    public HomeTimeCounterViewV1(Context context) {
        this(context, null);
        initTicker();
    }

    private void initTicker() {
        if (tickTask == null) {
            tickTask = () -> tick();
        }
    }

    /**
     * Runs on the scheduler thread. At zero it shuts the scheduler down but still posts the zero
     * reading so onFinish can fire.
     */
    private void tick() {
        if (remaining <= 0) {
            finished = true;
            remaining = 0;
            if (scheduler != null && !scheduler.isShutdown()) {
                scheduler.shutdown(); // 仅在定时器在运行且未关闭时才调用 shutdown
            }
        }
        long hours, minutes, seconds, days;
        long remain = remaining * 1000;

        days = (remain / msPerDay);
        hours = ((remain % msPerDay) / msPerHour);
        minutes = (((remain % msPerDay) % msPerHour) / msPerMinute);
        seconds = ((((remain % msPerDay) % msPerHour) % msPerMinute) / msPerSecond);

        CountdownPartsV1 parts = new CountdownPartsV1();
        // 天数折算为小时，最多显示 99
        hours = hours + days * 24;
        if (hours >= 99) {
            hours = 99;
        }
        parts.hours = hours;
        parts.minutes = minutes;
        parts.seconds = seconds;

        Message msg = uiHandler.obtainMessage(1, parts);
        uiHandler.sendMessage(msg);
    }

    public long getTime() {
        return this.remaining;
    }

    /**
     * 启动定时器（每秒刷新一次）
     */
    public void startCountdown() {
        // Creates a scheduler only when none is running; the first tick fires at once, then one
        // fires every second.
        if (scheduler == null || scheduler.isShutdown()) {
            scheduler = Executors.newScheduledThreadPool(1);
            scheduler.scheduleAtFixedRate(tickTask, 0, 1, TimeUnit.SECONDS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only an unfinished countdown whose scheduler was stopped; it subtracts the whole
        // seconds spent detached, clamped at 0.
        if (scheduler != null && scheduler.isShutdown() && !finished) {
            remaining = Math.max(0, remaining - (SystemClock.elapsedRealtime() - detachedAt) / 1000);
            startCountdown();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Always stops the scheduler, records the detach time and removes queued messages, so
        // pending updates are not applied after detach.
        super.onDetachedFromWindow();
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
        detachedAt = SystemClock.elapsedRealtime();
        uiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            daysBlock.setBackgroundResource(R.drawable.turn_round_deepred0);

            minutesBlock.setBackgroundResource(R.drawable.turn_round_deepred0);
            hoursBlock.setBackgroundResource(R.drawable.turn_round_deepred0);

            daysLabel.setTextColor(context.getResources().getColor(R.color.text_red_light));
            hoursLabel.setTextColor(context.getResources().getColor(R.color.text_red_light));
            titleText.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            daysBlock.setBackgroundResource(R.drawable.turn_round_softgray);

            minutesBlock.setBackgroundResource(R.drawable.turn_round_softgray);
            hoursBlock.setBackgroundResource(R.drawable.turn_round_softgray);

            daysLabel.setTextColor(context.getResources().getColor(R.color.text_black_title));
            hoursLabel.setTextColor(context.getResources().getColor(R.color.text_black_title));
            titleText.setTextColor(context.getResources().getColor(R.color.text_black_title));
        }
    }

    public void setShowListener(CountdownListenerV1 listener) {
        this.listener = listener;
    }

    /**
     * Seconds to count; zero or a negative value leaves finished unchanged.
     */
    public void setTime(long remaining) {
        this.remaining = remaining;
        if (remaining > 0)
            this.finished = false;
    }

    /**
     * Inflates view_time_countdown_v1 into this layout and binds the digit, label and block views
     * that setSelected and the handler depend on.
     */
    @SuppressLint("MissingInflatedId")
    public HomeTimeCounterViewV1(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_time_countdown_v1, this);
        hoursTens = (TextView) view.findViewById(R.id.hour_tens);
        hoursUnits = (TextView) view.findViewById(R.id.hour_units);
        minutesTens = (TextView) view.findViewById(R.id.minute_tens);
        minutesUnits = (TextView) view.findViewById(R.id.minute_units);
        secondsTens = (TextView) view.findViewById(R.id.second_tens);
        secondsUnits = (TextView) view.findViewById(R.id.second_units);

        daysLabel = (TextView) view.findViewById(R.id.day_text);
        hoursLabel = (TextView) view.findViewById(R.id.hour_text);

        titleText = (TextView) view.findViewById(R.id.tv_title);
        daysBlock = (LinearLayout) view.findViewById(R.id.day_block);
        hoursBlock =  (LinearLayout) view.findViewById(R.id.hour_block);
        minutesBlock = (LinearLayout) view.findViewById(R.id.minute_block);

        initTicker();
    }


    /**
     * One tick's folded hours, minutes and seconds, passed from the scheduler thread to uiHandler.
     */
    public class CountdownPartsV1 {
        public long hours;
        public long minutes;
        public long seconds;
    }
}
