/*
 * Binds the seven TextView fields of UserSearchAdapter.SearchUserViewHolder from the inflated
 * item_people_search row when ButterKnife.bind runs in that holder's constructor.
 */
package obtedex.com.obtedex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class UserSearchAdapter$SearchUserViewHolder_ViewBinding implements Unbinder {
  /**
   * findRequiredViewAsType throws when an id is absent or its view is not a TextView, so the
   * search layout must contain all seven ids. These fields sit alongside the data binding that the
   * adapter attaches to the same row.
   */
  public UserSearchAdapter$SearchUserViewHolder_ViewBinding(
      UserSearchAdapter.SearchUserViewHolder target, View source) {
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.chat = Utils.findRequiredViewAsType(source, R.id.chat, "field 'chat'", TextView.class);
    target.normal = Utils.findRequiredViewAsType(source, R.id.normal, "field 'normal'", TextView.class);
    target.technology = Utils.findRequiredViewAsType(source, R.id.technology, "field 'technology'", TextView.class);
    target.service = Utils.findRequiredViewAsType(source, R.id.service, "field 'service'", TextView.class);
    target.efficiency = Utils.findRequiredViewAsType(source, R.id.efficiency, "field 'efficiency'", TextView.class);
    target.tasknum = Utils.findRequiredViewAsType(source, R.id.tasknum, "field 'tasknum'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
