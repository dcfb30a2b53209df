package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.viewmodel.LoginViewModel;

/**
 * Abstract base for a tender form with three variables: an ObservableBoolean, an ObservableInt and
 * a LoginViewModel, each set through its own abstract setter.
 */
public abstract class TenderFormBinding3 extends ViewDataBinding {

    public final EditText amountEdit;
    public final TextInputLayout amountLabel;
    public final TextView amountTitle;
    public final TextView dateEdit;
    public final TextView deadlineEdit;
    public final EditText descEdit;
    public final LinearLayout formCustomerPanel;
    public final LinearLayout formTimePanel;
    public final EditText nameEdit;
    public ObservableBoolean mEnabledState;
    public ObservableInt mIndexState;
    public LoginViewModel mFormModel;

    /**
     * Parameters are positional and many share a type, so a swapped pair compiles but binds the
     * wrong view. Only nine of the 24 views are kept as fields.
     */
    public TenderFormBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , EditText amountEdit
        , ImageView dateButton
        , ImageView dateIcon
        , LinearLayout amountPanel
        , TextInputLayout amountLabel
        , TextView desTitle
        , TextView amountTitle
        , View dateDivider
        , TextView dateEdit
        , TextView deadlineEdit
        , ImageView deadlineButton
        , TextView deadlineLabel
        , TextView dateLabel
        , TextInputEditText descInput
        , EditText descEdit
        , LinearLayout formCustomerPanel
        , LinearLayout formTimePanel
        , RelativeLayout phonePanel
        , RelativeLayout phoneButton
        , CheckBox phoneCheckBox
        , TextView phoneTitle
        , TextView timeTitle
        , TextView titleView
        , EditText nameEdit
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountEdit = amountEdit;
        this.amountLabel = amountLabel;
        this.amountTitle = amountTitle;
        this.dateEdit = dateEdit;
        this.deadlineEdit = deadlineEdit;
        this.descEdit = descEdit;
        this.formCustomerPanel = formCustomerPanel;
        this.formTimePanel = formTimePanel;
        this.nameEdit = nameEdit;
    }
    public abstract void setEnabledState(ObservableBoolean enabledState);
    public abstract void setIndexState(ObservableInt indexState);
    public abstract void setFormModel(LoginViewModel formModel);

}
