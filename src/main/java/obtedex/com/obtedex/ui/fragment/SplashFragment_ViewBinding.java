/*
 * Binds the logo_layout FrameLayout to mLayout, which SplashFragment uses to post its delayed
 * navigation; unbind clears nothing.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class SplashFragment_ViewBinding implements Unbinder {

    public SplashFragment_ViewBinding(SplashFragment target, View source) {
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.logo_layout , "field 'mLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }

}
