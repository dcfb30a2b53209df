/*
 * Fills the three text views of a WaitExamineExplandAdapter.CompanyTaskViewHolder from its row
 * view, and runs when the holder's constructor calls ButterKnife.bind.
 */
package obtedex.com.obtedex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class WaitExamineExplandAdapter$CompanyTaskViewHolder_ViewBinding implements Unbinder {
  /**
   * Each lookup finds the view by id inside source and casts it to the given type. A missing id or
   * a view of another type throws, and the quoted field name appears in the message.
   */
  public WaitExamineExplandAdapter$CompanyTaskViewHolder_ViewBinding(
      WaitExamineExplandAdapter.CompanyTaskViewHolder target, View source) {
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
    target.creator = Utils.findRequiredViewAsType(source, R.id.creator, "field 'creator'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
