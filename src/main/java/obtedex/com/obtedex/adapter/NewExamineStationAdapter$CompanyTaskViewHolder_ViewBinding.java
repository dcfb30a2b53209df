/*
 * Fills a NewExamineStationAdapter.CompanyTaskViewHolder with the title, state, date, creator, row
 * container and check-image views of an examination task row. The adapter then writes texts and
 * the check image into these fields.
 */
package obtedex.com.obtedex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

/**
 * Binding throws if any of the six views is missing or has the wrong type.
 */
public class NewExamineStationAdapter$CompanyTaskViewHolder_ViewBinding implements Unbinder {
  /**
   * The field createTime is read from the id create_time and shows the completion date. check_img
   * must be an ImageView, because the adapter swaps its drawable.
   */
  public NewExamineStationAdapter$CompanyTaskViewHolder_ViewBinding(NewExamineStationAdapter.CompanyTaskViewHolder target,
      View source) {
    // The id is written with the full R class path, but it names the same R class that is imported
    // above.
    target.title = Utils.findRequiredViewAsType(source, obtedex.com.obtedex.R.id.title, "field 'title'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'createTime'", TextView.class);
    target.creator = Utils.findRequiredViewAsType(source, R.id.creator, "field 'creator'", TextView.class);
    target.item_task = Utils.findRequiredViewAsType(source, R.id.item_task, "field 'item_task'", LinearLayout.class);
    target.check_img = Utils.findRequiredViewAsType(source, R.id.check_img, "field 'check_img'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
