/*
 * Keeps the screen on and bright with a wake lock that is let go either by release() or after
 * timeoutMillis by a task posted to the main thread. The lock is held in a static field, so all
 * instances share it and each acquire replaces the previous reference.
 */
package app.runtime;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

import java.lang.ref.WeakReference;

public class CameraWakeLock {

    private static PowerManager.WakeLock wakeLock;

    private PowerManager powerManager;

    /**
     * Default of 60 seconds, replaced by the constructor value.
     */
    private int timeoutMillis = 60 * 1000;

    public Handler handler = new Handler(Looper.getMainLooper());

    public CameraWakeLock(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public void acquire(Context context) {
        powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            // ON_AFTER_RELEASE keeps the screen lit a little longer after the lock is released.
            wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "cameraFace");
            wakeLock.acquire();
            // ReleaseTask captures the static lock when it is built here, so it targets the lock
            // just acquired.
            handler.postDelayed(new ReleaseTask(), timeoutMillis);
        }
    }

    public void release() {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
            // A pending ReleaseTask is not removed here; when it runs it finds its lock no longer
            // held and does nothing.
            wakeLock = null;
        }
        if (powerManager != null) {
            powerManager = null;
        }
    }

    // Static and holding only a weak reference, so the delayed release does not leak
    private static class ReleaseTask implements Runnable {

        /**
         * The field initializer reads the static wakeLock at construction time, so later
         * reassignment does not change which lock this task releases.
         */
        WeakReference<PowerManager.WakeLock> wakeLockWeakReference = new WeakReference<>(wakeLock);

        @Override
        public void run() {
            if (wakeLockWeakReference.get() != null && wakeLockWeakReference.get().isHeld()) {
                wakeLockWeakReference.get().release();
            }
        }
    }

}
