/*
 * Fills the twelve view fields of a WarningProjectAdapter.CompanyTaskViewHolder from a row
 * inflated from item_company_task. These are six text labels, a card, a NumberProgressBar, a
 * settlement text, an image and two linear layouts.
 */
package obtedex.com.obtedex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.daimajia.numberprogressbar.NumberProgressBar;

import obtedex.com.obtedex.R;

public class WarningProjectAdapter$CompanyTaskViewHolder_ViewBinding implements Unbinder {
  /**
   * Every id is required, so the row layout must contain all twelve with matching view types. The
   * progress lookup needs a NumberProgressBar instance, and a plain ProgressBar would fail the
   * cast check.
   */
  public WarningProjectAdapter$CompanyTaskViewHolder_ViewBinding(
      WarningProjectAdapter.CompanyTaskViewHolder target, View source) {
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.projectNo = Utils.findRequiredViewAsType(source, R.id.projectNo, "field 'projectNo'", TextView.class);
    target.siteProportion = Utils.findRequiredViewAsType(source, R.id.siteProportion, "field 'siteProportion'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.item_repay_list = Utils.findRequiredViewAsType(source, R.id.item_repay_list, "field 'item_repay_list'", CardView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", NumberProgressBar.class);
    target.settle_accounts = Utils.findRequiredViewAsType(source, R.id.settle_accounts, "field 'settle_accounts'", TextView.class);
    target.warning = Utils.findRequiredViewAsType(source, R.id.warning, "field 'warning'", ImageView.class);
    target.progress_view = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progress_view'", LinearLayout.class);
    target.settle_accounts_view = Utils.findRequiredViewAsType(source, R.id.settle_accounts_view, "field 'settle_accounts_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
