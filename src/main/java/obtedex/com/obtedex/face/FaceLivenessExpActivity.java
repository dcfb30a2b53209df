package obtedex.com.obtedex.face;

import android.content.Intent;
import android.os.Bundle;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;

import obtedex.com.obtedex.face.ui.CollectFailureActivity;

/**
 * Liveness check for real-name authentication ("username", "idNumber" extras). The face SDK is
 * not initialized without its licence; then the check counts as failed.
 */
public class FaceLivenessExpActivity extends FaceLivenessActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!FaceSDKManager.getInstance().isInitialized()) {
            startActivity(new Intent(this, CollectFailureActivity.class));
            finish();
        }
    }
}
