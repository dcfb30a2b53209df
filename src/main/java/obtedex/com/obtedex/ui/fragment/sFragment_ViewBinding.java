/*
 * Injects the splash's root ConstraintLayout into sFragment.layout, which the delayed routing is
 * posted on. A missing R.id.layout view, or one of another type, throws during binding.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class sFragment_ViewBinding implements Unbinder {

    public sFragment_ViewBinding(sFragment target, View view) {
        target.layout = Utils.findRequiredViewAsType(view, R.id.layout, "field 'layout'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
    }
}
