/*
 * Abstract view-holder for a collection confirmation layout: the constructor receives the layout's
 * views from a subclass and keeps eight of them as public final fields, next to a nullable model
 * slot. Nothing here reads the model or writes to the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import obtedex.com.obtedex.model.ConfirmCollectionModel;

public abstract class CollectionConfirmBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView codeText;

    @Nullable
    public ConfirmCollectionModel.ProTaskStaffConfirm collectionModel;

    public CollectionConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, CardView cardView, TextView nameText, TextView amountText, TextView dateText, TextView statusText, TextView remarkTips, TextView cardTips, TextView amountTips, TextView dateTips, TextView statusTips, TextView codeTips, TextView remarkText, TextView codeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.cardView = cardView;
        this.nameText = nameText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.remarkText = remarkText;
        this.codeText = codeText;
    }
}
