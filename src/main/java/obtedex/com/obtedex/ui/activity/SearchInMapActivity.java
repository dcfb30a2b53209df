/*
 * Map search screen with a back icon, a search icon and a keyword box. It registers itself as the
 * click listener for both icons and dispatches in onClick by view id.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.base.BaseActivity;

public class SearchInMapActivity extends BaseActivity implements View.OnClickListener {
    public ImageView back;
    public EditText mKeyWord;
    public ImageView search;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_in_map;
    }

    @Override
    public void initView() {
        // Both icons share the single onClick below, which tells them apart by id.
        this.back.setOnClickListener(this);
        this.search.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids other than back and search return without doing anything.
        int id = v.getId();
        if (id != R.id.back) {
            if (id != R.id.search) {
                return;
            }
            if (TextUtils.isEmpty(this.mKeyWord.getText().toString())) {
            }
        }
    }
}
