package obtedex.com.obtedex.ui.activity;

import app.base.BaseMenuActivity;

import obtedex.com.obtedex.R;

/**
 *
 * 系统消息列表界面
 */
public class SysMessageActivity extends BaseMenuActivity {
    /**
     * Only the menu resource is set here; everything else is inherited from BaseMenuActivity.
     */
    @Override
    public int getMenuId() {
        return R.menu.menu_message;
    }

}
