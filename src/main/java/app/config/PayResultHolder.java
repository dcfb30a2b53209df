/*
 * Keeps the last payment result in static fields, so every instance and the static orderInfo
 * accessors share one value; the instance getters and setters for respCode and respMsg read and
 * write those same static fields.
 */
package app.config;

public class PayResultHolder {
    public static String respCode ="";
    public static String respMsg="";
    public static String  orderInfo="";

    public static String getOrderInfo() {
        return orderInfo;
    }

    public String getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public static void setOrderInfo(String orderInfo) {
        PayResultHolder.orderInfo = orderInfo;
    }

    public void setRespCode(String respCode) {
        PayResultHolder.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        PayResultHolder.respMsg = respMsg;
    }
}
