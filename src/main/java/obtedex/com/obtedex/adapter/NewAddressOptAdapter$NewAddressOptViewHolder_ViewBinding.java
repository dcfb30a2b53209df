package obtedex.com.obtedex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * The divider may be any View. The name must be a TextView and the flag an ImageView, or binding
 * throws.
 */
public class NewAddressOptAdapter$NewAddressOptViewHolder_ViewBinding implements Unbinder {
  public NewAddressOptAdapter$NewAddressOptViewHolder_ViewBinding(NewAddressOptAdapter.NewAddressOptViewHolder target,
      View source) {
    target.itemName = Utils.findRequiredViewAsType(source, 2131296661, "field 'itemName'", TextView.class);
    target.itemFlag = Utils.findRequiredViewAsType(source, 2131296659, "field 'itemFlag'", ImageView.class);
    target.divider = Utils.findRequiredView(source, 2131296660, "field 'divider'");
  }

  @Override
  public void unbind() {
  }
}
