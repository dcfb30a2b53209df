/*
 * Assigns the activity's three view fields from views found by id under the source view.
 * findRequiredViewAsType throws if an id is missing or the view has another class, so the layout
 * must hold all three. unbind releases nothing, so the fields keep their views.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class TaskAmountChangeActivity_ViewBinding implements Unbinder {
    public TaskAmountChangeActivity_ViewBinding(TaskAmountChangeActivity target, View source) {
        target.list_change = Utils.findRequiredViewAsType(source, R.id.list_change, "field 'list_change'", RecyclerView.class);
        target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
