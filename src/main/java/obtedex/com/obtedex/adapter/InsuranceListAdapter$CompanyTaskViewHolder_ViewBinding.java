/*
 * Fills an InsuranceListAdapter.CompanyTaskViewHolder with the name, phone and id-number text
 * views and the check mark image of one row.
 */
package obtedex.com.obtedex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public  class InsuranceListAdapter$CompanyTaskViewHolder_ViewBinding implements Unbinder{

  public InsuranceListAdapter$CompanyTaskViewHolder_ViewBinding(InsuranceListAdapter.CompanyTaskViewHolder target, View source) {
    // Throws at bind time if an id is missing or the view has another class; the quoted text only
    // names the field.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.id_number = Utils.findRequiredViewAsType(source, R.id.id_number, "field 'id_number'", TextView.class);
    target.check_img = Utils.findRequiredViewAsType(source, R.id.check_img, "field 'check_img'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
