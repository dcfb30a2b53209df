/*
 * Wires the views of the task confirmation layout into TaskConfirmFragment's fields and routes
 * three clicks to its handlers. The constructor does all of its work at once. Each required lookup
 * throws right away if the id is absent from the inflated view or the view has the wrong class, so
 * every field is non-null once the constructor returns. It stores the invoice and receiver
 * EditTexts, three payment CheckBoxes, a RecyclerView and the toolbar. The common and special
 * views both call onBillType, and confirm calls onConfirm.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class TaskConfirmFragment_ViewBinding implements Unbinder {
    public TaskConfirmFragment_ViewBinding(TaskConfirmFragment taskConfirmFragment, View view) {
        // ButterKnife uses the quoted description only in the exception it throws when
        // R.id.bill_email is missing or is not an EditText; every lookup below works the same way.
        taskConfirmFragment.mBillEmail = Utils.findRequiredViewAsType(view, R.id.bill_email, "field 'mBillEmail'", EditText.class);
        taskConfirmFragment.mEnterpriseName = Utils.findRequiredViewAsType(view, R.id.enterprise_name, "field 'mEnterpriseName'", EditText.class);
        taskConfirmFragment.mDutyParagraph = Utils.findRequiredViewAsType(view, R.id.duty_paragraph, "field 'mDutyParagraph'", EditText.class);
        taskConfirmFragment.mEnterpriseAddress = Utils.findRequiredViewAsType(view, R.id.enterprise_address, "field 'mEnterpriseAddress'", EditText.class);
        taskConfirmFragment.mEnterpriseBank = Utils.findRequiredViewAsType(view, R.id.enterprise_bank, "field 'mEnterpriseBank'", EditText.class);
        taskConfirmFragment.mEnterpriseAccount = Utils.findRequiredViewAsType(view, R.id.enterprise_account, "field 'mEnterpriseAccount'", EditText.class);
        taskConfirmFragment.mEnterprisePhone = Utils.findRequiredViewAsType(view, R.id.enterprise_phone, "field 'mEnterprisePhone'", EditText.class);
        taskConfirmFragment.mReceiver = Utils.findRequiredViewAsType(view, R.id.receiver, "field 'mReceiver'", EditText.class);
        taskConfirmFragment.mReceiverPhone = Utils.findRequiredViewAsType(view, R.id.receiver_phone, "field 'mReceiverPhone'", EditText.class);
        taskConfirmFragment.mReceiverAddress = Utils.findRequiredViewAsType(view, R.id.receiver_address, "field 'mReceiverAddress'", EditText.class);
        // Field names and ids differ from here on: cb_paynormal, cb_Repay and cb_Repay_mix are
        // found under the bt_ ids, so a rename on either side must keep this mapping.
        taskConfirmFragment.cb_paynormal = Utils.findRequiredViewAsType(view, R.id.bt_paynormal, "field 'cb_paynormal'", CheckBox.class);
        taskConfirmFragment.cb_Repay = Utils.findRequiredViewAsType(view, R.id.bt_Repay, "field 'cb_Repay'", CheckBox.class);
        taskConfirmFragment.taskDetailRecycleView = Utils.findRequiredViewAsType(view, R.id.task_detail_recyclerview, "field 'taskDetailRecycleView'", RecyclerView.class);
        taskConfirmFragment.textView4 = Utils.findRequiredViewAsType(view, R.id.textView4, "field 'textView4'", TextView.class);
        taskConfirmFragment.cb_Repay_mix = Utils.findRequiredViewAsType(view, R.id.bt_Repay_mix, "field 'cb_Repay_mix'", CheckBox.class);
        taskConfirmFragment.balance = Utils.findRequiredViewAsType(view, R.id.balance, "field 'balance'", EditText.class);
        // blank is looked up under R.id.exist_blank, not under an id matching its name.
        taskConfirmFragment.blank = Utils.findRequiredViewAsType(view, R.id.exist_blank, "field 'blank'", EditText.class);
        taskConfirmFragment.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // Views bound only for a click are kept in locals, so the fragment holds no reference to
        // common, special or confirm.
        View viewCommon = Utils.findRequiredView(view, R.id.common, "method 'onBillType'");
        // DebouncingOnClickListener drops further clicks on debounced views until a re-enable
        // posted to the main thread has run, so a rapid double tap gives one call.
        viewCommon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // onBillType receives the clicked view, so the fragment can tell common from
                // special by its id even though both listeners forward to the same method.
                taskConfirmFragment.onBillType(view);
            }
        });
        View viewSpecial = Utils.findRequiredView(view, R.id.special, "method 'onBillType'");
        viewSpecial.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                taskConfirmFragment.onBillType(view);
            }
        });
        View viewConfirm = Utils.findRequiredView(view, R.id.confirm, "method 'onConfirm'");
        viewConfirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // onConfirm takes no argument, unlike onBillType.
                taskConfirmFragment.onConfirm();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
