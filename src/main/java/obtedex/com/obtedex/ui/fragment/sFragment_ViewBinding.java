package obtedex.com.obtedex.ui.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import c.b.c_2;

import obtedex.com.obtedex.R;

public class sFragment_ViewBinding implements Unbinder {

    public sFragment_ViewBinding(sFragment target, View view) {
        // The delayed routing in sFragment posts on this view, so it must be bound.
        target.layout = c_2.b(view, R.id.layout, "field 'layout'", ConstraintLayout.class);
    }
}
