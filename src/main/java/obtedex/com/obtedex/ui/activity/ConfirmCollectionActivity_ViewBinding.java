/*
 * Finds the back button, tab layout, pager and the two indicator lines in the inflated layout and
 * stores them in the activity's fields before initData uses them.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import obtedex.com.obtedex.R;
import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public class ConfirmCollectionActivity_ViewBinding implements Unbinder {
  public ConfirmCollectionActivity_ViewBinding(ConfirmCollectionActivity activity, View source) {
    // Each lookup throws if its id is missing or has another type, so a layout without one of
    // these views fails here, not later in initData.
    activity.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    activity.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    activity.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", QMUIViewPager.class);
    activity.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
    activity.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", LinearLayout.class);
  }

  /**
   * Releases nothing; the activity keeps its view references.
   */
  @Override
  public void unbind() {
  }
}
