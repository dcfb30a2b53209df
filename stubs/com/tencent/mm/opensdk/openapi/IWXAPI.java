/*
 * Stand-in for WeChat OpenSDK (wechat-sdk-android-without-mta 6.6.4, whose classes fail bytecode
 * verification on Java 17): the app's link to the WeChat app.
 */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean sendReq(BaseReq req);
}
