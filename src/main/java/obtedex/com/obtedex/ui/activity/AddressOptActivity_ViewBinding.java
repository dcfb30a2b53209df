/*
 * Looks up the picker's title, tab layout, pager, close button and empty view by id in the root
 * view and stores them in AddressOptActivity's fields, which its initData and setup methods then
 * use directly.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import obtedex.com.obtedex.widget.ViewPagerSlide;

public class AddressOptActivity_ViewBinding implements Unbinder {
  public AddressOptActivity_ViewBinding(AddressOptActivity target, View source) {
    target.mAddressOptTitle = Utils.findRequiredViewAsType(source, R.id.address_opt_title, "field 'mAddressOptTitle'", TextView.class);
    target.mAddressOptTabLayout = Utils.findRequiredViewAsType(source, R.id.address_opt_tab_layout, "field 'mAddressOptTabLayout'", TabLayout.class);
    target.mAddressOptViewPager = Utils.findRequiredViewAsType(source, R.id.address_opt_viewpager, "field 'mAddressOptViewPager'", ViewPagerSlide.class);
    target.address_opt_close_btn = Utils.findRequiredViewAsType(source, R.id.address_opt_close_btn, "field 'address_opt_close_btn'", ImageView.class);
    // Fetched without a cast, so the empty view may be any View type.
    target.address_opt_empty_view = Utils.findRequiredView(source, R.id.address_opt_empty_view, "field 'address_opt_empty_view'");
  }

  /**
   * Does nothing, so the fields keep their references.
   */
  @Override
  public void unbind() {
  }
}
