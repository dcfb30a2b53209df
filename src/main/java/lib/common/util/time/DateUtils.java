/*
 * Turns epoch milliseconds into text using the pattern and time zone of the caller's
 * SimpleDateFormat.
 */
package lib.common.util.time;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date formatting for epoch milliseconds.
 */
public final class DateUtils {

    private DateUtils() {
    }

    public static String formatMillis(long millis, SimpleDateFormat format) {
        return format.format(new Date(millis));
    }
}
