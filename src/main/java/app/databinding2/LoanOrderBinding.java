package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import obtedex.com.obtedex.model.LoanOrderListResponse;
import obtedex.com.obtedex.model.User;

/**
 * Holds the views and variables of the order layout. Setting the variables is declared abstract
 * for subclasses.
 */
public abstract class LoanOrderBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView idCardText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView rateText;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final TextView termText;
    @NonNull
    public final TextView periodText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView remarkText;

    /**
     * Both variables are nullable and start as null until a setter assigns them.
     */
    @Nullable
    public User user;
    @Nullable
    public LoanOrderListResponse.DataBean order;

    /**
     * Argument order must match the subclass's super call. 16 of the 23 views are stored.
     * contentLayout, infoText, rateTips, statusArrow, dateTips, statusIcon and avatarText are
     * dropped.
     */
    public LoanOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, ImageView avatarImage, View contentLayout, TextView infoText, TextView phoneText, TextView idCardText, TextView statusText, TextView rateTips, ImageView statusArrow, TextView amountText, TextView dateTips, ImageView statusIcon, TextView dateText, TextView rateText, ImageView arrowImage, TextView termText, TextView periodText, ImageView iconImage, TextView labelText, TextView summaryText, ImageView logoImage, TextView remarkText, TextView avatarText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.phoneText = phoneText;
        this.idCardText = idCardText;
        this.statusText = statusText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.rateText = rateText;
        this.arrowImage = arrowImage;
        this.termText = termText;
        this.periodText = periodText;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.summaryText = summaryText;
        this.logoImage = logoImage;
        this.remarkText = remarkText;
    }

    public abstract void setOrder(@Nullable LoanOrderListResponse.DataBean Order);

    public abstract void setUser(@Nullable User User);
}
