/*
 * Holds one list row's views, two text views and a clickable container, which the matching
 * _ViewBinding class fills from the row view rather than this constructor.
 */
package obtedex.com.obtedex.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ChooseWorkerDialog$ChooseProjectAdapter$CompanyTaskViewHolder extends RecyclerView.ViewHolder {
  public TextView name;

  public TextView number;

  public LinearLayout view_project;

  protected ChooseWorkerDialog$ChooseProjectAdapter$CompanyTaskViewHolder(View itemView) {
    super(itemView);
  }
}
