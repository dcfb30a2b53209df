/*
 * Declares the five form views and two bound variables for a form with a code input, a countdown
 * text, a phone text and a password field: an account view model and a login form view model.
 * FormInputBindingImpl implements both setters and keeps these views' visibility and the countdown
 * text in step with live data read from the two view models.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.LoginViewModel;
import app.viewmodel.UserViewModel;

public abstract class AbstractFormInputBinding extends ViewDataBinding {
  public UserViewModel mAccountViewModel;

  public LoginViewModel mFormViewModel;

  public final TextView codeTitleText;

  public final TextView countdownText;

  public final EditText inputCode;

  public final TextView phoneText;

  public final EditText password;

  public AbstractFormInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView codeTitleText, TextView countdownText, EditText inputCode, TextView phoneText,
      EditText password) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeTitleText = codeTitleText;
    this.countdownText = countdownText;
    this.inputCode = inputCode;
    this.phoneText = phoneText;
    this.password = password;
  }

  public abstract void setAccountViewModel(UserViewModel accountViewModel);

  public abstract void setFormViewModel(LoginViewModel formViewModel);
}
