package obtedex.com.obtedex.model;

/**
 * The server's WeChat pay order, handed to the WeChat SDK.
 */
public class WechatPayReq {
    public String nonceStr;
    public String prepayId;
    public String sign;
    public String timeStamp;

    public String getNonceStr() {
        return nonceStr;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getSign() {
        return sign;
    }

    public String getTimeStamp() {
        return timeStamp;
    }
}
