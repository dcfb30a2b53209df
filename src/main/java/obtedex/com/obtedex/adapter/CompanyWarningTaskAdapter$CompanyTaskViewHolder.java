/*
 * A RecyclerView holder that exposes ten public view fields for a warning task card, all left
 * empty by the protected constructor, which only passes the view to super. They are filled in by
 * the matching _ViewBinding class when ButterKnife binds it.
 */
package obtedex.com.obtedex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.numberprogressbar.NumberProgressBar;

public class CompanyWarningTaskAdapter$CompanyTaskViewHolder extends RecyclerView.ViewHolder {
    public TextView contract;
    public CardView item_repay_list;
    public NumberProgressBar progress_new;
    public NumberProgressBar progress_old;
    public TextView projectName;
    public ImageView status;
    public TextView stop_task;
    public TextView task_no;
    public TextView warning_time;
    public TextView warning_type;

    protected CompanyWarningTaskAdapter$CompanyTaskViewHolder(View itemView) {
        super(itemView);
    }
}
