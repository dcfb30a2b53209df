package obtedex.com.obtedex.ui.activity;

import app.core.common.base.BaseContentActivity;

/**
 * 申请空白证明
 */

public class AskForBlankNoteActivity extends BaseContentActivity {
    /**
     * Supplies the content resource that BaseContentActivity displays; this screen adds no logic.
     */
    @Override
    public int getContentResId() {
        return 2131623938;
    }
}
