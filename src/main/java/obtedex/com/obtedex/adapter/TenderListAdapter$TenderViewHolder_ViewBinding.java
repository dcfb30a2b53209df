/*
 * Fills each view field of a TenderListAdapter.TenderViewHolder by finding the matching id under
 * the row's root view and casting it to the field's type. ButterKnife.bind(this, itemView) in the
 * holder's constructor locates this class by name and runs its constructor, so all fourteen fields
 * are set before onBindViewHolder reads them.
 */
package obtedex.com.obtedex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class TenderListAdapter$TenderViewHolder_ViewBinding implements Unbinder {
  /**
   * findRequiredViewAsType throws if an id is missing from the inflated item_tender row or if its
   * view has a different class, so every id below must exist there with the widget type shown.
   */
  public TenderListAdapter$TenderViewHolder_ViewBinding(TenderListAdapter.TenderViewHolder target,
      View source) {
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.person = Utils.findRequiredViewAsType(source, R.id.person, "field 'person'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.confirmCooperation = Utils.findRequiredViewAsType(source, R.id.confirm_cooperation, "field 'confirmCooperation'", TextView.class);
    target.call_phone = Utils.findRequiredViewAsType(source, R.id.call_phone, "field 'call_phone'", LinearLayout.class);
    // The field chat is bound to the id message, so the field name and the layout id differ here.
    target.chat = Utils.findRequiredViewAsType(source, R.id.message, "field 'chat'", LinearLayout.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", ConstraintLayout.class);
    target.mAuthQualifiedIcons = Utils.findRequiredViewAsType(source, R.id.auth_qualified_icons, "field 'mAuthQualifiedIcons'", LinearLayout.class);
    target.goodRate = Utils.findRequiredViewAsType(source, R.id.goodRate, "field 'goodRate'", TextView.class);
    // The field tag is bound to the id woek_type as spelled, so renaming either the id or the
    // field breaks this lookup.
    target.tag = Utils.findRequiredViewAsType(source, R.id.woek_type, "field 'tag'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", LinearLayout.class);
    target.sugss = Utils.findRequiredViewAsType(source, R.id.sugss, "field 'sugss'", TextView.class);
    target.textView65 = Utils.findRequiredViewAsType(source, R.id.textView65, "field 'textView65'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
