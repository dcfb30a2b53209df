package obtedex.com.obtedex.model;

/**
 * WeChat's sns/oauth2/access_token reply; errmsg is set only when the code was refused.
 */
public class WechatMoel {
    public String access_token;
    public String errmsg;
    public String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public String getOpenid() {
        return openid;
    }
}
