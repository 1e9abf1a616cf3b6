/*
 * Counts down to a deadline measured on elapsedRealtime, calling onTick about once per interval
 * and onFinish once time runs out. start fixes the deadline and sends the first message; the
 * handler recomputes the time left on every message and reposts itself, and cancel sets a flag and
 * drops pending messages. All three share the object lock, so a cancel cannot interleave with a
 * tick.
 */
package app.runtime;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class CountDownTimer {
    private final long countDownInterval;
    private final long millisInFuture;
    private long stopTimeInFuture;
    private boolean cancelled = false;

    public CountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public final synchronized void cancel() {
        this.cancelled = true;
        this.handler.removeMessages(1);
    }

    public final synchronized CountDownTimer start() {
        this.cancelled = false;
        // A zero or negative duration calls onFinish at once, on the calling thread, with no
        // onTick.
        if (this.millisInFuture <= 0) {
            onFinish();
            return this;
        }
        this.stopTimeInFuture = SystemClock.elapsedRealtime() + this.millisInFuture;
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(1));
        return this;
    }

    public abstract void onFinish();

    public abstract void onTick(long millisUntilFinished);

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the timer, so
     * callbacks run on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            synchronized (CountDownTimer.this) {
                if (CountDownTimer.this.cancelled) {
                    return;
                }
                long millisLeft = CountDownTimer.this.stopTimeInFuture - SystemClock.elapsedRealtime();
                if (millisLeft <= 0) {
                    CountDownTimer.this.onFinish();
                } else if (millisLeft < CountDownTimer.this.countDownInterval) {
                    sendMessageDelayed(obtainMessage(1), millisLeft);
                } else {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    CountDownTimer.this.onTick(millisLeft);
                    // Delay is measured from before onTick so its running time is subtracted:
                    // interval 1000 with a 250 ms onTick gives 750; a 2300 ms onTick gives -1300,
                    // raised by two intervals to 700.
                    long delay = (elapsedRealtime + CountDownTimer.this.countDownInterval) - SystemClock.elapsedRealtime();
                    // Skip ticks that the onTick callback took too long to handle
                    while (delay < 0) {
                        delay += CountDownTimer.this.countDownInterval;
                    }
                    sendMessageDelayed(obtainMessage(1), delay);
                }

            }
        }
    };
}
