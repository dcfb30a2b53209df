/*
 * Base for background jobs that an executor can run: run calls call, which notifies the listener,
 * runs compute and reports success or failure. callbacksEnabled is a static switch shared by all
 * tasks; when false, compute is skipped and onTaskFinished is reported instead. Any Throwable from
 * compute goes to onTaskFinished and call returns null.
 */
package task;

import java.util.concurrent.Callable;

public abstract class WorkTask<V> implements Callable<V>, Runnable {
    public TaskListener listener;
    public boolean cancelled;
    public static boolean callbacksEnabled = true;

    public WorkTask(TaskListener listener) {
        this.listener = listener;
    }

    public V call() {
        boolean skipped = false;
        V result = null;
        try {
            if (listener != null) {
                listener.onTaskStarted(this);
            }
            // With the static switch off, nothing is computed and the listener gets onTaskFinished
            // with a null exception.
            if (!callbacksEnabled) {
                listener.onTaskFinished(this, callbacksEnabled, cancelled, null);
                skipped = true;
            } else {
                result = compute();
            }
        } catch (Throwable t) {
            if (listener != null) {
                listener.onTaskFinished(this, callbacksEnabled, cancelled, t);
            }
            return null;
        }
        if (skipped) {
            // callbacks were disabled, so nothing was computed
            return null;
        }
        // Success is reported only through onTaskSucceeded; onTaskFinished is not called on this
        // path.
        if (listener != null && callbacksEnabled) {
            listener.onTaskSucceeded(this, result);
        }
        return result;
    }

    public abstract V compute() throws Exception;

    /**
     * The result of call is dropped here, so an executor user receives results only through the
     * listener.
     */
    public void run() {
        try {
            call();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
