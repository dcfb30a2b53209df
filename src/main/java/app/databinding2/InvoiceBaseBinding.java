/*
 * Declares the title and subtitle view fields and the LoginViewModel slot for form bindings; the
 * two views come from the constructor, and viewModel stays null until a subclass's setViewModel
 * stores one.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.LoginViewModel;

/**
 * Base binding for screens driven by a LoginViewModel, kept in viewModel by subclasses.
 */
public abstract class InvoiceBaseBinding extends ViewDataBinding {
  public final TextView titleView;

  public final TextView subtitleView;

  public LoginViewModel viewModel;

  public InvoiceBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView amountView, TextView subtitleView,
      TextView rightPanel, TextView selectBtn, EditText findView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setViewModel(LoginViewModel viewModel);
}
