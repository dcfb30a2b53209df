/*
 * Fills the three TextViews of a NameListAdapter.TopViewHolder for the header row. The nameTv
 * field comes from the view with id name, not name_tv as in staff rows, and a missing or mistyped
 * view throws.
 */
package obtedex.com.obtedex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class NameListAdapter$TopViewHolder_ViewBinding implements Unbinder {
  public NameListAdapter$TopViewHolder_ViewBinding(NameListAdapter.TopViewHolder target,
      View source) {
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameTv'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
