/*
 * Counts down a number of seconds and shows hours, minutes and seconds as six single-digit text
 * views. Every second a one-thread scheduled executor runs the ticker, which splits remainingTime
 * into parts and posts them to a main-thread handler. The handler writes the digits, calls the
 * finish listener when the count reads zero, and then decrements it. Callers use setTime and then
 * start. Detaching stops the executor and notes the time, and reattaching subtracts the whole
 * seconds that passed and restarts.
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

public class HomeCouponCounterTextView extends LinearLayout {

    private Context context;
    private TextView hoursTens;
    private TextView hoursOnes;
    private TextView minutesTens;
    private TextView minutesOnes;
    private TextView secondsTens;
    private TextView secondsOnes;

    /**
     * Unit sizes in milliseconds, used by the ticker to split the remaining time.
     */
    long dayMillis = 24 * 60 * 60 * 1000;
    long hourMillis = 60 * 60 * 1000;
    long minuteMillis = 60 * 1000;
    long secondMillis = 1000;
    /**
     * Remaining time in seconds; the ticker multiplies it by 1000, and only the handler decrements
     * it.
     */
    private long remainingTime = 0;
    private boolean finished = true;
    /**
     * elapsedRealtime at the moment a running countdown was detached, used on reattach to deduct
     * the time spent off screen.
     */
    private long detachedAt;
    OnFinishListener listener;
    private ScheduledExecutorService timer;
    private Runnable ticker;
    /**
     * Set only when detaching stopped a live executor, so a countdown that never started is not
     * started by attaching.
     */
    private boolean stoppedOnDetach = false;

    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // What 1 is the only message the ticker posts; its payload is a RemainingTime.
            if(msg.what==1){
                RemainingTime remainingTime = (RemainingTime) msg.obj;
                // Splits each value into tens and ones digits, so 25 hours shows 2 and 5; 100 or
                // more hours gives a tens value above 9.
                long hoursTensValue = remainingTime.hours / 10;
                long minutesTensValue = remainingTime.minutes / 10;
                long secondsTensValue = remainingTime.seconds / 10;
                hoursTens.setText(hoursTensValue+"");
                hoursOnes.setText((remainingTime.hours - hoursTensValue * 10) + "");
                minutesTens.setText(minutesTensValue+"");
                minutesOnes.setText((remainingTime.minutes - minutesTensValue * 10) + "");
                secondsTens.setText(secondsTensValue+"");
                secondsOnes.setText((remainingTime.seconds - secondsTensValue * 10) + "");
                // The check comes before the decrement, so the listener fires on the update that
                // shows all zeros.
                if(listener!=null && HomeCouponCounterTextView.this.remainingTime==0){
                    listener.onFinish();
                }
                HomeCouponCounterTextView.this.remainingTime--;
            }
        }
    };

    public long getTime(){
        return remainingTime;
    }

    private void initTicker(){
        if(ticker==null){
            ticker = new Runnable() {
                @Override
                public void run() {
                    // When the count is no longer positive it is clamped to zero and the executor
                    // is shut down, but this run still posts one final zero update.
                    if(remainingTime<=0){
                        finished=true;
                        remainingTime = 0;
                        if(timer!=null && !timer.isShutdown()){
                            timer.shutdown();
                        }
                    }
                    // Example: 90061 seconds is 90,061,000 ms, giving 1 day, 1 hour, 1 minute and
                    // 1 second. Days are folded into hours, so 25 hours is shown.
                    long ms = remainingTime * 1000;
                    long day = ms /dayMillis;
                    long hour = ms % dayMillis;
                    long hour_i = hour/hourMillis;
                    hour = ms % dayMillis%hourMillis;
                    long minute_i = hour/minuteMillis;
                    long minute = ms % dayMillis%hourMillis%minuteMillis;
                    long second = minute/secondMillis;
                    RemainingTime r = new RemainingTime();
                    r.hours=hour_i+day*24;
                    r.minutes=minute_i;
                    r.seconds=second;
                    Message message = handler.obtainMessage(1,r);
                    handler.sendMessage(message);
                }
            };
        }
    }
    public void start(){
        // A new executor is created only when none is running, so repeated start calls do not
        // stack tickers; the zero initial delay makes the first tick immediate.
        if(timer==null || timer.isShutdown()){
            timer = Executors.newScheduledThreadPool(1);
            timer.scheduleAtFixedRate(ticker, 0, 1, TimeUnit.SECONDS);
        }
    }
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(stoppedOnDetach){
            stoppedOnDetach = false;
            // Deducts whole seconds spent detached and never goes below zero: 100 seconds left and
            // 30.5 seconds detached leave 70.
            remainingTime = Math.max(0, remainingTime - (SystemClock.elapsedRealtime() - detachedAt) / 1000);
            start();
        }
    }
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(timer!=null && !timer.isShutdown()){
            // shutdownNow stops further ticks; the flag and timestamp are recorded only if a
            // countdown was actually running.
            timer.shutdownNow();
            stoppedOnDetach = true;
            detachedAt = SystemClock.elapsedRealtime();
        }
        // Drops any digit updates still queued, so no text is written after detach.
        handler.removeCallbacksAndMessages(null);
    }
    public void setShowListener(OnFinishListener listener){
        this.listener = listener;
    }

    public HomeCouponCounterTextView(Context context) {
        this(context, null);
    }

    /**
     * Does not start the countdown, and only a positive value clears finished.
     */
    public void setTime(long time){
        this.remainingTime =time;

        if(time>0){
            finished =false;
        }
    }

    public HomeCouponCounterTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View rootView = inflater.inflate(R.layout.layout_coupon_counter, this);
        hoursTens = (TextView) rootView.findViewById(R.id.hours_tens);
        hoursOnes = (TextView) rootView.findViewById(R.id.hours_ones);
        minutesTens = (TextView) rootView.findViewById(R.id.min_tens);
        minutesOnes = (TextView) rootView.findViewById(R.id.min_ones);
        secondsTens = (TextView) rootView.findViewById(R.id.sec_tens);
        secondsOnes = (TextView) rootView.findViewById(R.id.sec_ones);
        // Builds the ticker once here, so start always has a runnable to schedule.
        initTicker();

    }
    public interface OnFinishListener {
        void onFinish();
    }
    /**
     * Payload posted from the ticker to the handler; hours can exceed 23 because whole days are
     * added to it.
     */
    public class RemainingTime{
        public long hours;
        public long minutes;
        public long seconds;
    }

}
