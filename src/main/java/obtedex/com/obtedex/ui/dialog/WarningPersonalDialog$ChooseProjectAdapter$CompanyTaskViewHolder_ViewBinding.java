/*
 * Fills a WarningPersonalDialog row holder's name, number, view_project and person fields from its
 * row view. person is bound last but is required like the others.
 */
package obtedex.com.obtedex.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class WarningPersonalDialog$ChooseProjectAdapter$CompanyTaskViewHolder_ViewBinding implements Unbinder {
  /**
   * A missing id, or a view of another type, throws an exception naming the quoted field, so the
   * row layout must contain all four views.
   */
  public WarningPersonalDialog$ChooseProjectAdapter$CompanyTaskViewHolder_ViewBinding(WarningPersonalDialog$ChooseProjectAdapter$CompanyTaskViewHolder target,
      View source) {
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.view_project = Utils.findRequiredViewAsType(source, R.id.view_project, "field 'view_project'", LinearLayout.class);
    target.person = Utils.findRequiredViewAsType(source, R.id.person, "field 'person'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
