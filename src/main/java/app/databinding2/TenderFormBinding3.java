/*
 * Base binding for a tender form layout that keeps nine of its views as public final fields. It
 * exposes three variables, an ObservableBoolean, an ObservableInt and a LoginViewModel, each
 * changed through an abstract setter that subclasses implement.
 */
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

public abstract class TenderFormBinding3 extends ViewDataBinding {

    public final EditText amountInput;
    public final TextInputLayout amountLayout;
    public final TextView codeTipView;
    public final TextView checkTipView;
    public final TextView checkView;
    public final EditText serviceContentView;
    public final LinearLayout specialLayout;
    public final LinearLayout ticketBookLayout;
    public final EditText ticketTaxRateView;
    /**
     * The three variable fields start null and are never assigned in this class.
     */
    public ObservableBoolean enabledState;
    public ObservableInt indexState;
    public LoginViewModel formModel;

    /**
     * Views are passed in layout order. Arguments such as dateButton, descInput and phoneCheckBox
     * have no matching field and are not kept, so adding a field means adding its assignment
     * below.
     */
    public TenderFormBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , EditText amountInput
        , ImageView dateButton
        , ImageView dateIcon
        , LinearLayout amountPanel
        , TextInputLayout amountLayout
        , TextView desTitle
        , TextView codeTipView
        , View dateDivider
        , TextView checkTipView
        , TextView checkView
        , ImageView deadlineButton
        , TextView deadlineLabel
        , TextView dateLabel
        , TextInputEditText descInput
        , EditText serviceContentView
        , LinearLayout specialLayout
        , LinearLayout ticketBookLayout
        , RelativeLayout phonePanel
        , RelativeLayout phoneButton
        , CheckBox phoneCheckBox
        , TextView phoneTitle
        , TextView timeTitle
        , TextView titleView
        , EditText ticketTaxRateView
        ) {
        // Must run first; the local field count sizes the observable slots the subclass's setters
        // may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountInput = amountInput;
        this.amountLayout = amountLayout;
        this.codeTipView = codeTipView;
        this.checkTipView = checkTipView;
        this.checkView = checkView;
        this.serviceContentView = serviceContentView;
        this.specialLayout = specialLayout;
        this.ticketBookLayout = ticketBookLayout;
        this.ticketTaxRateView = ticketTaxRateView;
    }
    /**
     * Each setter is abstract, so the concrete binding decides how a variable is observed and when
     * views refresh.
     */
    public abstract void setEnabledState(ObservableBoolean enabledState);
    public abstract void setIndexState(ObservableInt indexState);
    public abstract void setFormModel(LoginViewModel formModel);

}
