/*
 * Connects a ResetPayPwFragment to its inflated layout. The constructor finds each required view
 * by id, casts it into the matching public field on the target, and attaches listeners. Edits in
 * the two new-password fields are forwarded on every change to onNewPasswordChanged and
 * onPasswordAgainChanged, and clicks on confirm go to onClickOk. The origin password field is only
 * looked up and stored, and no watcher is attached to it here.
 */
package obtedex.com.obtedex.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import obtedex.com.obtedex.R;

public class ResetPayPwFragment_ViewBinding implements Unbinder {
  /**
   * Holds the watcher made for the first new-password field. The constructor assigns it and then
   * passes it to addTextChangedListener on that same view.
   */
  public TextWatcher newPassword1Watcher;
  public TextWatcher newPassword2Watcher;

  public ResetPayPwFragment_ViewBinding(final ResetPayPwFragment target, View source) {
    target.mPasswodOriginLayout = Utils.findRequiredViewAsType(source, R.id.passwod_origin_layout, "field 'mPasswodOriginLayout'", TextInputLayout.class);
    target.mPasswodOrigin = Utils.findRequiredViewAsType(source, R.id.passwod_origin, "field 'mPasswodOrigin'", TextInputEditText.class);
    // One untyped View reference is reused for each view that needs a listener. The listener is
    // attached to this plain View after its typed copy has been stored on the target.
    View view;
    target.mPasswodNewLayout1 = Utils.findRequiredViewAsType(source, R.id.passwod_new_layout1, "field 'mPasswodNewLayout1'", TextInputLayout.class);
    // The description names both the field and the handler, so a failed lookup reports every
    // binding that depends on this id.
    view = Utils.findRequiredView(source, R.id.passwod_new1, "field 'mPasswodNew1' and method 'onNewPasswordChanged'");
    target.mPasswodNew1 = Utils.castView(view, R.id.passwod_new1, "field 'mPasswodNew1'", TextInputEditText.class);
    newPassword1Watcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        // This fires from onTextChanged, so the handler sees the new text on every keystroke.
        // Utils.castParam is given Editable.class because the handler takes an Editable.
        target.onNewPasswordChanged(Utils.castParam(text, "onTextChanged", 0, "onNewPasswordChanged", 0, Editable.class));
      }
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(newPassword1Watcher);
    target.mPasswodNewLayout2 = Utils.findRequiredViewAsType(source, R.id.passwod_new_layout2, "field 'mPasswodNewLayout2'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.passwod_new2, "field 'mPasswodNew2' and method 'onPasswordAgainChanged'");
    target.mPasswodNew2 = Utils.castView(view, R.id.passwod_new2, "field 'mPasswodNew2'", TextInputEditText.class);
    newPassword2Watcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        // This takes the same route as the first watcher, but the text reaches
        // onPasswordAgainChanged.
        target.onPasswordAgainChanged(Utils.castParam(text, "onTextChanged", 0, "onPasswordAgainChanged", 0, Editable.class));
      }
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(newPassword2Watcher);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'mConfirm' and method 'onClickOk'");
    target.mConfirm = Utils.castView(view, R.id.confirm, "field 'mConfirm'", TextView.class);
    // DebouncingOnClickListener filters rapid repeat clicks before they reach onClickOk.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View clicked) {
        target.onClickOk(clicked);
      }
    });
  }

  /**
   * Nothing is released here, and the target fields and attached listeners stay in place after
   * unbind.
   */
  @Override
  public void unbind() {
  }
}
