/*
 * Stores the materials list and submit button from the inflated layout into the activity's fields,
 * which initData then sets up.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class ConfirmHandOverActivity_ViewBinding implements Unbinder {
  public ConfirmHandOverActivity_ViewBinding(ConfirmHandOverActivity activity, View source) {
    // The lookup throws if rv_task_material is absent or not a RecyclerView, and the message names
    // the field.
    activity.rvTaskMaterial = Utils.findRequiredViewAsType(source, R.id.rv_task_material, "field 'rvTaskMaterial'", RecyclerView.class);
    activity.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
