package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.UserViewModel;

/**
 * Abstract base for a form layout bound to a UserViewModel. Arguments are positional, and only six
 * of the eleven views become fields; the five trailing TextViews are not stored.
 */
public abstract class BaseFormBinding extends ViewDataBinding {

    public final EditText contactInput;
    public final TextView contactLabel;
    public final EditText dateInput;
    public final EditText nameInput;
    public final EditText phoneInput;
    public final EditText unitInput;
    public UserViewModel mViewModel;

    public BaseFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contactLabel
        , EditText contactInput
        , EditText dateInput
        , EditText nameInput
        , EditText phoneInput
        , EditText unitInput
        , TextView unusedId1
        , TextView unusedId2
        , TextView unusedId3
        , TextView unusedId4
        , TextView unusedId5
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactInput = contactInput;
        this.contactLabel = contactLabel;
        this.dateInput = dateInput;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.unitInput = unitInput;
    }
    public abstract void setViewModel(UserViewModel viewModel);

}
