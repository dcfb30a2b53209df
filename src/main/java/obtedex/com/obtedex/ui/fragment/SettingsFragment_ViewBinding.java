package obtedex.com.obtedex.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

import c.b.b_2;
import c.b.c_2;

import obtedex.com.obtedex.R;

public class SettingsFragment_ViewBinding implements Unbinder {

    /**
     * Ties the logout, login password and pay password rows to the fragment's handlers. Each
     * listener holds the fragment, and unbind leaves them attached.
     */
    public SettingsFragment_ViewBinding(final SettingsFragment fragment, View source) {
        c_2.a(source, R.id.logout , "method 'onClickLogout'").setOnClickListener(new b_2() {
            public void a(View v) {
                fragment.onClickLogout();
            }
        });
        c_2.a(source, R.id.pw , "method 'resetPw'").setOnClickListener(new b_2() {
            public void a(View v) {
                fragment.resetPw();
            }
        });
        c_2.a(source, R.id.pay_pw , "method 'resetPayPw'").setOnClickListener(new b_2() {
            public void a(View v) {
                fragment.resetPayPw();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
