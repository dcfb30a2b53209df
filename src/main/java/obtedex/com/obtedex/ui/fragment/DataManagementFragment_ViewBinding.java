/*
 * Connects DataManagementFragment to its layout. The constructor finds the rating and resume items
 * by id and stores them on the fragment. It then attaches a debouncing click listener to six
 * views, each forwarding to its matching handler. Every lookup is required, so a missing id fails
 * at bind time. Because the fragment's initView reads goodRate and resume, this binding must run
 * before it.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.widget.SettingItem;

public class DataManagementFragment_ViewBinding implements Unbinder {
    public DataManagementFragment_ViewBinding(final DataManagementFragment target, View source) {
        target.goodRate = Utils.findRequiredViewAsType(source, R.id.good_rate, "field 'goodRate'", SettingItem.class);
        // The resume view is fetched once and serves both as a field and as the click source for
        // onClickResume.
        View view = Utils.findRequiredView(source, R.id.resume, "field 'resume' and method 'onClickResume'");
        target.resume = Utils.castView(view, R.id.resume, "field 'resume'", SettingItem.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickResume();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_avatar, "method 'onAvatarDetail'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAvatarDetail();
            }
        });
        view = Utils.findRequiredView(source, R.id.my_mobile, "method 'onBindPhone'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindPhone();
            }
        });
        view = Utils.findRequiredView(source, R.id.resource, "method 'onClickResource'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickResource();
            }
        });
        // The address and account handlers receive the clicked view itself, because they read its
        // second child for the current value.
        view = Utils.findRequiredView(source, R.id.address, "method 'onAddress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddress(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_account, "method 'onMyAccount'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMyAccount(p0);
            }
        });
    }

    /**
     * Clears nothing; the fields and listeners stay as they were set.
     */
    @Override
    public void unbind() {
    }
}
