/*
 * Sets the five TextView fields of UnderVerifyProblemAdapter.UnderVerifyProblemViewHolder from the
 * inflated item_under_verify_problem row when ButterKnife.bind runs in that holder's constructor.
 */
package obtedex.com.obtedex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class UnderVerifyProblemAdapter$UnderVerifyProblemViewHolder_ViewBinding implements Unbinder {
  /**
   * Each lookup throws if its id is missing or its view is not a TextView, so every field is
   * non-null once binding succeeds.
   */
  public UnderVerifyProblemAdapter$UnderVerifyProblemViewHolder_ViewBinding(
      UnderVerifyProblemAdapter.UnderVerifyProblemViewHolder target, View source) {
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.confirm_cooperation = Utils.findRequiredViewAsType(source, R.id.confirm_cooperation, "field 'confirm_cooperation'", TextView.class);
    target.before = Utils.findRequiredViewAsType(source, R.id.before, "field 'before'", TextView.class);
    target.after = Utils.findRequiredViewAsType(source, R.id.after, "field 'after'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
