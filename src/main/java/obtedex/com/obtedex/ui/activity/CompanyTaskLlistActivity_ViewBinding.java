/*
 * Binds CompanyTaskLlistActivity's expandable list and back button by id. Both lookups are
 * required, so a missing or wrongly typed view fails during binding, and unbind releases nothing.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class CompanyTaskLlistActivity_ViewBinding implements Unbinder {
  public CompanyTaskLlistActivity_ViewBinding(CompanyTaskLlistActivity target, View source) {
    target.list_company_task = Utils.findRequiredViewAsType(source, R.id.list_company_task, "field 'list_company_task'", ExpandableListView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
