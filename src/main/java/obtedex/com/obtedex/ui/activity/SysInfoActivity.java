/*
 * Static system information screen; its only behaviour is that the toolbar navigation icon acts as
 * Back through onBackPressed.
 */
package obtedex.com.obtedex.ui.activity;

import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity;

import obtedex.com.obtedex.R;

public class SysInfoActivity extends BaseActivity{

    public Toolbar mToolbar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sys_info;
    }

    @Override
    public void initView() {
        mToolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });
    }
}
