/*
 * Stand-in for WeChat OpenSDK (wechat-sdk-android-without-mta 6.6.4, whose classes fail bytecode
 * verification on Java 17): the app's link to the WeChat app.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean sendReq(BaseReq req);

    /** Hands an answer WeChat sent to the app (the intent's extras) to the handler; false when the intent carries none. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
