/*
 * Declares the views and two bound variables for a layout with four checkable options, a button
 * and two value texts: a user view model and an ObservableInt selected index. FilterBindingImpl
 * supplies the views through the constructor and implements both setters, which store the variable
 * and schedule a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.UserViewModel;

public abstract class AbstractFilterBinding extends ViewDataBinding {
  public UserViewModel mAccountViewModel;

  public ObservableInt mSelectedIndex;

  public final TextView btnView;

  public final CheckedTextView option50;

  public final CheckedTextView option100;

  public final CheckedTextView option200;

  public final CheckedTextView option500;

  public final TextView valueText;

  public final TextView valuesText;

  /**
   * Ten views are passed in but only seven are stored. tipsText, title and valueTextLabel are
   * accepted and not kept in any field.
   */
  public AbstractFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnView, CheckedTextView option50, CheckedTextView option100,
      CheckedTextView option200, CheckedTextView option500, TextView tipsText, TextView title,
      TextView valueTextLabel, TextView valueText, TextView valuesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnView = btnView;
    this.option50 = option50;
    this.option100 = option100;
    this.option200 = option200;
    this.option500 = option500;
    this.valueText = valueText;
    this.valuesText = valuesText;
  }

  public abstract void setAccountViewModel(UserViewModel accountViewModel);

  public abstract void setSelectedIndex(ObservableInt selectedIndex);
}
