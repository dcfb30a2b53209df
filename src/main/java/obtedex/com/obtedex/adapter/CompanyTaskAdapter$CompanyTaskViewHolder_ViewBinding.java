/*
 * Binds a CompanyTaskAdapter project card: when ButterKnife binds the holder, this looks up the
 * card's views by id and stores each one in the holder's field of the same name. The views are six
 * text fields, the CardView itself, a NumberProgressBar, the settled amount text and the warning
 * icon. Every lookup is a required one, so an item layout that lacks one of these ids fails at
 * bind time instead of producing a null field. unbind releases nothing, and the holder's fields
 * keep their views.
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

public class CompanyTaskAdapter$CompanyTaskViewHolder_ViewBinding implements Unbinder {
    public CompanyTaskAdapter$CompanyTaskViewHolder_ViewBinding(CompanyTaskAdapter.CompanyTaskViewHolder companyTaskViewHolder, View view) {
        companyTaskViewHolder.projectName = Utils.findRequiredViewAsType(view, R.id.projectName, "field 'projectName'", TextView.class);
        companyTaskViewHolder.endTime = Utils.findRequiredViewAsType(view, R.id.endTime, "field 'endTime'", TextView.class);
        companyTaskViewHolder.amount = Utils.findRequiredViewAsType(view, R.id.amount, "field 'amount'", TextView.class);
        companyTaskViewHolder.projectNo = Utils.findRequiredViewAsType(view, R.id.projectNo, "field 'projectNo'", TextView.class);
        companyTaskViewHolder.siteProportion = Utils.findRequiredViewAsType(view, R.id.siteProportion, "field 'siteProportion'", TextView.class);
        companyTaskViewHolder.description = Utils.findRequiredViewAsType(view, R.id.description, "field 'description'", TextView.class);
        // The card root is bound as well because the adapter uses it as the click target for the
        // whole item.
        companyTaskViewHolder.item_repay_list = Utils.findRequiredViewAsType(view, R.id.item_repay_list, "field 'item_repay_list'", CardView.class);
        // This is the progress bar the adapter fills from the parsed site proportion value.
        companyTaskViewHolder.progress = Utils.findRequiredViewAsType(view, R.id.progress, "field 'progress'", NumberProgressBar.class);
        companyTaskViewHolder.settle_accounts = Utils.findRequiredViewAsType(view, R.id.settle_accounts, "field 'settle_accounts'", TextView.class);
        // This icon is swapped among three warning images and also has its own click target.
        companyTaskViewHolder.warning = Utils.findRequiredViewAsType(view, R.id.warning, "field 'warning'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
