/*
 * Fills a ChooseWorkerDialog row holder's name, number and view_project fields from its row view;
 * each view must exist with the given type.
 */
package obtedex.com.obtedex.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class ChooseWorkerDialog$ChooseProjectAdapter$CompanyTaskViewHolder_ViewBinding implements Unbinder {
  /**
   * A missing view, or a view of another type, throws an exception naming the quoted field.
   */
  public ChooseWorkerDialog$ChooseProjectAdapter$CompanyTaskViewHolder_ViewBinding(ChooseWorkerDialog$ChooseProjectAdapter$CompanyTaskViewHolder target,
      View source) {
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.view_project = Utils.findRequiredViewAsType(source, R.id.view_project, "field 'view_project'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
