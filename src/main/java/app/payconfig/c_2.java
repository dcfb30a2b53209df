package app.payconfig;

/**
 * Debug log line of the UnionPay view model; goes to PayLog.
 */
public class c_2 {
    public static void b(String msg) {
        PayLog.debug(msg);
    }
}
