package obtedex.com.obtedex.ui.activity;

import app.base.BaseActivity;

import obtedex.com.obtedex.R;

/**
 * First-run guide laid over the home screen; a tap anywhere closes it.
 */
public class MaskActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_mask;
    }

    @Override
    public void initView() {
        findViewById(R.id.mask).setOnClickListener(v -> finish());
    }
}
