package obtedex.com.obtedex.ui.activity;

import app.base.BaseActivity;

public class SubmitForReviewActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return 2131492991;
    }

    /**
     * Shows a fixed layout, with no views bound and no listeners set.
     */
    @Override
    public void initView() {
    }
}
