/*
 * Binds the required list_project RecyclerView into the fragment's field. A missing id or another
 * view type throws, and unbind leaves the reference in place.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class ToBeExamintFragment_ViewBinding implements Unbinder {
  public ToBeExamintFragment_ViewBinding(
      ToBeExamintFragment target,
      View source
  ) {
    target.list_project = Utils.findRequiredViewAsType(source, R.id.list_project, "field 'list_project'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
