package app.payconfig;

import android.util.Log;

/**
 * Log lines of the ChinaPay plug-in code, under one tag.
 */
public class PayLog {
    public static final String TAG = "PayLog";

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void log(String msg) {
        Log.v(TAG, msg);
    }
}
