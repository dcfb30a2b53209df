/*
 * Fills an address-option row's name text, selection flag image and divider for a
 * NewAddressOptViewHolder. The divider is found with findRequiredView as a plain View, so any view
 * type fits there. The other two views must be a TextView and an ImageView, or binding throws.
 */
package obtedex.com.obtedex.adapter;

import obtedex.com.obtedex.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewAddressOptAdapter$NewAddressOptViewHolder_ViewBinding implements Unbinder {
  public NewAddressOptAdapter$NewAddressOptViewHolder_ViewBinding(NewAddressOptAdapter.NewAddressOptViewHolder target,
      View source) {
    target.itemName = Utils.findRequiredViewAsType(source, R.id.collect_goods_address_item_name, "field 'itemName'", TextView.class);
    target.itemFlag = Utils.findRequiredViewAsType(source, R.id.collect_goods_address_item_flag, "field 'itemFlag'", ImageView.class);
    target.divider = Utils.findRequiredView(source, R.id.collect_goods_address_item_flag_divider, "field 'divider'");
  }

  @Override
  public void unbind() {
  }
}
