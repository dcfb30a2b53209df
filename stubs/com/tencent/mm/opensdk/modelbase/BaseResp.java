/*
 * Stand-in for WeChat OpenSDK (wechat-sdk-android-without-mta 6.6.4, whose classes fail bytecode
 * verification on Java 17): base of WeChat's answer to a request. An answer travels to the app's
 * WXEntryActivity as the extras of an intent (toBundle), and is read back from them.
 */
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

public abstract class BaseResp {
    public interface ErrCode {
        int ERR_OK = 0;
    }

    public int errCode;
    public String errStr;

    public void toBundle(Bundle bundle) {
        bundle.putString("wxapi_resp_type", getClass().getName());
        bundle.putInt("wxapi_resp_errcode", errCode);
        bundle.putString("wxapi_resp_errstr", errStr);
    }

    public void fromBundle(Bundle bundle) {
        errCode = bundle.getInt("wxapi_resp_errcode");
        errStr = bundle.getString("wxapi_resp_errstr");
    }
}
