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

/**
 * Holds the view references for the edit form. Subclasses supply the variable setters and the
 * binding logic.
 */
public abstract class EditFormBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView clearEmailIcon;

  @NonNull
  public final TextView emailAccountLabel;

  @NonNull
  public final TextView emailLoginNote;

  @NonNull
  public final CheckedTextView emailProtocol;

  @NonNull
  public final EditText emailUsernameInput;

  @NonNull
  public final ImageView eyeHideIcon;

  @NonNull
  public final ImageView eyeShowIcon;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText portInput;

  @NonNull
  public final EditText smtpAddressInput;

  @NonNull
  public final TextView smtpAddressLabel;

  @NonNull
  public final CheckedTextView smtpAuthCheckbox;

  @NonNull
  public final TextView systemEmailTv;

  @NonNull
  public final TextView txridianTv;

  @NonNull
  public final TextView txridianTv1;

  @NonNull
  public final TextView txridianTv2;

  @NonNull
  public final TextView txridianTv6;

  @NonNull
  public final TextView txridianTv7;

  @NonNull
  public final TextView txridianTv9;

  public androidx.databinding.ObservableField<String> hintText;

  public androidx.databinding.ObservableArrayMap<String, String> paramMap;

  public UserViewModel callbackModel;

  public ObservableInt selectedIndex;

  /**
   * Many parameters share a type (TextView, EditText, ImageView). Swapping two of them still
   * compiles but binds the wrong view, so the order must match what the subclass passes.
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
    // _localFieldCount is the number of observable fields the subclass registers for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clearEmailIcon = clearEmailIcon;
    this.emailAccountLabel = emailAccountLabel;
    this.emailLoginNote = emailLoginNote;
    this.emailProtocol = emailProtocol;
    this.emailUsernameInput = emailUsernameInput;
    this.eyeHideIcon = eyeHideIcon;
    this.eyeShowIcon = eyeShowIcon;
    this.passwordInput = passwordInput;
    this.portInput = portInput;
    this.smtpAddressInput = smtpAddressInput;
    this.smtpAddressLabel = smtpAddressLabel;
    this.smtpAuthCheckbox = smtpAuthCheckbox;
    this.systemEmailTv = systemEmailTv;
    this.txridianTv = txridianTv;
    this.txridianTv1 = txridianTv1;
    this.txridianTv2 = txridianTv2;
    this.txridianTv6 = txridianTv6;
    this.txridianTv7 = txridianTv7;
    this.txridianTv9 = txridianTv9;
  }

  /**
   * The setters below take nullable values. A subclass has to handle null for each one.
   */
  public abstract void setSelectedIndex(@Nullable ObservableInt selectedIndex);

  public abstract void setParamMap(@Nullable androidx.databinding.ObservableArrayMap<String, String> paramMap);

  public abstract void setHintText(@Nullable androidx.databinding.ObservableField<String> hintText);

  public abstract void setListItem(@Nullable LoginViewModel listItem);

  public abstract void setCallbackModel(@Nullable UserViewModel callbackModel);
}
