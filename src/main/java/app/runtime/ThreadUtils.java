/*
 * Runs work on one shared background thread in submission order and, for executeWithCallback,
 * posts the callable's result back to the main thread.
 */
package app.runtime;

import android.os.Handler;
import android.os.Looper;

import app.logging.LogUtils;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtils {
    private static final String TAG = "r6.c";
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A single worker thread, so submitted tasks never run concurrently and run in the order
     * given.
     */
    private static ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void execute(Runnable runnable) {
        // No shutdown check here, unlike executeWithCallback; submitting to a shut-down executor
        // throws RejectedExecutionException.
        executor.submit(runnable);
    }

    public static <T> void executeWithCallback(Callable<T> callable, ResultCallback<T> callback) {
        if (executor.isShutdown()) {
            LogUtils.log(TAG, "already shutDown!");
        } else {
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    T result;
                    try {
                        result = callable.call();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A failing callable still triggers the callback, with null, so callers
                        // cannot tell a failure from a null result.
                        result = null;
                    }
                    final T finalResult = result;
                    // The callback always runs on the main looper, whichever thread submitted the
                    // work.
                    ThreadUtils.mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A null callback is allowed; the callable still runs and its result
                            // is dropped.
                            if (callback != null) {
                                try {
                                    callback.onResult(finalResult);
                                } catch (Exception e2) {
                                    // Exceptions from the callback are printed and swallowed so
                                    // they cannot crash the main thread.
                                    e2.printStackTrace();
                                }
                            }
                        }
                    });
                }
            });
        }
    }

    public interface ResultCallback<T> {
        void onResult(T t);
    }
}
