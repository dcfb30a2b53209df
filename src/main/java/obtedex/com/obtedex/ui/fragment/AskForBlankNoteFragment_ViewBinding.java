/*
 * Fills the 13 view fields of `AskForBlankNoteFragment` by looking up each id under the given root
 * view with ButterKnife's `findRequiredViewAsType`. That call throws an `IllegalStateException`
 * naming the field when a view is missing or has the wrong type. The fragment's `initView`
 * dereferences these fields, so it relies on this constructor having run against the inflated
 * layout.
 */
package obtedex.com.obtedex.ui.fragment;

import obtedex.com.obtedex.R;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class AskForBlankNoteFragment_ViewBinding implements Unbinder {
  /**
   * The string argument is the field description used in the exception message when the lookup
   * fails.
   */
  public AskForBlankNoteFragment_ViewBinding(AskForBlankNoteFragment target, View source) {
    target.applyId = Utils.findRequiredViewAsType(source, R.id.applyId, "field 'applyId'", TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'phoneNumber'", EditText.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", EditText.class);
    target.installmentView = Utils.findRequiredViewAsType(source, R.id.installmentView, "field 'installmentView'", RadioGroup.class);
    target.installmentbutton = Utils.findRequiredViewAsType(source, R.id.installmentbutton, "field 'installmentbutton'", CheckBox.class);
    target.report_blank_note = Utils.findRequiredViewAsType(source, R.id.report_blank_note, "field 'report_blank_note'", TextView.class);
    target.installmentOne = Utils.findRequiredViewAsType(source, R.id.installmentOne, "field 'installmentOne'", RadioButton.class);
    target.installmentThree = Utils.findRequiredViewAsType(source, R.id.installmentThree, "field 'installmentThree'", RadioButton.class);
    target.installmentSix = Utils.findRequiredViewAsType(source, R.id.installmentSix, "field 'installmentSix'", RadioButton.class);
    target.interestbutton = Utils.findRequiredViewAsType(source, R.id.interestbutton, "field 'interestbutton'", CheckBox.class);
    target.installmentView2 = Utils.findRequiredViewAsType(source, R.id.installmentView2, "field 'installmentView2'", RadioGroup.class);
    target.interestThree = Utils.findRequiredViewAsType(source, R.id.interestThree, "field 'interestThree'", RadioButton.class);
    target.interestSix = Utils.findRequiredViewAsType(source, R.id.interestSix, "field 'interestSix'", RadioButton.class);
  }

  /**
   * Nothing is cleared here, so the fragment keeps its view references after unbinding.
   */
  @Override
  public void unbind() {
  }
}
