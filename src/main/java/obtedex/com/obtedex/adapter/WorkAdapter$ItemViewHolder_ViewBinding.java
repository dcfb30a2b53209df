/*
 * Fills the name label and check image of a WorkAdapter.ItemViewHolder from its row view when the
 * holder calls ButterKnife.bind.
 */
package obtedex.com.obtedex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class WorkAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The layout ids are snake_case while the fields are camelCase. Both views are required with
   * these types, or binding throws.
   */
  public WorkAdapter$ItemViewHolder_ViewBinding(WorkAdapter.ItemViewHolder target, View source) {
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.nameCheckIv = Utils.findRequiredViewAsType(source, R.id.name_check_iv, "field 'nameCheckIv'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
