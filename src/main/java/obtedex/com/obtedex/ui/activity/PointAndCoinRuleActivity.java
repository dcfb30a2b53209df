/*
 * Static rules screen whose only behavior is returning to the previous screen when the toolbar's
 * navigation icon is tapped.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity;

public class PointAndCoinRuleActivity extends BaseActivity {

    /**
     * Bound from R.id.toolbar by the view binding.
     */
    public Toolbar mToolbar;

    @Override
    public int getLayoutId() {
        return R.layout.act_point_and_coin_rule;
    }

    @Override
    public void initView() {
        // 设置Toolbar图标点击事件，销毁当前Activity
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());
    }
}
