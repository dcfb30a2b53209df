package obtedex.com.obtedex.ui.activity;

import app.base.BaseAuthActivity;

/**
 * All auth behaviour comes from BaseAuthActivity; only the layout differs.
 */
public class RealNameAuthActivity extends BaseAuthActivity {

    @Override
    public int getLayoutId() {
        return 2131623949;
    }
}
