/*
 * Stand-in for WeChat OpenSDK (wechat-sdk-android-without-mta 6.6.4, whose classes fail bytecode
 * verification on Java 17): a WeChat Pay request.
 */
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
}
