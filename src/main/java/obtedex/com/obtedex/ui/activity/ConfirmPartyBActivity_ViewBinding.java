/*
 * Attaches the views of ConfirmPartyBActivity's layout to its fields. The constructor looks up
 * each id in the given root view and assigns the view, cast to the field's type, to the matching
 * field of the target, so each @BindView field is set once the constructor returns. The activity's
 * initView uses these fields directly without null checks.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class ConfirmPartyBActivity_ViewBinding implements Unbinder {
    /**
     * findRequiredViewAsType fails with an exception naming the quoted field if the id is missing
     * from source or the view has another type. A layout change that drops or retypes one of these
     * ids therefore stops the activity at bind time rather than later with a null field.
     */
    public ConfirmPartyBActivity_ViewBinding(ConfirmPartyBActivity target, View source) {
        target.mBillEmail = Utils.findRequiredViewAsType(source, R.id.billEmail, "field 'mBillEmail'", EditText.class);
        target.mEnterpriseName = Utils.findRequiredViewAsType(source, R.id.enterpriseName, "field 'mEnterpriseName'", EditText.class);
        target.mDutyParagraph = Utils.findRequiredViewAsType(source, R.id.dutyParagraph, "field 'mDutyParagraph'", EditText.class);
        target.mEnterpriseAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mEnterpriseAddress'", EditText.class);
        target.mEnterpriseBank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'mEnterpriseBank'", EditText.class);
        target.mEnterpriseAccount = Utils.findRequiredViewAsType(source, R.id.account, "field 'mEnterpriseAccount'", EditText.class);
        target.mEnterprisePhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mEnterprisePhone'", EditText.class);
        target.mReceiver = Utils.findRequiredViewAsType(source, R.id.receiver, "field 'mReceiver'", EditText.class);
        target.mReceiverPhone = Utils.findRequiredViewAsType(source, R.id.receiverPhone, "field 'mReceiverPhone'", EditText.class);
        target.mReceiverAddress = Utils.findRequiredViewAsType(source, R.id.receiverAddress, "field 'mReceiverAddress'", EditText.class);
        // The three payment checkboxes and the two amount fields bound here must exist for the
        // payment listeners and the mixed-payment check in the activity.
        target.cb_paynormal = Utils.findRequiredViewAsType(source, R.id.cb_paynormal, "field 'cb_paynormal'", CheckBox.class);
        target.cb_Repay = Utils.findRequiredViewAsType(source, R.id.cb_Repay, "field 'cb_Repay'", CheckBox.class);
        target.taskDetailRecycleView = Utils.findRequiredViewAsType(source, R.id.taskDetailRecycleView, "field 'taskDetailRecycleView'", RecyclerView.class);
        target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
        target.cb_Repay_mix = Utils.findRequiredViewAsType(source, R.id.cb_Repay_mix, "field 'cb_Repay_mix'", CheckBox.class);
        target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", EditText.class);
        target.blank = Utils.findRequiredViewAsType(source, R.id.blank, "field 'blank'", EditText.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
        target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
        target.coverCharge = Utils.findRequiredViewAsType(source, R.id.coverCharge, "field 'coverCharge'", TextView.class);
        target.taxNum = Utils.findRequiredViewAsType(source, R.id.taxNum, "field 'taxNum'", TextView.class);
    }

    /**
     * This class holds no references of its own, so there is nothing to release here.
     */
    @Override
    public void unbind() {
    }
}
