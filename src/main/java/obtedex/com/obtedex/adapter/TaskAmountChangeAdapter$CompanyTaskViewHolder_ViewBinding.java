/*
 * Wires the fifteen child views of a task amount change row into a
 * TaskAmountChangeAdapter.CompanyTaskViewHolder. ButterKnife.bind, called from the holder's
 * constructor, finds this class by the holder's binary name plus "_ViewBinding" and calls the
 * (holder, View) constructor. That constructor assigns each public holder field straight from the
 * inflated row.
 */
package obtedex.com.obtedex.adapter;

import obtedex.com.obtedex.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class TaskAmountChangeAdapter$CompanyTaskViewHolder_ViewBinding implements Unbinder {
    /**
     * Runs inside the holder's constructor, so every field below is set before onBindViewHolder
     * first touches it. Each lookup throws an exception naming the field if its id is missing from
     * the row layout or the view found there has another type.
     */
    public TaskAmountChangeAdapter$CompanyTaskViewHolder_ViewBinding(TaskAmountChangeAdapter.CompanyTaskViewHolder holder, View source) {
        holder.radiobutton1 = Utils.findRequiredViewAsType(source, R.id.radiobutton1, "field 'radiobutton1'", TextView.class);
        holder.radiobutton2 = Utils.findRequiredViewAsType(source, R.id.radiobutton2, "field 'radiobutton2'", TextView.class);
        holder.radiobutton3 = Utils.findRequiredViewAsType(source, R.id.radiobutton3, "field 'radiobutton3'", TextView.class);
        holder.linearlayout_change1 = Utils.findRequiredViewAsType(source, R.id.linearlayout_change1, "field 'linearlayout_change1'", LinearLayout.class);
        holder.linearlayout_change2 = Utils.findRequiredViewAsType(source, R.id.linearlayout_change2, "field 'linearlayout_change2'", LinearLayout.class);
        holder.linearlayout_change3 = Utils.findRequiredViewAsType(source, R.id.linearlayout_change3, "field 'linearlayout_change3'", LinearLayout.class);
        holder.before_gzl = Utils.findRequiredViewAsType(source, R.id.before_gzl, "field 'before_gzl'", TextView.class);
        holder.after_gzl = Utils.findRequiredViewAsType(source, R.id.after_gzl, "field 'after_gzl'", TextView.class);
        holder.before_dj = Utils.findRequiredViewAsType(source, R.id.before_dj, "field 'before_dj'", TextView.class);
        holder.after_dj = Utils.findRequiredViewAsType(source, R.id.after_dj, "field 'after_dj'", TextView.class);
        holder.before_gq = Utils.findRequiredViewAsType(source, R.id.before_gq, "field 'before_gq'", TextView.class);
        holder.after_gq = Utils.findRequiredViewAsType(source, R.id.after_gq, "field 'after_gq'", TextView.class);
        holder.before_amount = Utils.findRequiredViewAsType(source, R.id.before_amount, "field 'before_amount'", TextView.class);
        holder.after_amount = Utils.findRequiredViewAsType(source, R.id.after_amount, "field 'after_amount'", TextView.class);
        holder.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);


    }

 /**
  * Does nothing, so the holder keeps its view references after unbinding.
  */
 @Override
 public void unbind() {
 }
}
