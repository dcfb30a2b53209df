/*
 * Only supplies the about-screen layout id to BaseActivity and adds no behaviour of its own.
 */
package obtedex.com.obtedex.ui.activity;

import app.base.BaseActivity;

import obtedex.com.obtedex.R;

public class AboutUsActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }
}
