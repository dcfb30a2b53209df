package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import app.base.NavigationActivity;

/**
 * All auth behaviour comes from the graph NavigationActivity shows; only the graph differs.
 */
public class RealNameAuthActivity extends NavigationActivity {

    @Override
    public int getNavGraphId() {
        return R.navigation.real_name_auth_nav_graph;
    }
}
