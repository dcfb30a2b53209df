package obtedex.com.obtedex.ui.activity;

import app.main.common.base.BaseSimpleActivity;

/**
 * All of its content comes from the resource returned by getContentResId.
 */
public class SettingsActivity extends BaseSimpleActivity {
    @Override
    public int getContentResId() {
        return 2131623951;
    }
}
