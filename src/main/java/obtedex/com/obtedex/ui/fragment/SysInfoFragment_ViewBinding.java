/*
 * Wires the privacy, user_agreement and check_update views to the matching SysInfoFragment methods
 * through debounced click listeners. findRequiredView throws if an id is missing from the layout,
 * and unbind leaves the listeners attached.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class SysInfoFragment_ViewBinding implements Unbinder {

    public SysInfoFragment_ViewBinding(final SysInfoFragment target, View source) {
        Utils.findRequiredView(source, R.id.privacy , "method 'onPrivacyPolicy'").setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onPrivacyPolicy();
            }
        });
        Utils.findRequiredView(source, R.id.user_agreement , "method 'onUserAgreement'").setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onUserAgreement();
            }
        });
        // Each tap shows the loading indicator and starts a new upgrade check.
        Utils.findRequiredView(source, R.id.check_update , "method 'onCheckUpgrade'").setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCheckUpgrade();
            }
        });
    }

    @Override
    public void unbind() {
    }

}
