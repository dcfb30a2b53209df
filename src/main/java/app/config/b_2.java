package app.config;

import app.payconfig.PayConfigHelper;

/**
 * v holds the tranReserved JSON of the UnionPay order being built. a() drops the handled pay
 * result, so the next resume does not show it again.
 */
public class b_2 {
    public static String v = "";

    public static void a() {
        PayConfigHelper.setEnvConfig(null);
    }
}
