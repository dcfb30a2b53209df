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

/**
 * Binds MineFragment's view fields and click handlers. Each lookup throws if its view id is
 * missing from the layout or the view has another type.
 */
public class MineFragment_ViewBinding implements Unbinder {
    public MineFragment_ViewBinding(MineFragment target, View source) {
        target.mAvatar = Utils.findRequiredViewAsType(source, 2131296473, "field 'mAvatar'", ImageView.class);
        target.mItemLayout = Utils.findRequiredViewAsType(source, 2131297192, "field 'mItemLayout'", LinearLayout.class);
        target.mAuthQualifiedIcons = Utils.findRequiredViewAsType(source, 2131296470, "field 'mAuthQualifiedIcons'", LinearLayout.class);
        target.qualifications = Utils.findRequiredViewAsType(source, 2131297570, "field 'qualifications'", LinearLayout.class);
        target.finance = Utils.findRequiredViewAsType(source, 2131296910, "field 'finance'", SettingItem.class);
        target.vipItem = Utils.findRequiredViewAsType(source, 2131298225, "field 'vipItem'", SettingItem.class);
        target.vip_img = Utils.findRequiredViewAsType(source, 2131298226, "field 'vip_img'", ImageView.class);
        target.change = Utils.findRequiredViewAsType(source, 2131296583, "field 'change'", ImageView.class);
        target.insurance = Utils.findRequiredViewAsType(source, 2131297093, "field 'insurance'", SettingItem.class);
        target.user_name = Utils.findRequiredViewAsType(source, 2131298185, "field 'user_name'", TextView.class);
        target.im = Utils.findRequiredViewAsType(source, 2131297030, "field 'im'", ImageView.class);
        // DebouncingOnClickListener drops a click that arrives before an earlier click on any of
        // these listeners has been handled.
        Utils.findRequiredView(source, 2131297509, "method 'onPointAndCoinRule'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPointAndCoinRule();
            }
        });
        // A second view leads to the same rule screen.
        Utils.findRequiredView(source, 2131296655, "method 'onPointAndCoinRule'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPointAndCoinRule();
            }
        });
        Utils.findRequiredView(source, 2131296753, "method 'onDataManagement'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDataManagement();
            }
        });
        Utils.findRequiredView(source, R.id.message, "method 'message'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.message();
            }
        });
        Utils.findRequiredView(source, 2131297604, "method 'onQualityCertification'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onQualityCertification();
            }
        });
        Utils.findRequiredView(source, 2131297370, "method 'onMyAccount'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMyAccount();
            }
        });
        Utils.findRequiredView(source, 2131297885, "method 'taxService'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.taxService();
            }
        });
        Utils.findRequiredView(source, 2131297836, "method 'sysInfo'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sysInfo();
            }
        });
        Utils.findRequiredView(source, 2131297737, "method 'onSevice'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSevice();
            }
        });
        Utils.findRequiredView(source, 2131297742, "method 'onSettings'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSettings();
            }
        });
        Utils.findRequiredView(source, 2131296278, "method 'onClickAboutUs'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAboutUs();
            }
        });
    }

    /**
     * Nothing is released here, so the fields keep their views after unbind.
     */
    @Override
    public void unbind() {

    }
}
