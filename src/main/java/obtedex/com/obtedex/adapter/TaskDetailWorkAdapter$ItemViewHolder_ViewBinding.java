/*
 * Assigns the five child views of a staff row to a TaskDetailWorkAdapter.ItemViewHolder once
 * ButterKnife.bind locates this class by name from the holder's constructor.
 */
package obtedex.com.obtedex.adapter;

import obtedex.com.obtedex.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class TaskDetailWorkAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Each required lookup throws with the field name if the id is absent from the inflated row or
     * the view has another type. unbind leaves the fields set.
     */
    public TaskDetailWorkAdapter$ItemViewHolder_ViewBinding(TaskDetailWorkAdapter.ItemViewHolder target, View source) {
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        target.id_card = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'id_card'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
    }

 @Override
 public void unbind() {
 }
}
