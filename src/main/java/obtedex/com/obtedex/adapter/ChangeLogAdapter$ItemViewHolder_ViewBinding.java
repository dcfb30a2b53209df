/*
 * Binds the infoDate and infoAfter text views of a ChangeLogAdapter row from its item view by id;
 * a missing or wrongly typed view throws, and unbind does nothing.
 */
package obtedex.com.obtedex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class ChangeLogAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public ChangeLogAdapter$ItemViewHolder_ViewBinding(ChangeLogAdapter.ItemViewHolder target, View source) {
    target.infoDate = Utils.findRequiredViewAsType(source, R.id.infoDate, "field 'infoDate'", TextView.class);
    target.infoAfter = Utils.findRequiredViewAsType(source, R.id.infoAfter, "field 'infoAfter'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nothing to release.
  }
}
