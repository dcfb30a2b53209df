/*
 * Connects the search screen's views to CompanySearchActivity. It stores the keyword box and clear
 * icon in their fields and routes text changes, clear, back and search taps to the matching
 * handlers. Back and search are looked up only for their click handlers and are not stored.
 */
package obtedex.com.obtedex.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class CompanySearchActivity_ViewBinding implements Unbinder {

  /**
   * Kept in a field so the same watcher instance stays reachable after it is attached to the
   * keyword box.
   */
  public TextWatcher keyWordWatcher;
  public CompanySearchActivity_ViewBinding(final CompanySearchActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.mKeyWord, "field 'mKeyWord' and method 'onAfterChanged'");
    target.mKeyWord = Utils.castView(view, R.id.mKeyWord, "field 'mKeyWord'", EditText.class);
    keyWordWatcher = new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      // Forwards from onTextChanged instead of afterTextChanged. castParam casts the CharSequence
      // to Editable, which holds because an EditText supplies its editable text.
      @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        target.onAfterChanged(
            Utils.castParam(charSequence, "onTextChanged", 0, "onAfterChanged", 0, Editable.class)
        );
      }

      @Override public void afterTextChanged(Editable editable) {

      }
    };
    ((TextView) view).addTextChangedListener(keyWordWatcher);

    view = Utils.findRequiredView(source, R.id.mClear, "field 'mClear' and method 'onClearText'");
    target.mClear = Utils.castView(view, R.id.mClear, "field 'mClear'", ImageView.class);
    // ButterKnife's DebouncingOnClickListener drops a second click posted before the first is
    // handled, so rapid taps cannot run a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClearText();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.mSearch, "method 'onSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSearch();
      }
    });
  }

  /**
   * Neither the text watcher nor the click listeners are removed here, and the fields stay set.
   */
  @Override
  public void unbind() {
  }
}
