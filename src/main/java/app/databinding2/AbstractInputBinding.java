/*
 * Declares an input-screen binding that exposes a title text view and holds a LoginViewModel
 * variable for a subclass to bind from.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.viewmodel.LoginViewModel;

public abstract class AbstractInputBinding extends ViewDataBinding {
    // views
    public final TextView titleView;
    // variables
    public LoginViewModel mViewModel;

    /**
     * The third view argument, titleView, is the one kept as a field; the subclass chooses which
     * mapped view it is.
     */
    public AbstractInputBinding(Object bindingComponent, View root, int localFieldCount, TextView textView, TextInputLayout layout, TextView titleView, TextInputEditText editText, EditText messageView, TextView countryView, EditText phoneView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }
    public abstract void setViewModel(LoginViewModel viewModel);
}
