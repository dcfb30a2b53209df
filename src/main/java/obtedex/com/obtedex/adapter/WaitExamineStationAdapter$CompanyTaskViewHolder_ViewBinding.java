/*
 * Fills the nine view fields of a WaitExamineStationAdapter.CompanyTaskViewHolder from its
 * inflated row: six text views, two linear layouts and one image view.
 */
package obtedex.com.obtedex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class WaitExamineStationAdapter$CompanyTaskViewHolder_ViewBinding implements Unbinder {
  /**
   * The lookups run in field order. The first id missing from item_examine_station, or bound to a
   * view of another type, throws, and the fields after it stay unset.
   */
  public WaitExamineStationAdapter$CompanyTaskViewHolder_ViewBinding(
      WaitExamineStationAdapter.CompanyTaskViewHolder target, View source) {
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
    target.creator = Utils.findRequiredViewAsType(source, R.id.creator, "field 'creator'", TextView.class);
    target.item_task = Utils.findRequiredViewAsType(source, R.id.item_task, "field 'item_task'", LinearLayout.class);
    target.check_img = Utils.findRequiredViewAsType(source, R.id.check_img, "field 'check_img'", ImageView.class);
    target.click_view = Utils.findRequiredViewAsType(source, R.id.click_view, "field 'click_view'", LinearLayout.class);
    target.agree = Utils.findRequiredViewAsType(source, R.id.agree, "field 'agree'", TextView.class);
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
