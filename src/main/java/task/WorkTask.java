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
        try {
            if (listener != null) {
                listener.onTaskStarted(this);
            }
            if (!callbacksEnabled) {
                listener.onTaskFinished(this, callbacksEnabled, cancelled, null);
                skipped = true;
            } else {
                compute();
            }
        } catch (Throwable t) {
            if (listener != null) {
                listener.onTaskFinished(this, callbacksEnabled, cancelled, t);
            }
            return null;
        }
        if (!skipped) {
            // a normal return from compute() is not expected
            throw null;
        }
        if (listener != null && callbacksEnabled) {
            listener.onTaskSucceeded(this, null);
        }
        return null;
    }

    public abstract V compute() throws Exception;

    public void run() {
        try {
            call();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
