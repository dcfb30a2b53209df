/*
 * Reports an IM login outcome to ResultNotifier as a Result: success with no message, or failure
 * carrying the error code and description; the router passed in is not kept.
 */
package app.upgrade;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import com.blankj.utilcode.util.LogUtils;

import app.session.ResultNotifier;

import obtedex.com.obtedex.model.Result;

public class ImLoginCallback implements IUIKitCallBack {
    public ImLoginCallback(LaunchRouter router) {
    }

    @Override
    public void onError(String module, int code, String desc) {
        LogUtils.e(new Object[]{"Login IM failed.  module = " + module + ", crrCode = " + code + ", errMsg = " + desc});
        ResultNotifier.getInstance().notifyResult(new Result(false, "code = " + code + ", msg = " + desc));
    }

    @Override
    public void onSuccess(Object data) {
        ResultNotifier.getInstance().notifyResult(new Result(true));
    }
}
