package obtedex.com.obtedex.ui.activity;

import app.base.BaseActivity;

import obtedex.com.obtedex.R;

/**
 * Hosts the map graph (start: the map of tasks and companies around the user).
 */
public class MapActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_map;
    }
}
