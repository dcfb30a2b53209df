package obtedex.com.obtedex.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

import c.b.b_2;
import c.b.c_2;

import obtedex.com.obtedex.R;

public class SysInfoFragment_ViewBinding implements Unbinder {

    /**
     * Binds the privacy, user agreement and check update rows to the matching fragment methods.
     * The listeners hold the target, and unbind leaves them attached.
     */
    public SysInfoFragment_ViewBinding(final SysInfoFragment target, View source) {
        c_2.a(source, R.id.privacy , "method 'onPrivacyPolicy'").setOnClickListener(new b_2() {
            public void a(View v) {
                target.onPrivacyPolicy();
            }
        });
        c_2.a(source, R.id.user_agreement , "method 'onUserAgreement'").setOnClickListener(new b_2() {
            public void a(View v) {
                target.onUserAgreement();
            }
        });
        c_2.a(source, R.id.check_update , "method 'onCheckUpgrade'").setOnClickListener(new b_2() {
            public void a(View v) {
                target.onCheckUpgrade();
            }
        });
    }

    @Override
    public void unbind() {
    }

}
