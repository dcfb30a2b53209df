package obtedex.com.obtedex.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class AskForBlankNoteFragment_ViewBinding implements Unbinder {
  public AskForBlankNoteFragment_ViewBinding(AskForBlankNoteFragment target, View source) {
    // These ids are the ones AskForBlankNoteFragment switches on in onClick and in its radio
    // listeners. Changing an id here means changing the matching case there.
    target.applyId = Utils.findRequiredViewAsType(source, 2131296439, "field 'applyId'", TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, 2131297500, "field 'phoneNumber'", EditText.class);
    target.amount = Utils.findRequiredViewAsType(source, 2131296427, "field 'amount'", EditText.class);
    target.installmentView = Utils.findRequiredViewAsType(source, 2131297090, "field 'installmentView'", RadioGroup.class);
    target.installmentbutton = Utils.findRequiredViewAsType(source, 2131297092, "field 'installmentbutton'", CheckBox.class);
    target.report_blank_note = Utils.findRequiredViewAsType(source, 2131297649, "field 'report_blank_note'", TextView.class);
    target.installmentOne = Utils.findRequiredViewAsType(source, 2131297087, "field 'installmentOne'", RadioButton.class);
    target.installmentThree = Utils.findRequiredViewAsType(source, 2131297089, "field 'installmentThree'", RadioButton.class);
    // installmentSix gets the lower id of the pair. Its radio case sets plan 3, six periods.
    target.installmentSix = Utils.findRequiredViewAsType(source, 2131297088, "field 'installmentSix'", RadioButton.class);
    target.interestbutton = Utils.findRequiredViewAsType(source, 2131297101, "field 'interestbutton'", CheckBox.class);
    target.installmentView2 = Utils.findRequiredViewAsType(source, 2131297091, "field 'installmentView2'", RadioGroup.class);
    target.interestThree = Utils.findRequiredViewAsType(source, 2131297100, "field 'interestThree'", RadioButton.class);
    target.interestSix = Utils.findRequiredViewAsType(source, 2131297099, "field 'interestSix'", RadioButton.class);
  }

  @Override
  public void unbind() {
  }
}
