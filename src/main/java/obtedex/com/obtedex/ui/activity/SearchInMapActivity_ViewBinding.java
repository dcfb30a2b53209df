/*
 * Binds the back icon, search icon and keyword box onto SearchInMapActivity, throwing through
 * ButterKnife's required lookups if an id is missing or has the wrong class.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchInMapActivity_ViewBinding implements Unbinder {
    public SearchInMapActivity_ViewBinding(SearchInMapActivity searchInMapActivity, View view) {
        searchInMapActivity.back = Utils.findRequiredViewAsType(view, R.id.back, "field 'back'", ImageView.class);
        searchInMapActivity.search = Utils.findRequiredViewAsType(view, R.id.search, "field 'search'", ImageView.class);
        // The field mKeyWord is found under the layout id keyword.
        searchInMapActivity.mKeyWord = Utils.findRequiredViewAsType(view, R.id.keyword, "field 'mKeyWord'", EditText.class);
    }

    @Override
    public void unbind() {
    }
}
