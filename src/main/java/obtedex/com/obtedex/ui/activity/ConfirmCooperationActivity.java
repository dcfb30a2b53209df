/*
 * An activity that shows the activity_confirm_collaboration layout and does nothing in initData.
 */
package obtedex.com.obtedex.ui.activity;

import app.base.BaseActivity;

import obtedex.com.obtedex.R;

public class ConfirmCooperationActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_collaboration;
    }

    @Override
    public void initData() {

    }


}
