package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchInMapActivity_ViewBinding implements Unbinder {
    /**
     * mKeyWord is bound with the same id that SearchActivity uses for its keyword box.
     */
    public SearchInMapActivity_ViewBinding(SearchInMapActivity searchInMapActivity, View view) {
        searchInMapActivity.back = Utils.findRequiredViewAsType(view, 2131296476, "field 'back'", ImageView.class);
        searchInMapActivity.search = Utils.findRequiredViewAsType(view, 2131297709, "field 'search'", ImageView.class);
        searchInMapActivity.mKeyWord = Utils.findRequiredViewAsType(view, 2131297136, "field 'mKeyWord'", EditText.class);
    }

    @Override
    public void unbind() {
    }
}
