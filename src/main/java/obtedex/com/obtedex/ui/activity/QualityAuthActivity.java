package obtedex.com.obtedex.ui.activity;

import app.base.NavigationActivity;

/**
 * All auth behaviour comes from the graph NavigationActivity shows; only the graph differs.
 */
public class QualityAuthActivity extends NavigationActivity {
    @Override
    public int getNavGraphId() {
        return 2131623948;
    }
}
