package obtedex.com.obtedex.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;

import c.b.b_2;
import c.b.c_2;

public class AddBankCardFragment_ViewBinding implements Unbinder {
  public AddBankCardFragment_ViewBinding(AddBankCardFragment target, View source) {
    target.bankName = c_2.b(source, 2131296486, "field 'bankName'", Spinner.class);
    target.accountName = c_2.b(source, 2131296487, "field 'accountName'", EditText.class);
    target.accountNum = c_2.b(source, 2131296488, "field 'accountNum'", EditText.class);
    target.obligatePhone = c_2.b(source, 2131297426, "field 'obligatePhone'", EditText.class);
    View view;
    // Clicking this view calls submit, which reads the four fields bound above.
    view = c_2.a(source, 2131296671, "method 'submit'");
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.submit();
      }
    });
  }
}
