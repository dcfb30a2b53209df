/*
 * Stand-in for WeChat OpenSDK (wechat-sdk-android-without-mta 6.6.4, whose classes fail bytecode
 * verification on Java 17). WeChat counts as installed when the package manager knows
 * "com.tencent.mm". A request is handed over only to an installed WeChat after registerApp; no
 * WeChat answers here, so a login or payment sent this way never completes (stays unpaid) unless
 * an answer is delivered to the app's WXEntryActivity / WXPayEntryActivity (handleIntent: a login
 * or payment answer).
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        Context appContext = context.getApplicationContext();
        return new IWXAPI() {
            private String registeredAppId;

            @Override
            public boolean registerApp(String id) {
                registeredAppId = id;
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                try {
                    appContext.getPackageManager().getPackageInfo("com.tencent.mm", 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return registeredAppId != null && isWXAppInstalled();
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                Bundle extras = intent == null ? null : intent.getExtras();
                String type = extras == null ? null : extras.getString("wxapi_resp_type");
                BaseResp resp;
                if (SendAuth.Resp.class.getName().equals(type)) {
                    resp = new SendAuth.Resp();
                } else if (PayResp.class.getName().equals(type)) {
                    resp = new PayResp();
                } else {
                    return false;
                }
                resp.fromBundle(extras);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
