/*
 * Fills the public view fields of an AreaListViewHolder from its item view by id: the text views
 * for project number, area, phone, name, amount and settled amount, plus the card, the progress
 * bar, the nested task type list and the warning icon. unbind releases nothing and leaves the
 * fields set.
 */
package obtedex.com.obtedex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.daimajia.numberprogressbar.NumberProgressBar;

import obtedex.com.obtedex.R;

public class AreaListAdapter$AreaListViewHolder_ViewBinding implements Unbinder {
  public AreaListAdapter$AreaListViewHolder_ViewBinding(AreaListAdapter.AreaListViewHolder target,
      View source) {
    // Each lookup finds the view by id under source and casts it to the given class; a missing
    // view or a wrong type throws, and the quoted field name is used in that error.
    target.parentProjectNo = Utils.findRequiredViewAsType(source, R.id.parentProjectNo, "field 'parentProjectNo'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.item_area_list = Utils.findRequiredViewAsType(source, R.id.item_area_list, "field 'item_area_list'", CardView.class);
    target.number_progress_bar = Utils.findRequiredViewAsType(source, R.id.number_progress_bar, "field 'number_progress_bar'", NumberProgressBar.class);
    target.list_task_type = Utils.findRequiredViewAsType(source, R.id.list_task_type, "field 'list_task_type'", RecyclerView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.settle_accounts = Utils.findRequiredViewAsType(source, R.id.settle_accounts, "field 'settle_accounts'", TextView.class);
    target.warning = Utils.findRequiredViewAsType(source, R.id.warning, "field 'warning'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Nothing to release.
  }
}
