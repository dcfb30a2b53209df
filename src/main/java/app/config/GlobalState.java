/*
 * Process-wide static state shared by the payment request code and the network executor: the
 * selected base URL, the current connection and executor, the raw network reply, and the last
 * failure code and description. PayQueryTask polls netResult and connection from a background
 * thread, so these fields are the hand-off between the executor and the task.
 */
package app.config;

import task.SecureConnectTask;
import task.TaskExecutor;

public class GlobalState {
    /**
     * 生产环境
     */
    public static String productionUrl = "https://mobile.chinapay.com/CPPayWeb";
    /**
     * 内网端口地址
     */
    public static String intranetUrl = "http://172.17.195.37:9080/CPPayWeb";
    /**
     * 外网直连地址
     */
    public static String directUrl = "https://203.0.113.3/CPPayWeb";
    /**
     * 测试环境
     */
    public static String testUrl = "https://mobile-test.chinapay.com/CPPayWeb";
    /**
     * 内网测试地址
     */
    public static String testIntranetUrl = "http://203.0.113.109:9080/CPPayWeb";
    /**
     * 当前运行环境
     */
    public static String baseUrl="";
    /**
     * 缓存订单
     */
    public static String orderCache="";
    /**
     * session中取出商户信息
     */
    public static String sessionCache="";
    /**
     * 网络状态
     */
    public static byte state;

    /**
     * 网络连接
     */
    public static SecureConnectTask connection;
    /**
     * 网络结果
     */
    public static String netResult;
    /**
     * 故障信息
     */
    public static String respCode = "";
    /**
     * 故障描述
     */
    public static String respDesc = "";

    /**
     * 网络请求
     */
    public static TaskExecutor httpClient;

    /**
     * 重置全局信息
     */
    public static void reset(){
        // Clears only the per-request fields; baseUrl and the environment addresses keep their
        // values.
        sessionCache="";
        orderCache = "";
        netResult = null;
        connection = null;
        state = 0;
        respCode = "";
        respDesc = "";
        httpClient = null;

    }
}
