/*
 * Base binding for a form layout with five EditTexts and one TextView. The constructor keeps these
 * six views as final fields. Subclasses hold the UserViewModel variable and must implement
 * setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.UserViewModel;

public abstract class BaseFormBinding extends ViewDataBinding {

    public final EditText secondInput;
    public final TextView submitView;
    public final EditText firstInput;
    public final EditText inputView;
    public final EditText thirdInput;
    public final EditText fourthInput;
    public UserViewModel viewModel;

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
        // Arguments land in fields with different names: contactInput becomes secondInput and
        // contactLabel becomes submitView. Look up a view by the parameter it came from, not by
        // its field name.
        this.secondInput = contactInput;
        this.submitView = contactLabel;
        this.firstInput = dateInput;
        this.inputView = nameInput;
        this.thirdInput = phoneInput;
        this.fourthInput = unitInput;
    }
    public abstract void setViewModel(UserViewModel viewModel);

}
