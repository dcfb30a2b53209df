/*
 * Splash screen that uses the base class's status-bar hook to run SdkInitializer.init with this
 * activity, and sets a fixed system UI visibility flag on the decor view in initView.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import vendor.sdk.init.util.SdkInitializer;

import app.base.BaseActivity;

public class SplashActivity extends BaseActivity {
    @Override
    public void initStatusBar() {
        // SDK setup is placed in the status-bar hook, so it runs whenever BaseActivity calls
        // initStatusBar, and the default status-bar handling is replaced.
        SdkInitializer.init(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_splash;
    }

    @Override
    public void initView() {
        getWindow().getDecorView().setSystemUiVisibility(2);
    }
}
