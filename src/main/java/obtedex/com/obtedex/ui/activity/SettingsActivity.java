package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import app.base.NavigationActivity;

/**
 * All of its content comes from the resource returned by getNavGraphId.
 */
public class SettingsActivity extends NavigationActivity {
    @Override
    public int getNavGraphId() {
        return R.navigation.settings_nav_graph;
    }
}
