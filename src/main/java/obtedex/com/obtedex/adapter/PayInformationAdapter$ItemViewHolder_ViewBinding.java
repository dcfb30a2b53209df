/*
 * Copies two views of a pay record row, the date text and the amount text, into the
 * PayInformationAdapter holder's fields.
 */
package obtedex.com.obtedex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class PayInformationAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public PayInformationAdapter$ItemViewHolder_ViewBinding(PayInformationAdapter.ItemViewHolder target,
      View source) {
    // Fails at bind time, naming the quoted field, if the id is absent or the view is not a
    // TextView.
    target.infoDate = Utils.findRequiredViewAsType(source, R.id.info_date, "field 'infoDate'", TextView.class);
    target.infoMoney = Utils.findRequiredViewAsType(source, R.id.info_money, "field 'infoMoney'", TextView.class);
  }

 @Override
 public void unbind() {
 }
}
