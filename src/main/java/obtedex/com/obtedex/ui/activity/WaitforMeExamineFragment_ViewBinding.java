/*
 * Butter Knife binding that assigns the RecyclerView with id list_wait to the fragment's list_wait
 * field. It throws if that view is missing or is not a RecyclerView.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class WaitforMeExamineFragment_ViewBinding implements Unbinder {
  public WaitforMeExamineFragment_ViewBinding(WaitforMeExamineFragment target, View source) {
    target.list_wait = Utils.findRequiredViewAsType(source, R.id.list_wait, "field 'list_wait'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
