package app.config;

/**
 * Merchant, terminal and order values of the ChinaPay plug-in, filled from the config XML and the
 * server replies and written into the request XML.
 */
public class MerchantConfig {
    public static String configFile = "";
    public static String deviceId = "";
    public static String envName = "";
    public static String localConfig = "";
    public static String merDate = "";
    public static String merId = "";
    public static String merOrderNo = "";
    public static String merchantId = "";
    public static String orderInfo = "";
    public static String payMode = "";
    public static String pluginSerialNo = "";
    public static String pluginVersion = "";
    public static boolean productionMode;
    public static String pubKey = "";
    public static String sessionKey = "";
    public static String terminalModel = "";
    public static String terminalOs = "";
    public static String terminalPhysicalNo = "";
    public static String tn = "";
    public static String tranType = "";
    public static String version = "";
}
