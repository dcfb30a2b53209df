/*
 * Butter Knife binding for the warning screen that looks up, by id, the back button, the tab
 * layout, the QMUI view pager and the two underline containers line1 and line2, and assigns each
 * to the matching activity field. findRequiredViewAsType throws if any of these views is missing
 * from the layout or has another type. unbind leaves the fields as they are.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import obtedex.com.obtedex.R;

public class WarningMessageActivity_ViewBinding implements Unbinder {

    public WarningMessageActivity_ViewBinding(WarningMessageActivity target, View source) {
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", QMUIViewPager.class);

        target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
        target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
