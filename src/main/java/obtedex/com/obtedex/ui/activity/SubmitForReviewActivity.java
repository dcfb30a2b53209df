/*
 * Review-submission screen that only inflates its layout.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import app.base.BaseActivity;

public class SubmitForReviewActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_for_review;
    }

    /**
     * No views are wired here, so the screen has no click or data handling in this class.
     */
    @Override
    public void initView() {
    }
}
