package obtedex.com.obtedex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.numberprogressbar.NumberProgressBar;

public class CompanyWarningTaskAdapter$CompanyTaskViewHolder_ViewBinding implements Unbinder {
    public CompanyWarningTaskAdapter$CompanyTaskViewHolder_ViewBinding(CompanyWarningTaskAdapter$CompanyTaskViewHolder companyTaskViewHolder, View view) {
        // Assigns all ten holder fields from the warning-task layout. projectName and
        // item_repay_list share ids with CompanyTaskAdapter's holder. Any id missing from the
        // inflated view, or bound to a different widget type, makes findRequiredViewAsType throw.
        companyTaskViewHolder.projectName = Utils.findRequiredViewAsType(view, 2131297534, "field 'projectName'", TextView.class);
        companyTaskViewHolder.item_repay_list = Utils.findRequiredViewAsType(view, 2131297113, "field 'item_repay_list'", CardView.class);
        companyTaskViewHolder.progress_new = Utils.findRequiredViewAsType(view, 2131297531, "field 'progress_new'", NumberProgressBar.class);
        companyTaskViewHolder.progress_old = Utils.findRequiredViewAsType(view, 2131297532, "field 'progress_old'", NumberProgressBar.class);
        companyTaskViewHolder.task_no = Utils.findRequiredViewAsType(view, 2131297875, "field 'task_no'", TextView.class);
        companyTaskViewHolder.contract = Utils.findRequiredViewAsType(view, 2131296700, "field 'contract'", TextView.class);
        companyTaskViewHolder.stop_task = Utils.findRequiredViewAsType(view, 2131297820, "field 'stop_task'", TextView.class);
        companyTaskViewHolder.warning_time = Utils.findRequiredViewAsType(view, 2131298235, "field 'warning_time'", TextView.class);
        companyTaskViewHolder.status = Utils.findRequiredViewAsType(view, 2131297795, "field 'status'", ImageView.class);
        companyTaskViewHolder.warning_type = Utils.findRequiredViewAsType(view, 2131298236, "field 'warning_type'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
