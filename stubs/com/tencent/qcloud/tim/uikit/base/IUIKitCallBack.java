/*
 * Stand-in for Tencent TIM UIKit (TUIKit 4.x, not served): result callback of a TUIKit call.
 */
package com.tencent.qcloud.tim.uikit.base;

public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
