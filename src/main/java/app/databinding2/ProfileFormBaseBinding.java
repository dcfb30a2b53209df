/*
 * Holds the views of a profile form with two EditText inputs, plus the two view-model fields that
 * subclasses fill.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.LoginViewModel;
import app.viewmodel.UserViewModel;

/**
 * Base for the profile form binding. It holds the form's views plus userProfile and
 * userSettings, which subclasses set through the abstract setters.
 */
public abstract class ProfileFormBaseBinding extends ViewDataBinding {
  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView actionView;

  public final TextView labelView;

  public final EditText nameInput;

  public final TextView hintView;

  public final TextView headerView;

  public final TextView descriptionView;

  public final TextView tipView;

  public final TextView footerView;

  public LoginViewModel userProfile;

  public UserViewModel userSettings;

  public final EditText noteInput;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding, then stores the
   * views in their fields.
   */
  public ProfileFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView, TextView actionView, TextView labelView,
      ImageView iconView, LinearLayout headerLayout, EditText nameInput, TextView hintView,
      TextView valueView, TextView unitView, TextView extraTextView, TextView extraView,
      TextView footerView, EditText noteInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.actionView = actionView;
    this.labelView = labelView;
    this.nameInput = nameInput;
    this.hintView = hintView;
    // Field and parameter names differ here: headerView holds the valueView argument,
    // descriptionView the unitView argument and tipView the extraView argument. Callers must
    // therefore pass views in parameter order.
    this.headerView = valueView;
    this.descriptionView = unitView;
    this.tipView = extraView;
    this.footerView = footerView;
    this.noteInput = noteInput;
  }

  /**
   * The setters are abstract, so each concrete binding decides how a new LoginViewModel or
   * UserViewModel is stored and rebound.
   */
  public abstract void setUserProfile(LoginViewModel userProfile);

  public abstract void setUserSettings(UserViewModel userSettings);
}
