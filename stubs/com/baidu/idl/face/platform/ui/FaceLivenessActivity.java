/*
 * Stand-in for Baidu face liveness SDK (com.baidu.idl.face.platform, not served): the liveness
 * screen an app extends. Without an initialized SDK (the licence always refuses) it shows the
 * refusal and does no check.
 */
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceSDKManager;

public class FaceLivenessActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!FaceSDKManager.getInstance().isInitialized()) {
            TextView text = new TextView(this);
            text.setText("人脸识别授权失败");
            setContentView(text);
        }
    }
}
