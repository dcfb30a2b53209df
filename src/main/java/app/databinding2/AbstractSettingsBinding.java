/*
 * Abstract binding for a user settings screen that keeps four of its many constructor views under
 * generic field names and leaves setting the user view model to subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.UserViewModel;
import obtedex.com.obtedex.widget.SettingItem;

public abstract class AbstractSettingsBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView valueView;
    public final ImageView iconView;
    public final SettingItem settingItem;
    public UserViewModel mViewModel;

    public abstract void setViewModel(UserViewModel userViewModel);

    public AbstractSettingsBinding(Object dataBindingComponent, View root, int localFieldCount, SettingItem AuthenticateButton, LinearLayout AboutUsButton, ImageView Avatar, ImageView BackgroundView, TextView EmailView, LinearLayout EmailButton, SettingItem FileButton, ImageView HeaderImage, View Line1, ImageView MessageBadge, SettingItem MessageButton, LinearLayout SettingButton, RelativeLayout TitleBar, LinearLayout UserProfileButton, TextView amountView, LinearLayout balanceButton, SettingItem cardManageButton, SettingItem collectionButton, SettingItem creditCardManageButton, SettingItem infoManageButton, SettingItem invoiceManageButton, TextView nameView, ImageView refreshButton, LinearLayout taskButton, LinearLayout taskNearbyButton, SettingItem taskPublishButton, ImageView testView) {
        super(dataBindingComponent, root, localFieldCount);
        // Field names differ from argument names: the Avatar image becomes iconView, EmailView
        // becomes titleView, amountView becomes valueView and cardManageButton becomes
        // settingItem. No other argument is kept, so code that needs those views cannot reach them
        // through this class.
        iconView = Avatar;
        titleView = EmailView;
        valueView = amountView;
        this.settingItem = cardManageButton;
    }

}
