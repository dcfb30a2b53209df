/*
 * Holds one list row's views, three text views (name, number and person) and a container, which
 * the matching _ViewBinding class fills from the row view rather than this constructor.
 */
package obtedex.com.obtedex.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class WarningPersonalDialog$ChooseProjectAdapter$CompanyTaskViewHolder extends RecyclerView.ViewHolder {
  public TextView name;

  public TextView number;

  public TextView person;

  public LinearLayout view_project;

  protected WarningPersonalDialog$ChooseProjectAdapter$CompanyTaskViewHolder(View itemView) {
    super(itemView);
  }
}
