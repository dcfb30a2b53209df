/*
 * Abstract base binding for a user statistics screen with a collapsing toolbar. The constructor
 * receives the screen's views from a subclass and keeps every SettingItem argument as a public
 * final field. setStat and setCount are left abstract, and mUserStat is the nullable slot for the
 * statistics response.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import obtedex.com.obtedex.model.UserComprehensiveStatResponse;
import obtedex.com.obtedex.widget.SettingItem;

public abstract class UserStatBinding extends ViewDataBinding {
    @NonNull
    public final SettingItem accountItem;
    @NonNull
    public final SettingItem phoneItem;
    @NonNull
    public final SettingItem f5UserStatNameItem;
    @NonNull
    public final SettingItem f5UserStatView10;
    @NonNull
    public final SettingItem f5UserStatView6;
    @NonNull
    public final SettingItem f5UserStatView7;
    @NonNull
    public final SettingItem f5UserStatView8;
    @NonNull
    public final SettingItem f5UserStatView9;
    @NonNull
    public final SettingItem f5UserStatView91;
    @NonNull
    public final SettingItem f5UserStatView92;
    @NonNull
    public final SettingItem f5UserStatView93;

    /**
     * Starts null; nothing in this class assigns it.
     */
    @Nullable
    public UserComprehensiveStatResponse mUserStat;

    public UserStatBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, SettingItem accountItem, LinearLayout levelArea, LinearLayout bankArea, LinearLayout addressArea, SettingItem phoneItem, SettingItem nameItem, SettingItem bankItem, SettingItem addressItem, SettingItem emailItem, SettingItem passwordItem, SettingItem levelItem, SettingItem inviteItem, SettingItem aboutItem, SettingItem logoutItem, TextView titleText, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are assigned by position, and most names differ from their parameters. nameItem
        // goes to f5UserStatNameItem, bankItem to f5UserStatView10, and addressItem to
        // f5UserStatView6. inviteItem, aboutItem and logoutItem go to f5UserStatView91, 92 and 93.
        this.accountItem = accountItem;
        this.phoneItem = phoneItem;
        this.f5UserStatNameItem = nameItem;
        this.f5UserStatView10 = bankItem;
        this.f5UserStatView6 = addressItem;
        this.f5UserStatView7 = emailItem;
        this.f5UserStatView8 = passwordItem;
        this.f5UserStatView9 = levelItem;
        this.f5UserStatView91 = inviteItem;
        this.f5UserStatView92 = aboutItem;
        this.f5UserStatView93 = logoutItem;
    }

    public abstract void setStat(@Nullable UserComprehensiveStatResponse Stat);

    /**
     * Takes an ObservableInt rather than a plain int; this class keeps no field for it.
     */
    public abstract void setCount(@Nullable ObservableInt Count);
}
