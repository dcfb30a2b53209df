/*
 * Abstract data-binding base for a settings screen. The constructor takes the screen's layouts,
 * labels and setting rows, and keeps two views and five setting items as public fields. viewModel
 * is left for a subclass to set through setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.UserViewModel;
import obtedex.com.obtedex.widget.SettingItem;

public abstract class SettingsItemsBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView titleView;
    public final SettingItem accountItem;
    public final SettingItem privacyItem;
    public final SettingItem settingItem1;
    public final SettingItem settingItem0;
    public final SettingItem passwordItem;
    /**
     * Null until a subclass assigns it; the constructor does not touch it.
     */
    public UserViewModel viewModel;

    public SettingsItemsBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout constraintLayout, TextView titleView, TextView subTitleView, ImageView iconView, ConstraintLayout baseLayout, SettingItem accountSetting, SettingItem clearCacheSetting, ImageView headImage, SettingItem notifySetting, SettingItem privacySetting, SettingItem manageSetting, SettingItem messageSetting, TextView versionView,
                                   SettingItem logoutSetting) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.accountItem = accountSetting;
        // The item fields do not follow the parameter names: privacyItem is notifySetting,
        // settingItem1 is privacySetting and settingItem0 is logoutSetting.
        this.privacyItem = notifySetting;
        this.settingItem1 = privacySetting;
        this.settingItem0 = logoutSetting;
        // passwordItem holds the item passed in the clearCacheSetting position, so callers must
        // put that item there.
        this.passwordItem = clearCacheSetting;
    }

    public abstract void setViewModel(UserViewModel viewModel);
}
