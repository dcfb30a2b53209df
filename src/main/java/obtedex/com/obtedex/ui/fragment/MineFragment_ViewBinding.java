/*
 * Binds MineFragment's eleven view fields by id and wires eleven clickable views to its navigation
 * methods. Each lookup requires the view, so a missing id or a wrong type fails while binding,
 * before the fragment's initView uses the fields. Each click handler is a
 * DebouncingOnClickListener, which ignores clicks that arrive before the previous click has been
 * handled, and calls the target method directly.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

import obtedex.com.obtedex.widget.SettingItem;

public class MineFragment_ViewBinding implements Unbinder {
    public MineFragment_ViewBinding(MineFragment target, View source) {
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
        target.mItemLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'mItemLayout'", LinearLayout.class);
        target.mAuthQualifiedIcons = Utils.findRequiredViewAsType(source, R.id.authQualifiedIcons, "field 'mAuthQualifiedIcons'", LinearLayout.class);
        // qualifications, finance, vipItem, insurance and change get their click listeners in
        // MineFragment.initView, not here, so those clicks are not debounced.
        target.qualifications = Utils.findRequiredViewAsType(source, R.id.qualifications, "field 'qualifications'", LinearLayout.class);
        target.finance = Utils.findRequiredViewAsType(source, R.id.finance, "field 'finance'", SettingItem.class);
        target.vipItem = Utils.findRequiredViewAsType(source, R.id.vip, "field 'vipItem'", SettingItem.class);
        target.vip_img = Utils.findRequiredViewAsType(source, R.id.vip_img, "field 'vip_img'", ImageView.class);
        target.change = Utils.findRequiredViewAsType(source, R.id.change, "field 'change'", ImageView.class);
        target.insurance = Utils.findRequiredViewAsType(source, R.id.insurance, "field 'insurance'", SettingItem.class);
        target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
        target.im = Utils.findRequiredViewAsType(source, R.id.im, "field 'im'", ImageView.class);
        // The point and coin views both open the same rule screen.
        Utils.findRequiredView(source, R.id.point, "method 'onPointAndCoinRule'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPointAndCoinRule();
            }
        });
        Utils.findRequiredView(source, R.id.coin, "method 'onPointAndCoinRule'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPointAndCoinRule();
            }
        });
        Utils.findRequiredView(source, R.id.data_management, "method 'onDataManagement'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDataManagement();
            }
        });
        // message passes the fragment's current warning counts to WarningMessageActivity.
        Utils.findRequiredView(source, R.id.message, "method 'message'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.message();
            }
        });
        // The real_name_auth view calls onQualityCertification, which opens RealNameAuthActivity.
        Utils.findRequiredView(source, R.id.real_name_auth, "method 'onQualityCertification'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onQualityCertification();
            }
        });
        Utils.findRequiredView(source, R.id.myAccount, "method 'onMyAccount'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMyAccount();
            }
        });
        Utils.findRequiredView(source, R.id.tax_service, "method 'taxService'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.taxService();
            }
        });
        Utils.findRequiredView(source, R.id.sys_info, "method 'sysInfo'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sysInfo();
            }
        });
        // onSevice opens the chat screen with a fixed chat id.
        Utils.findRequiredView(source, R.id.service, "method 'onSevice'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSevice();
            }
        });
        Utils.findRequiredView(source, R.id.settings, "method 'onSettings'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSettings();
            }
        });
        Utils.findRequiredView(source, R.id.about_us, "method 'onClickAboutUs'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAboutUs();
            }
        });
    }

    @Override
    public void unbind() {

    }
}
