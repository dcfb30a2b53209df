package obtedex.com.obtedex.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddBankCardFragment_ViewBinding implements Unbinder {
  public AddBankCardFragment_ViewBinding(AddBankCardFragment target, View source) {
    target.bankName = Utils.findRequiredViewAsType(source, 2131296486, "field 'bankName'", Spinner.class);
    target.accountName = Utils.findRequiredViewAsType(source, 2131296487, "field 'accountName'", EditText.class);
    target.accountNum = Utils.findRequiredViewAsType(source, 2131296488, "field 'accountNum'", EditText.class);
    target.obligatePhone = Utils.findRequiredViewAsType(source, 2131297426, "field 'obligatePhone'", EditText.class);
    View view;
    // Clicking this view calls submit, which reads the four fields bound above.
    view = Utils.findRequiredView(source, 2131296671, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
