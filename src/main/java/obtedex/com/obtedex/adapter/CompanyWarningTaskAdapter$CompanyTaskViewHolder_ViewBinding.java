/*
 * Fills the ten fields of a CompanyWarningTaskAdapter$CompanyTaskViewHolder from a card view. Each
 * id is looked up with a required lookup, so a missing id or a view of the wrong type throws at
 * bind time. This class takes the top-level holder type directly, and its constructor does all the
 * work. unbind releases nothing, and the holder keeps every view it was given.
 */
package obtedex.com.obtedex.adapter;

import obtedex.com.obtedex.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.numberprogressbar.NumberProgressBar;

public class CompanyWarningTaskAdapter$CompanyTaskViewHolder_ViewBinding implements Unbinder {
    public CompanyWarningTaskAdapter$CompanyTaskViewHolder_ViewBinding(CompanyWarningTaskAdapter$CompanyTaskViewHolder companyTaskViewHolder, View view) {
        companyTaskViewHolder.projectName = Utils.findRequiredViewAsType(view, R.id.projectName, "field 'projectName'", TextView.class);
        // The card root is bound alongside its children, so the whole card can be given a click
        // target.
        companyTaskViewHolder.item_repay_list = Utils.findRequiredViewAsType(view, R.id.item_repay_list, "field 'item_repay_list'", CardView.class);
        // Two separate NumberProgressBar views are bound, under ids progress_new and progress_old.
        companyTaskViewHolder.progress_new = Utils.findRequiredViewAsType(view, R.id.progress_new, "field 'progress_new'", NumberProgressBar.class);
        companyTaskViewHolder.progress_old = Utils.findRequiredViewAsType(view, R.id.progress_old, "field 'progress_old'", NumberProgressBar.class);
        companyTaskViewHolder.task_no = Utils.findRequiredViewAsType(view, R.id.task_no, "field 'task_no'", TextView.class);
        companyTaskViewHolder.contract = Utils.findRequiredViewAsType(view, R.id.contract, "field 'contract'", TextView.class);
        companyTaskViewHolder.stop_task = Utils.findRequiredViewAsType(view, R.id.stop_task, "field 'stop_task'", TextView.class);
        companyTaskViewHolder.warning_time = Utils.findRequiredViewAsType(view, R.id.warning_time, "field 'warning_time'", TextView.class);
        // The status view is an ImageView, unlike the text fields around it.
        companyTaskViewHolder.status = Utils.findRequiredViewAsType(view, R.id.status, "field 'status'", ImageView.class);
        companyTaskViewHolder.warning_type = Utils.findRequiredViewAsType(view, R.id.warning_type, "field 'warning_type'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
