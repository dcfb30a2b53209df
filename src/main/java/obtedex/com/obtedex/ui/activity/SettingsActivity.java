package obtedex.com.obtedex.ui.activity;

import app.base.NavigationActivity;

/**
 * All of its content comes from the resource returned by getNavGraphId.
 */
public class SettingsActivity extends NavigationActivity {
    @Override
    public int getNavGraphId() {
        return 2131623951;
    }
}
