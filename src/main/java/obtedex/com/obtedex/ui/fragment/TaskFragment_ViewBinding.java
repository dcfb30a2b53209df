/*
 * Assigns the eleven SettingItem entries of TaskFragment's dashboard to its public fields by
 * looking each up by id in the inflated view. Every lookup is required, so a missing id or a view
 * that is not a SettingItem throws inside this constructor instead of leaving a null field.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.widget.SettingItem;

public class TaskFragment_ViewBinding implements Unbinder {
    public TaskFragment_ViewBinding(TaskFragment taskFragment, View view) {
        taskFragment.taskRec = Utils.findRequiredViewAsType(view, R.id.taskRec, "field 'taskRec'", SettingItem.class);
        taskFragment.taskPub = Utils.findRequiredViewAsType(view, R.id.taskPub, "field 'taskPub'", SettingItem.class);
        taskFragment.taskBid = Utils.findRequiredViewAsType(view, R.id.taskBid, "field 'taskBid'", SettingItem.class);
        taskFragment.moneyRec = Utils.findRequiredViewAsType(view, R.id.moneyRec, "field 'moneyRec'", SettingItem.class);
        // moneyPay is read from R.id.myTaskPay, the same id TaskFragment.onClick switches on for
        // the payment entry.
        taskFragment.moneyPay = Utils.findRequiredViewAsType(view, R.id.myTaskPay, "field 'moneyPay'", SettingItem.class);
        taskFragment.peopleWarn = Utils.findRequiredViewAsType(view, R.id.peopleWarn, "field 'peopleWarn'", SettingItem.class);
        taskFragment.taskWarn = Utils.findRequiredViewAsType(view, R.id.taskWarn, "field 'taskWarn'", SettingItem.class);
        taskFragment.payCheck = Utils.findRequiredViewAsType(view, R.id.payCheck, "field 'payCheck'", SettingItem.class);
        taskFragment.baoxian = Utils.findRequiredViewAsType(view, R.id.baoxian, "field 'baoxian'", SettingItem.class);
        taskFragment.taskJoined = Utils.findRequiredViewAsType(view, R.id.taskJoined, "field 'taskJoined'", SettingItem.class);
        taskFragment.taskKq = Utils.findRequiredViewAsType(view, R.id.taskKq, "field 'taskKq'", SettingItem.class);
    }

    @Override
    public void unbind() {
    }
}
