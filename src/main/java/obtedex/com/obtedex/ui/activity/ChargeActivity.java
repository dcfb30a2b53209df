package obtedex.com.obtedex.ui.activity;

import app.core.common.base.BaseContentActivity;

/**
 * @Desc 结算
 */

public class ChargeActivity extends BaseContentActivity {


    /**
     * Supplies the content resource that BaseContentActivity displays; this screen adds no logic.
     */
    @Override
    public int getContentResId() {
        return 2131623939;
    }
}
