/*
 * Describes a data-bound form layout that exposes twenty views as public final fields, next to
 * four public value fields for the binding to use. The class is abstract, so a concrete subclass
 * must implement the five setters that push variables into the binding. Callers reach views
 * through the fields and supply state through the setters. The value fields are public, so code
 * can also read or replace them directly.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.LoginViewModel;
import app.viewmodel.UserViewModel;

public abstract class EditFormBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final CheckedTextView agreeOption;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ImageView removeIcon;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final CheckedTextView rememberOption;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView districtText;

  @NonNull
  public final TextView streetText;

  @NonNull
  public final TextView postText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView submitText;

  /**
   * An ObservableField, so its string contents can change and notify listeners while the field
   * keeps pointing at the same holder.
   */
  public androidx.databinding.ObservableField<String> hintText;

  /**
   * Observable string-to-string map; entries can be added, replaced or removed while the same map
   * instance stays in the field.
   */
  public androidx.databinding.ObservableArrayMap<String, String> paramMap;

  public UserViewModel callbackModel;

  /**
   * Observable integer that can change value in place, in the same way as the other observable
   * fields.
   */
  public ObservableInt selectedIndex;

  /**
   * Receives twenty-six views after the three base arguments and keeps twenty of them. Parameter
   * names differ from field names, so only the assignments below decide which view lands in which
   * field. For example, the view passed as back becomes closeIcon, and passwordInput becomes
   * phoneInput.
   */
  public EditFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView clearEmailIcon, TextView emailAccountLabel, TextView emailLoginNote,
      CheckedTextView emailProtocol, EditText emailUsernameInput, ImageView eyeHideIcon,
      ImageView eyeShowIcon, EditText passwordInput, EditText portInput,
      LinearLayout systemEmailLayout, LinearLayout systemEmailSettingLayout,
      EditText smtpAddressInput, TextView smtpAddressLabel, CheckedTextView smtpAuthCheckbox,
      TextView systemEmailTv, TextView txridianTv, TextView txridianTv1, TextView txridianTv2,
      TextView txridianTv3, TextView txridianTv4, TextView txridianTv5, TextView txridianTv6,
      TextView txridianTv7, TextView txridianTv8, TextView txridianTv9) {
    // The base class must be constructed with the binding component, root and observed-field count
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = back;
    this.searchIcon = clearEmailIcon;
    this.titleView = emailAccountLabel;
    this.subtitleView = emailLoginNote;
    this.agreeOption = emailProtocol;
    this.nameInput = emailUsernameInput;
    this.addIcon = eyeHideIcon;
    this.removeIcon = eyeShowIcon;
    this.phoneInput = passwordInput;
    this.emailInput = portInput;
    this.addressInput = smtpAddressInput;
    this.priceText = smtpAddressLabel;
    this.rememberOption = smtpAuthCheckbox;
    this.cityText = systemEmailTv;
    this.districtText = txridianTv;
    this.streetText = txridianTv1;
    this.postText = txridianTv2;
    this.remarkText = txridianTv6;
    this.tagText = txridianTv7;
    this.submitText = txridianTv9;
  }

  /**
   * Each setter is marked nullable, so callers may pass null; what a null value does is left to
   * the implementing subclass.
   */
  public abstract void setSelectedIndex(@Nullable ObservableInt selectedIndex);

  public abstract void setParamMap(@Nullable androidx.databinding.ObservableArrayMap<String, String> paramMap);

  public abstract void setHintText(@Nullable androidx.databinding.ObservableField<String> hintText);

  /**
   * Takes a LoginViewModel, a type that none of the fields declared in this class holds.
   */
  public abstract void setListItem(@Nullable LoginViewModel listItem);

  public abstract void setCallbackModel(@Nullable UserViewModel callbackModel);
}
