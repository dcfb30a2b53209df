/*
 * Connects MyAccountFragment to a layout root by looking up views by id, storing some of them in
 * the fragment's fields and attaching click listeners that call its handler methods. Each lookup
 * is a required ButterKnife lookup, so a missing id or a wrong view type throws, and the
 * description string names the field or method in that error. Every listener is a
 * DebouncingOnClickListener, so rapid repeated taps are collapsed rather than each firing a
 * navigation. Views used only for clicks, such as balance, recharge, coin, income/expenditure and
 * quit, are not kept in fields.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.widget.SettingItem;

public class MyAccountFragment_ViewBinding implements Unbinder {

    public MyAccountFragment_ViewBinding(final MyAccountFragment fragment, View source) {
        // blankNote is taken from the view with id topnav_, not from a view named after the field.
        fragment.blankNote = Utils.findRequiredViewAsType(source, R.id.topnav_, "field 'blankNote'", LinearLayout.class);
        // Looked up once as a plain View, then cast for the field, so the same instance both fills
        // repay_log and receives the click listener.
        View repay_log = Utils.findRequiredView(source, R.id.repay_log, "field 'repay_log' and method 'onRepayLog'");
        fragment.repay_log = Utils.castView(repay_log, R.id.repay_log, "field 'repay_log'", SettingItem.class);
        repay_log.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                fragment.onRepayLog();
            }
        });
        // Same lookup-then-cast pattern as repay_log; the click calls the fragment's myBankcard()
        // method, which shares the field's name.
        View myBankcard = Utils.findRequiredView(source, R.id.myBankcard, "field 'myBankcard' and method 'myBankcard'");
        fragment.myBankcard = Utils.castView(myBankcard, R.id.myBankcard, "field 'myBankcard'", SettingItem.class);
        myBankcard.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                fragment.myBankcard();
            }
        });
        // Only the click matters for this view, so the result of the lookup is used directly and
        // not stored.
        Utils.findRequiredView(source, R.id.myBalance, "method 'onMyBalance'").setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                fragment.onMyBalance();
            }
        });
        Utils.findRequiredView(source, R.id.recharge, "method 'onRecharge'").setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                fragment.onRecharge();
            }
        });
        Utils.findRequiredView(source, R.id.myCoin, "method 'onMyCoin'").setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                fragment.onMyCoin();
            }
        });
        Utils.findRequiredView(source, R.id.incomeExpenditure, "method 'ncomeExpenditure'").setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                fragment.ncomeExpenditure();
            }
        });
        Utils.findRequiredView(source, R.id.quite, "method 'quite'").setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                fragment.quite();
            }
        });
    }

    /**
     * Does nothing, so the fragment's fields keep their view references after unbinding.
     */
    public void unbind() {
    }
}
