/*
 * Finds FinanceServiceListActivity's list, title and back views in the given root view by id and
 * assigns them straight into the activity's public fields.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class FinanceServiceListActivity_ViewBinding implements Unbinder {
    /**
     * Each lookup is a required view of the stated class, so a layout that lacks one of these ids
     * fails here rather than later in initView.
     */
    public FinanceServiceListActivity_ViewBinding(FinanceServiceListActivity target, View source) {
        target.list_finance_service = Utils.findRequiredViewAsType(source, R.id.list_finance_service, "field 'list_finance_service'", RecyclerView.class);
        target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
