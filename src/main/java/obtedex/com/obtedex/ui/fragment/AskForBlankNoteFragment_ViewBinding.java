package obtedex.com.obtedex.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import c.b.c_2;

public class AskForBlankNoteFragment_ViewBinding implements Unbinder {
  public AskForBlankNoteFragment_ViewBinding(AskForBlankNoteFragment target, View source) {
    // These ids are the ones AskForBlankNoteFragment switches on in onClick and in its radio
    // listeners. Changing an id here means changing the matching case there.
    target.applyId = c_2.b(source, 2131296439, "field 'applyId'", TextView.class);
    target.phoneNumber = c_2.b(source, 2131297500, "field 'phoneNumber'", EditText.class);
    target.amount = c_2.b(source, 2131296427, "field 'amount'", EditText.class);
    target.installmentView = c_2.b(source, 2131297090, "field 'installmentView'", RadioGroup.class);
    target.installmentbutton = c_2.b(source, 2131297092, "field 'installmentbutton'", CheckBox.class);
    target.report_blank_note = c_2.b(source, 2131297649, "field 'report_blank_note'", TextView.class);
    target.installmentOne = c_2.b(source, 2131297087, "field 'installmentOne'", RadioButton.class);
    target.installmentThree = c_2.b(source, 2131297089, "field 'installmentThree'", RadioButton.class);
    // installmentSix gets the lower id of the pair. Its radio case sets plan 3, six periods.
    target.installmentSix = c_2.b(source, 2131297088, "field 'installmentSix'", RadioButton.class);
    target.interestbutton = c_2.b(source, 2131297101, "field 'interestbutton'", CheckBox.class);
    target.installmentView2 = c_2.b(source, 2131297091, "field 'installmentView2'", RadioGroup.class);
    target.interestThree = c_2.b(source, 2131297100, "field 'interestThree'", RadioButton.class);
    target.interestSix = c_2.b(source, 2131297099, "field 'interestSix'", RadioButton.class);
  }
}
