package obtedex.com.obtedex.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

/**
 * Assigns each holder field from the inflated row by view ID. findRequiredViewAsType fails if the
 * view is absent or has a different type, and the quoted field name appears in the error.
 */
public class TaskAmountChangeAdapter$CompanyTaskViewHolder_ViewBinding implements Unbinder {
    public TaskAmountChangeAdapter$CompanyTaskViewHolder_ViewBinding(TaskAmountChangeAdapter.CompanyTaskViewHolder holder, View source) {
        // The three title views are bound as TextView, so only text and visibility are used on
        // them.
        holder.radiobutton1 = Utils.findRequiredViewAsType(source, 2131297582, "field 'radiobutton1'", TextView.class);
        holder.radiobutton2 = Utils.findRequiredViewAsType(source, 2131297583, "field 'radiobutton2'", TextView.class);
        holder.radiobutton3 = Utils.findRequiredViewAsType(source, 2131297584, "field 'radiobutton3'", TextView.class);
        // These must be LinearLayouts in the row layout; any other type fails the cast.
        holder.linearlayout_change1 = Utils.findRequiredViewAsType(source, 2131297211, "field 'linearlayout_change1'", LinearLayout.class);
        holder.linearlayout_change2 = Utils.findRequiredViewAsType(source, 2131297212, "field 'linearlayout_change2'", LinearLayout.class);
        holder.linearlayout_change3 = Utils.findRequiredViewAsType(source, 2131297213, "field 'linearlayout_change3'", LinearLayout.class);
        // The six old/new views, in gzl, dj, gq order, match sub-entries 0, 1 and 2 in the
        // adapter.
        holder.before_gzl = Utils.findRequiredViewAsType(source, 2131296510, "field 'before_gzl'", TextView.class);
        holder.after_gzl = Utils.findRequiredViewAsType(source, 2131296414, "field 'after_gzl'", TextView.class);
        holder.before_dj = Utils.findRequiredViewAsType(source, 2131296508, "field 'before_dj'", TextView.class);
        holder.after_dj = Utils.findRequiredViewAsType(source, 2131296412, "field 'after_dj'", TextView.class);
        holder.before_gq = Utils.findRequiredViewAsType(source, 2131296509, "field 'before_gq'", TextView.class);
        holder.after_gq = Utils.findRequiredViewAsType(source, 2131296413, "field 'after_gq'", TextView.class);
        // These are the row totals, bound whatever the sub-entry count.
        holder.before_amount = Utils.findRequiredViewAsType(source, 2131296507, "field 'before_amount'", TextView.class);
        holder.after_amount = Utils.findRequiredViewAsType(source, 2131296411, "field 'after_amount'", TextView.class);
        holder.describe = Utils.findRequiredViewAsType(source, 2131296773, "field 'describe'", TextView.class);


    }

 @Override
 public void unbind() {
 }
}
