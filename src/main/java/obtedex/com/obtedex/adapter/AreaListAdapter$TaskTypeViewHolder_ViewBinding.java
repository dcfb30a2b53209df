/*
 * Binds the type_name text view of a TaskTypeViewHolder from its item view by id, throwing if it
 * is missing or of another type; unbind does nothing.
 */
package obtedex.com.obtedex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class AreaListAdapter$TaskTypeViewHolder_ViewBinding implements Unbinder {
  public AreaListAdapter$TaskTypeViewHolder_ViewBinding(AreaListAdapter.TaskTypeViewHolder target,
      View source) {
    target.type_name = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'type_name'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nothing to release.
  }
}
