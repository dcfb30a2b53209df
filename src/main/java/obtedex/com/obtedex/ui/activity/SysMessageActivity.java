package obtedex.com.obtedex.ui.activity;

import app.base.NavigationActivity;

import obtedex.com.obtedex.R;

/**
 *
 * 系统消息列表界面
 */
public class SysMessageActivity extends NavigationActivity {
    /**
     * Only the graph resource is set here; everything else is inherited from NavigationActivity.
     */
    @Override
    public int getNavGraphId() {
        return R.navigation.sys_message_nav_graph;
    }

}
