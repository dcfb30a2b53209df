/*
 * Stores five required views from source into TenderDetailActivity's fields. No listeners are set
 * here; the activity attaches its own in initView. A missing id or a view of the wrong type throws
 * with the quoted description, and unbind releases nothing.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class TenderDetailActivity_ViewBinding implements Unbinder {
  public TenderDetailActivity_ViewBinding(
      TenderDetailActivity target,
      View source
  ) {
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", EditText.class);
    target.report_task = Utils.findRequiredViewAsType(source, R.id.report_task, "field 'report_task'", TextView.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.backImageView, "field 'back'", ImageView.class);
    target.task_amount =  Utils.findRequiredViewAsType(source, R.id.task_amount, "field 'task_amount'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
