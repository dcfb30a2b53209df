/*
 * Connects RealNameAuthFragment to its inflated layout: it finds each required view by id, stores
 * the editable fields and the city label on the fragment, and sends clicks to the fragment's
 * handlers. Both cert-type buttons go to onClickType, which tells them apart by view id. Both
 * ID-card buttons go to onChooseIdCard, which picks the side the same way.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class RealNameAuthFragment_ViewBinding implements Unbinder {
  public RealNameAuthFragment_ViewBinding(final RealNameAuthFragment target, View source) {
    View view;
    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing from
    // the layout or the view has another type, so every id here must exist in the fragment's
    // layout.
    target.mIdName = Utils.findRequiredViewAsType(source, R.id.username, "field 'mIdName'", EditText.class);
    target.mIdNum = Utils.findRequiredViewAsType(source, R.id.id_number, "field 'mIdNum'", EditText.class);
    target.mEnterprisePerson = Utils.findRequiredViewAsType(source, R.id.enterprise_person, "field 'mEnterprisePerson'", EditText.class);
    view = Utils.findRequiredView(source, R.id.city, "field 'mCity' and method 'onCity'");
    target.mCity = Utils.castView(view, R.id.city, "field 'mCity'", TextView.class);
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not open
    // the city picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCity();
      }
    });
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nick_name_account, "field 'nickName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.individual, "method 'onClickType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickType(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.enterprise, "method 'onClickType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickType(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_idcard_front, "method 'onChooseIdCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChooseIdCard(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_idcard_back, "method 'onChooseIdCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChooseIdCard(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.auth_submit2, "method 'onLicense'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLicense();
      }
    });
    view = Utils.findRequiredView(source, R.id.realName, "method 'realLife'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.realLife();
      }
    });
  }

  /**
   * The body is empty, so the fragment's fields and click listeners stay set after unbind.
   */
  @Override
  public void unbind() {
  }
}
