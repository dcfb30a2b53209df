/*
 * Stand-in for Baidu face liveness SDK (com.baidu.idl.face.platform, not served): outcome of
 * FaceSDKManager.initialize.
 */
package com.baidu.idl.face.platform.listener;

public interface IInitCallback {
    void initSuccess();

    void initFailure(int errCode, String errMsg);
}
