/*
 * Binds the resource screen's title, back and function icons, tab bar, pager and the two tab
 * underline layouts onto ResourceActivity's fields. ButterKnife's required-view lookups throw if
 * an id is missing or has the wrong class.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import obtedex.com.obtedex.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public class ResourceActivity_ViewBinding implements Unbinder {
    public ResourceActivity_ViewBinding(ResourceActivity resourceActivity, View view) {
        resourceActivity.title_name = Utils.findRequiredViewAsType(view, R.id.title_name, "field 'title_name'", TextView.class);
        resourceActivity.back = Utils.findRequiredViewAsType(view, R.id.back, "field 'back'", ImageView.class);
        resourceActivity.function = Utils.findRequiredViewAsType(view, R.id.function, "field 'function'", ImageView.class);
        // The field name differs from the layout id: mTabLayout is found under id tabs.
        resourceActivity.mTabLayout = Utils.findRequiredViewAsType(view, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
        // The pager is found under id viewpager and must be a QMUIViewPager, not just any
        // ViewPager.
        resourceActivity.mViewPager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'mViewPager'", QMUIViewPager.class);
        resourceActivity.line1 = Utils.findRequiredViewAsType(view, R.id.line1, "field 'line1'", LinearLayout.class);
        resourceActivity.line2 = Utils.findRequiredViewAsType(view, R.id.line2, "field 'line2'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
