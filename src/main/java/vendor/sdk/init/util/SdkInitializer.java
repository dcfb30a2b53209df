package vendor.sdk.init.util;

import android.app.Activity;

/**
 * SDK setup for the start screen. App.onCreate already sets up the IM kit, crash reporting, the
 * image picker, WeChat and the pay configuration; push starts in MainActivity and face liveness in
 * RealNameAuthFragment, so nothing is left to set up here.
 */
public class SdkInitializer {

    public static void init(Activity activity) {
    }
}
