package obtedex.com.obtedex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import c.b.c_2;

import obtedex.com.obtedex.R;

/**
 * Fills all nine holder fields from the row view. The layout must supply each id with the matching
 * type: LinearLayout for item_task and click_view, ImageView for check_img, and TextView for the
 * rest.
 */
public class WaitExamineStationAdapter$CompanyTaskViewHolder_ViewBinding implements Unbinder {
  public WaitExamineStationAdapter$CompanyTaskViewHolder_ViewBinding(
      WaitExamineStationAdapter.CompanyTaskViewHolder target, View source) {
    target.title = c_2.b(source, R.id.title, "field 'title'", TextView.class);
    target.state = c_2.b(source, R.id.state, "field 'state'", TextView.class);
    target.createTime = c_2.b(source, R.id.createTime, "field 'createTime'", TextView.class);
    target.creator = c_2.b(source, R.id.creator, "field 'creator'", TextView.class);
    target.item_task = c_2.b(source, R.id.item_task, "field 'item_task'", LinearLayout.class);
    target.check_img = c_2.b(source, R.id.check_img, "field 'check_img'", ImageView.class);
    target.click_view = c_2.b(source, R.id.click_view, "field 'click_view'", LinearLayout.class);
    target.agree = c_2.b(source, R.id.agree, "field 'agree'", TextView.class);
    target.no = c_2.b(source, R.id.no, "field 'no'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
