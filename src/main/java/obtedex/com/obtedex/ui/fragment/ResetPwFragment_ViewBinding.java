/*
 * Connects a ResetPwFragment to its inflated layout by finding each required view by id and
 * storing it in the matching public field of the target. Each of the three password fields gets a
 * TextWatcher whose onTextChanged forwards the current text to that field's handler, so the
 * fragment's validation runs again after every edit. The confirm view forwards clicks to onClickOk
 * through a debouncing listener.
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

public class ResetPwFragment_ViewBinding implements Unbinder {
  /**
   * Each watcher is kept in a field once created and is attached only to the view it was made for.
   */
  public TextWatcher originWatcher;
  public TextWatcher newPassword1Watcher;
  public TextWatcher newPassword2Watcher;

  public ResetPwFragment_ViewBinding(final ResetPwFragment target, View source) {
    target.mPasswodOriginLayout = Utils.findRequiredViewAsType(source, R.id.passwod_origin_layout, "field 'mPasswodOriginLayout'", TextInputLayout.class);
    // This is reused for each view that needs a listener. It holds the raw lookup result, which is
    // cast into the target field and then given the listener.
    View view;
    // The description lists both the field and the method, so if the id is missing from the
    // layout, the failure names both bindings.
    view = Utils.findRequiredView(source, R.id.passwod_origin, "field 'mPasswodOrigin' and method 'onAfterChange'");
    target.mPasswodOrigin = Utils.castView(view, R.id.passwod_origin, "field 'mPasswodOrigin'", TextInputEditText.class);
    originWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        // This fires from onTextChanged rather than afterTextChanged, so validation runs with the
        // new text on every keystroke. Utils.castParam takes Editable.class because the handler parameter is
        // an Editable.
        target.onAfterChange(Utils.castParam(text, "onTextChanged", 0, "onAfterChange", 0, Editable.class));
      }
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(originWatcher);
    target.mPasswodNewLayout1 = Utils.findRequiredViewAsType(source, R.id.passwod_new_layout1, "field 'mPasswodNewLayout1'", TextInputLayout.class);
    // Fields are bound in layout-pair order: each TextInputLayout is stored before its edit text
    // and that edit text's watcher.
    view = Utils.findRequiredView(source, R.id.passwod_new1, "field 'mPasswodNew1' and method 'onNewPasswordChanged'");
    target.mPasswodNew1 = Utils.castView(view, R.id.passwod_new1, "field 'mPasswodNew1'", TextInputEditText.class);
    newPassword1Watcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        // This has the same wiring as the origin watcher, but it calls onNewPasswordChanged and so
        // checks mPasswodNewLayout1.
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
    // checkPassword reads mPasswodNew2 for the length of the repeated entry.
    view = Utils.findRequiredView(source, R.id.passwod_new2, "field 'mPasswodNew2' and method 'onPasswordAgainChanged'");
    target.mPasswodNew2 = Utils.castView(view, R.id.passwod_new2, "field 'mPasswodNew2'", TextInputEditText.class);
    newPassword2Watcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        // This calls onPasswordAgainChanged and so checks mPasswodNewLayout2.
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
    // Confirm is bound last, and both the field and the click handler depend on this one id.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'mConfirm' and method 'onClickOk'");
    target.mConfirm = Utils.castView(view, R.id.confirm, "field 'mConfirm'", TextView.class);
    // The debouncing listener filters rapid repeat taps before they reach onClickOk.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View clicked) {
        target.onClickOk(clicked);
      }
    });
  }

  /**
   * This method is empty, so the listeners and target fields are left as they are.
   */
  @Override
  public void unbind() {
  }
}
