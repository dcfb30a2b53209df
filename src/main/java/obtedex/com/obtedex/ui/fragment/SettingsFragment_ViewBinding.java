/*
 * Attaches click listeners to the logout, pw and pay_pw views, each of which calls the matching
 * SettingsFragment method. DebouncingOnClickListener ignores rapid repeat taps, so a double tap
 * does not run logout or navigation twice.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class SettingsFragment_ViewBinding implements Unbinder {

    public SettingsFragment_ViewBinding(final SettingsFragment fragment, View source) {
        Utils.findRequiredView(source, R.id.logout , "method 'onClickLogout'").setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                fragment.onClickLogout();
            }
        });
        // This is the same pw view that SettingsFragment may hide; it stays wired even while it is
        // hidden.
        Utils.findRequiredView(source, R.id.pw , "method 'resetPw'").setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                fragment.resetPw();
            }
        });
        Utils.findRequiredView(source, R.id.pay_pw , "method 'resetPayPw'").setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                fragment.resetPayPw();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
