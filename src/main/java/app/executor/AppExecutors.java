package app.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Shared executor for work that must stay off the main thread (database, file parts). Tasks run
 * one at a time, in the order they were handed in.
 */
public class AppExecutors {
    private static volatile AppExecutors instance;

    private final Executor background = Executors.newSingleThreadExecutor();

    public static AppExecutors getInstance() {
        if (instance == null) {
            synchronized (AppExecutors.class) {
                if (instance == null) {
                    instance = new AppExecutors();
                }
            }
        }
        return instance;
    }

    public Executor backgroundExecutor() {
        return background;
    }
}
