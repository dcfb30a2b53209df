package obtedex.com.obtedex.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import c.b.b_2;
import c.b.c_2;

import obtedex.com.obtedex.R;

/**
 * Binds view ids to the fragment's fields and click handlers.
 */
public class RealNameAuthFragment_ViewBinding implements Unbinder {
  public RealNameAuthFragment_ViewBinding(final RealNameAuthFragment target, View source) {
    View view;
    target.mIdName = c_2.b(source, R.id.username, "field 'mIdName'", EditText.class);
    target.mIdNum = c_2.b(source, R.id.id_number, "field 'mIdNum'", EditText.class);
    target.mEnterprisePerson = c_2.b(source, R.id.enterprise_person, "field 'mEnterprisePerson'", EditText.class);
    // The city view is both a bound field and the click target for onCity.
    view = c_2.a(source, R.id.city, "field 'mCity' and method 'onCity'");
    target.mCity = c_2.a(view, R.id.city, "field 'mCity'", TextView.class);
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onCity();
      }
    });
    target.nickName = c_2.b(source, R.id.nick_name_account, "field 'nickName'", EditText.class);
    // Individual and enterprise share onClickType, which tells them apart by view id.
    view = c_2.a(source, R.id.individual, "method 'onClickType'");
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onClickType(v);
      }
    });
    view = c_2.a(source, R.id.enterprise, "method 'onClickType'");
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onClickType(v);
      }
    });
    // Front and back share onChooseIdCard, which sets idCardSide from the clicked id.
    view = c_2.a(source, R.id.btn_idcard_front, "method 'onChooseIdCard'");
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onChooseIdCard(v);
      }
    });
    view = c_2.a(source, R.id.btn_idcard_back, "method 'onChooseIdCard'");
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onChooseIdCard(v);
      }
    });
    // auth_submit2 opens the image dialog for the business license.
    view = c_2.a(source, R.id.auth_submit2, "method 'onLicense'");
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onLicense();
      }
    });
    view = c_2.a(source, R.id.realName, "method 'realLife'");
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.realLife();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
