/*
 * Assigns the seven view fields of TaskAttendanceActivity from views found by id under the source
 * view. Each findRequiredViewAsType call throws if its id is absent or the view is not of the
 * requested class. The tab layout, pager, both marks and both icons must therefore all exist in
 * the layout.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import obtedex.com.obtedex.R;

public class TaskAttendanceActivity_ViewBinding implements Unbinder {
    public TaskAttendanceActivity_ViewBinding(TaskAttendanceActivity target, View source) {
        target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.function = Utils.findRequiredViewAsType(source, R.id.function, "field 'function'", ImageView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", QMUIViewPager.class);
        target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
        target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", LinearLayout.class);
    }

    /**
     * Empty: every field keeps its view reference after unbinding.
     */
    @Override
    public void unbind() {
    }
}
