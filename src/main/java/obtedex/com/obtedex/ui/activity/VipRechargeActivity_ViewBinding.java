/*
 * Wires VipRechargeActivity's views by looking up each id in the given root view and storing it in
 * the public field of the same name. Utils.findRequiredViewAsType throws an exception naming the
 * field when an id is missing or not of the expected type, so the layout must contain all thirteen
 * views. The four month options are bound as CheckBox, which the activity needs for setChecked,
 * isChecked and the checked-change listeners. avatar is bound as LKHRoundImageView.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.widget.LKHRoundImageView;

public class VipRechargeActivity_ViewBinding implements Unbinder {

  public VipRechargeActivity_ViewBinding(VipRechargeActivity target, View source) {
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.checkTextView1 = Utils.findRequiredViewAsType(source, R.id.checkTextView1, "field 'checkTextView1'", CheckBox.class);
    target.checkTextView2 = Utils.findRequiredViewAsType(source, R.id.checkTextView2, "field 'checkTextView2'", CheckBox.class);
    target.checkTextView3 = Utils.findRequiredViewAsType(source, R.id.checkTextView3, "field 'checkTextView3'", CheckBox.class);
    target.checkTextView4 = Utils.findRequiredViewAsType(source, R.id.checkTextView4, "field 'checkTextView4'", CheckBox.class);
    target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", TextView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.vip_img = Utils.findRequiredViewAsType(source, R.id.vip_img, "field 'vip_img'", ImageView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", LKHRoundImageView.class);
    target.mark_tv3 = Utils.findRequiredViewAsType(source, R.id.mark_tv3, "field 'mark_tv3'", TextView.class);
    target.mark_tv6 = Utils.findRequiredViewAsType(source, R.id.mark_tv6, "field 'mark_tv6'", TextView.class);
    target.mark_tv12 = Utils.findRequiredViewAsType(source, R.id.mark_tv12, "field 'mark_tv12'", TextView.class);
  }

  /**
   * unbind is empty, so the bound fields are never cleared and keep their views.
   */
  @Override
  public void unbind() {
  }
}
