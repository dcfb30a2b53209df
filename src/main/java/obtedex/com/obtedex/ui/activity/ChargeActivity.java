package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import app.base.NavigationActivity;

/**
 * @Desc 结算
 */

public class ChargeActivity extends NavigationActivity {


    /**
     * Supplies the content resource that NavigationActivity displays; this screen adds no logic.
     */
    @Override
    public int getNavGraphId() {
        return R.navigation.balance_charge_group_nav_graph;
    }
}
