package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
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
        return R.navigation.ask_for_blank_nav_graph;
    }
}
