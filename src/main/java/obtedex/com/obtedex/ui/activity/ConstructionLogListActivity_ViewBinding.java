/*
 * Assigns the three views of ConstructionLogListActivity's layout to its fields by id. A missing
 * id, or a view of another type, fails in the constructor with an exception naming the field,
 * before initView uses it.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class ConstructionLogListActivity_ViewBinding implements Unbinder {
    public ConstructionLogListActivity_ViewBinding(ConstructionLogListActivity target, View source) {
        target.listLog = Utils.findRequiredViewAsType(source, R.id.list_log, "field 'listLog'", ExpandableListView.class);
        target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
