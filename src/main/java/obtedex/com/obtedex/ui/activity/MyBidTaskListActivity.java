package obtedex.com.obtedex.ui.activity;

import app.base.BaseActivity;

import obtedex.com.obtedex.R;

/**
 * Hosts the graph of the tasks the user has bid for.
 */
public class MyBidTaskListActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_bid_task_list;
    }
}
