/*
 * Declares an abstract binding that keeps one TextView and two SettingItem views as fields, plus
 * the nullable UserViewModel a subclass reads and the setViewModel method the subclass implements.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.UserViewModel;
import obtedex.com.obtedex.widget.SettingItem;

public abstract class UserCenterBinding extends ViewDataBinding {
    @Nullable
    public UserViewModel mViewModel;
    public final TextView netBalanceText;
    public final SettingItem cardCountItem;
    public final SettingItem coinItem;
    public abstract void setViewModel(@Nullable UserViewModel viewModel);

    public UserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout availableBalanceLayout, TextView availableBalanceText, TextView balanceText
        , ConstraintLayout bannerLayout, ConstraintLayout infoLayout, TextView levelText
        , LinearLayout listLayout, LinearLayout listLayoutLeft, LinearLayout listLayoutRight
        , SettingItem myCardItem, SettingItem myCoinItem, SettingItem mySignItem, TextView nameText
        , TextView phoneText, SettingItem realAuthItem, TextView repayAmount
        , TextView retentionAmountText) {
        // The other fourteen view arguments are kept in no field.
        super(_bindingComponent, _root, _localFieldCount);
        // Field names differ from argument names: netBalanceText takes balanceText, cardCountItem
        // takes myCardItem and coinItem takes myCoinItem.
        this.netBalanceText = balanceText;
        this.cardCountItem = myCardItem;
        this.coinItem = myCoinItem;
    }
}
