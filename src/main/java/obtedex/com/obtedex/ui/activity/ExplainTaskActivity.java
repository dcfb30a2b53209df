package obtedex.com.obtedex.ui.activity;

import android.widget.ImageView;

import app.base.BaseActivity;
import app.image.ImageLoader;

import obtedex.com.obtedex.R;

/**
 * The task's briefing once the contract is signed: the material image the employer attached.
 */
public class ExplainTaskActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_explain_task;
    }

    @Override
    public void initView() {
        ImageLoader.loadImage((ImageView) findViewById(R.id.image), getIntent().getStringExtra("materialImage"));
    }
}
