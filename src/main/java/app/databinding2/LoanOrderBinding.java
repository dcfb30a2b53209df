/*
 * Abstract base binding for a loan order list row. The constructor receives the row's views from a
 * subclass and stores sixteen of them as public final fields. setOrder and setUser are left
 * abstract, and mOrder and mUser are the nullable order and user slots.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import obtedex.com.obtedex.model.LoanOrderListResponse;
import obtedex.com.obtedex.model.User;

public abstract class LoanOrderBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView f1OrderListIdCard;
    @NonNull
    public final TextView f1OrderListStatus;
    @NonNull
    public final TextView f1OrderListView;
    @NonNull
    public final TextView f1Remark;
    @NonNull
    public final TextView f1UserOf;
    @NonNull
    public final ImageView imageView10;
    @NonNull
    public final TextView imageView14;
    @NonNull
    public final TextView imageView15;
    @NonNull
    public final ImageView imageView16;
    @NonNull
    public final TextView imageView3;
    @NonNull
    public final TextView imageView6;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final TextView imageView8;

    /**
     * Both model slots start null; nothing in this class assigns them.
     */
    @Nullable
    public User mUser;
    @Nullable
    public LoanOrderListResponse.DataBean mOrder;

    public LoanOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, ImageView avatarImage, View contentLayout, TextView infoText, TextView phoneText, TextView idCardText, TextView statusText, TextView rateTips, ImageView statusArrow, TextView amountText, TextView dateTips, ImageView statusIcon, TextView dateText, TextView rateText, ImageView arrowImage, TextView termText, TextView periodText, ImageView iconImage, TextView labelText, TextView summaryText, ImageView logoImage, TextView remarkText, TextView avatarText) {
        super(_bindingComponent, _root, _localFieldCount);
        // Field names do not follow the parameter names, and each field is filled by position as
        // written. For example, f1OrderListView receives amountText and imageView3 receives
        // labelText, so any change to the parameter list must keep these pairs aligned.
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.phoneText = phoneText;
        this.f1OrderListIdCard = idCardText;
        this.f1OrderListStatus = statusText;
        this.f1OrderListView = amountText;
        this.f1Remark = dateText;
        this.f1UserOf = rateText;
        this.imageView10 = arrowImage;
        this.imageView14 = termText;
        this.imageView15 = periodText;
        this.imageView16 = iconImage;
        this.imageView3 = labelText;
        this.imageView6 = summaryText;
        this.imageView7 = logoImage;
        this.imageView8 = remarkText;
    }

    /**
     * The parameter is nullable, so callers may pass null and implementations have to accept a
     * missing order.
     */
    public abstract void setOrder(@Nullable LoanOrderListResponse.DataBean Order);

    /**
     * Also nullable: implementations have to accept a missing user.
     */
    public abstract void setUser(@Nullable User User);
}
