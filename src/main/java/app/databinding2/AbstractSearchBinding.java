/*
 * Declares the views and two bound variables for a layout with a text input, two checkable
 * options, a number text and a tips text: an account view model and an ObservableInt selected
 * index. SearchBindingImpl fills these fields and implements both setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.UserViewModel;

public abstract class AbstractSearchBinding extends ViewDataBinding {
  public UserViewModel mAccountViewModel;

  public ObservableInt mSelectedIndex;

  public final EditText input;

  public final TextView numberText;

  public final CheckedTextView option1;

  public final CheckedTextView option2;

  public final TextView tipsTextInfo;

  /**
   * Nine views are passed but only five are stored. cardText, goBtn, itemText and nameText are
   * accepted and dropped.
   */
  public AbstractSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardText, EditText input, TextView goBtn, TextView itemText, TextView nameText,
      TextView numberText, CheckedTextView option1, CheckedTextView option2,
      TextView tipsTextInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.numberText = numberText;
    this.option1 = option1;
    this.option2 = option2;
    this.tipsTextInfo = tipsTextInfo;
  }

  public abstract void setAccountViewModel(UserViewModel accountViewModel);

  public abstract void setSelectedIndex(ObservableInt selectedIndex);
}
