package obtedex.com.obtedex.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import c.b.b_2;
import c.b.c_2;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.widget.SettingItem;

/**
 * Looks up the views of MyAccountFragment by id and wires their clicks to its methods. Each
 * description string names the field or method the view is for.
 */
public class MyAccountFragment_ViewBinding implements Unbinder {

    public MyAccountFragment_ViewBinding(final MyAccountFragment fragment, View source) {
        fragment.blankNote = c_2.b(source, R.id.topnav_, "field 'blankNote'", LinearLayout.class);
        // repay_log is fetched once as a plain View for the listener and again as a SettingItem
        // for the field; myBankcard below follows the same pattern.
        View repay_log = c_2.a(source, R.id.repay_log, "field 'repay_log' and method 'onRepayLog'");
        fragment.repay_log = c_2.a(repay_log, R.id.repay_log, "field 'repay_log'", SettingItem.class);
        repay_log.setOnClickListener(new b_2() {
            public void a(View v) {
                fragment.onRepayLog();
            }
        });
        View myBankcard = c_2.a(source, R.id.myBankcard, "field 'myBankcard' and method 'myBankcard'");
        fragment.myBankcard = c_2.a(myBankcard, R.id.myBankcard, "field 'myBankcard'", SettingItem.class);
        myBankcard.setOnClickListener(new b_2() {
            public void a(View v) {
                fragment.myBankcard();
            }
        });
        c_2.a(source, R.id.myBalance, "method 'onMyBalance'").setOnClickListener(new b_2() {
            public void a(View v) {
                fragment.onMyBalance();
            }
        });
        c_2.a(source, R.id.recharge, "method 'onRecharge'").setOnClickListener(new b_2() {
            public void a(View v) {
                fragment.onRecharge();
            }
        });
        c_2.a(source, R.id.myCoin, "method 'onMyCoin'").setOnClickListener(new b_2() {
            public void a(View v) {
                fragment.onMyCoin();
            }
        });
        // The incomeExpenditure view calls ncomeExpenditure, so renaming that method means
        // changing this call too.
        c_2.a(source, R.id.incomeExpenditure, "method 'ncomeExpenditure'").setOnClickListener(new b_2() {
            public void a(View v) {
                fragment.ncomeExpenditure();
            }
        });
        c_2.a(source, R.id.quite, "method 'quite'").setOnClickListener(new b_2() {
            public void a(View v) {
                fragment.quite();
            }
        });
    }

    /**
     * Nothing is released here, so the fragment keeps its view references after unbind.
     */
    public void unbind() {
    }
}
