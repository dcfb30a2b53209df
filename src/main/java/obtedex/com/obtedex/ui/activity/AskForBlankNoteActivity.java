package obtedex.com.obtedex.ui.activity;

import app.base.NavigationActivity;

/**
 * 申请空白证明
 */

public class AskForBlankNoteActivity extends NavigationActivity {
    /**
     * Supplies the content resource that NavigationActivity displays; this screen adds no logic.
     */
    @Override
    public int getNavGraphId() {
        return 2131623938;
    }
}
