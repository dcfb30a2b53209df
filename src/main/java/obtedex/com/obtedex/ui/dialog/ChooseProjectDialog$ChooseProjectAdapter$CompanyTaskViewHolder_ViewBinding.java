/*
 * Fills a ChooseProjectDialog row holder's name, number and view_project fields from its row view;
 * the holder's constructor triggers this through ButterKnife.bind.
 */
package obtedex.com.obtedex.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class ChooseProjectDialog$ChooseProjectAdapter$CompanyTaskViewHolder_ViewBinding implements Unbinder {
  /**
   * Each lookup requires the id to exist with the given view type and otherwise throws an
   * exception naming the quoted field.
   */
  public ChooseProjectDialog$ChooseProjectAdapter$CompanyTaskViewHolder_ViewBinding(ChooseProjectDialog.ChooseProjectAdapter.CompanyTaskViewHolder target,
      View source) {
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.view_project = Utils.findRequiredViewAsType(source, R.id.view_project, "field 'view_project'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
