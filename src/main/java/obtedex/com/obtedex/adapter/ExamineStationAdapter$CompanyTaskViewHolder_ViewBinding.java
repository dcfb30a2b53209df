package obtedex.com.obtedex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import view.binding.ViewFinder;

import obtedex.com.obtedex.R;

/**
 * ButterKnife.bind finds this class by the holder's binary name plus _ViewBinding and calls this
 * (target, View) constructor. Both names must stay in step.
 */
public class ExamineStationAdapter$CompanyTaskViewHolder_ViewBinding implements Unbinder {
    public ExamineStationAdapter$CompanyTaskViewHolder_ViewBinding(ExamineStationAdapter.CompanyTaskViewHolder target, View source) {
    // title takes its id from butterknife.R, not the app's R.
    target.title = ViewFinder.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.state = ViewFinder.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.createTime = ViewFinder.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
    target.creator = ViewFinder.findRequiredViewAsType(source, R.id.creator, "field 'creator'", TextView.class);
    target.item_task = ViewFinder.findRequiredViewAsType(source, R.id.item_task, "field 'item_task'", LinearLayout.class);
    target.check_img = ViewFinder.findRequiredViewAsType(source, R.id.check_img, "field 'check_img'", ImageView.class);
  }

}
