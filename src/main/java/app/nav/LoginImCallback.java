/*
 * Reports the outcome of an IM login to the shared ResultNotifier instance. Success sends a
 * Result(true). An error logs the module, code and message, then sends a failed Result whose text
 * carries the code and message.
 */
package app.nav;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import com.blankj.utilcode.util.LogUtils;

import app.session.ResultNotifier;

import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.ui.fragment.SplashFragment;

public class LoginImCallback implements IUIKitCallBack {
    public LoginImCallback(SplashFragment mSplashFragment) {

    }

    @Override
    public void onSuccess(Object data) {
        ResultNotifier.getInstance().notifyResult(new Result(true));
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
        LogUtils.e(new Object[]{"Login IM failed.  module = " + module + ", crrCode = " + errCode + ", errMsg = " + errMsg});
        ResultNotifier.getInstance().notifyResult(new Result(false, "code = " + errCode + ", msg = " + errMsg));
    }

}
