/*
 * Base type for the login form binding. The constructor accepts many form views but keeps only
 * sendCodeView, and the binding holds the LoginViewModel that a concrete subclass applies through
 * setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.viewmodel.LoginViewModel;

public abstract class InputFormBinding extends ViewDataBinding {
  public final TextView sendCodeView;

  /**
   * Assign it through setViewModel rather than directly. In InputFormBindingImpl only the setter
   * sets a dirty bit and schedules a rebind, so a direct write would not reach the views.
   */
  public LoginViewModel mViewModel;

  public InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText codeInput, TextInputLayout codeLayout, TextInputLayout pswInputLayout,
      TextView sendCodeView, TextInputEditText verifyCodeInput, EditText verifyTelView,
      TextView verifyTitleView, TextView viewPsw, TextView loginTitleView, EditText visibleCodeInput,
      EditText visibleVerifyTelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendCodeView = sendCodeView;
  }

  public abstract void setViewModel(LoginViewModel viewModel);
}
