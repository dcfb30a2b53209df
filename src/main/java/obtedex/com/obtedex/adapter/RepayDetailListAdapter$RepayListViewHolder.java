/*
 * Holds the seven views of a repayment row as public fields. The constructor only passes the row
 * view up, so the fields stay null until the binding class fills them.
 */
package obtedex.com.obtedex.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class RepayDetailListAdapter$RepayListViewHolder extends RecyclerView.ViewHolder {
  public TextView updateTime;

  public TextView principal;

  public TextView repayStatusName;

  public TextView repayType;

  public TextView interest;

  public TextView checkStatus;

  public LinearLayout item_repay_list;

  protected RepayDetailListAdapter$RepayListViewHolder(View itemView) {
    super(itemView);
  }
}
