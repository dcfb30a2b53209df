/*
 * Binds MainActivity.mViewPager to the viewPager view under source, throwing if it is missing or
 * not a QMUIViewPager; unbind does nothing.
 */
package obtedex.com.obtedex;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIViewPager;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity_ViewBinding(MainActivity target, View source) {
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", QMUIViewPager.class);
    }

    @Override
    public void unbind() {
        // Nothing to release.
    }
}
