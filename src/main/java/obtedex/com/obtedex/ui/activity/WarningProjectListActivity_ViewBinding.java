/*
 * Butter Knife binding that finds list_warning_project as a RecyclerView and back as an ImageView
 * in the inflated view and assigns them to the activity's fields. It throws if either view is
 * missing or has another type, and unbind does nothing.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class WarningProjectListActivity_ViewBinding implements Unbinder {
  public WarningProjectListActivity_ViewBinding(WarningProjectListActivity target, View source) {
    target.list_warning_project = Utils.findRequiredViewAsType(source, R.id.list_warning_project, "field 'list_warning_project'", RecyclerView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
