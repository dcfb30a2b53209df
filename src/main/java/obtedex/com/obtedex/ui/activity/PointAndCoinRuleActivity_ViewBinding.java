package obtedex.com.obtedex.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import c.b.c_2;

public class PointAndCoinRuleActivity_ViewBinding implements Unbinder {
    /**
     * Binds only mToolbar, which initView uses at once, so the id must exist in that layout.
     */
    public PointAndCoinRuleActivity_ViewBinding(PointAndCoinRuleActivity pointAndCoinRuleActivity, View source) {
        pointAndCoinRuleActivity.mToolbar = c_2.b(source, 2131298089, "field 'mToolbar'", Toolbar.class);
    }
}
