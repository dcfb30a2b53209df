/*
 * Wires the views of one examine-station row into the public fields of an
 * ExamineStationAdapter.CompanyTaskViewHolder. ButterKnife.bind, called from that holder's
 * constructor, finds this class by the holder's name and runs this constructor, so every field is
 * set before onBindViewHolder reads it.
 */
package obtedex.com.obtedex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class ExamineStationAdapter$CompanyTaskViewHolder_ViewBinding implements Unbinder {
    public ExamineStationAdapter$CompanyTaskViewHolder_ViewBinding(ExamineStationAdapter.CompanyTaskViewHolder target, View source) {
    // findRequiredViewAsType throws if the id is missing from the row or the view is not of the
    // given class; the quoted text only names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, obtedex.com.obtedex.R.id.title, "field 'title'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
    target.creator = Utils.findRequiredViewAsType(source, R.id.creator, "field 'creator'", TextView.class);
    target.item_task = Utils.findRequiredViewAsType(source, R.id.item_task, "field 'item_task'", LinearLayout.class);
    target.check_img = Utils.findRequiredViewAsType(source, R.id.check_img, "field 'check_img'", ImageView.class);
  }

 @Override
 public void unbind() {
 }
}
