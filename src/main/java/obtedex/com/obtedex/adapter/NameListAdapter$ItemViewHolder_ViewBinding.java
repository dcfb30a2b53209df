/*
 * Fills the name, type and check-icon views of a NameListAdapter.ItemViewHolder from a staff row
 * layout. Each lookup throws IllegalStateException naming the field when the id is missing or the
 * view has another type.
 */
package obtedex.com.obtedex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class NameListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public NameListAdapter$ItemViewHolder_ViewBinding(NameListAdapter.ItemViewHolder target,
      View source) {
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.nameCheckIv = Utils.findRequiredViewAsType(source, R.id.name_check_iv, "field 'nameCheckIv'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
