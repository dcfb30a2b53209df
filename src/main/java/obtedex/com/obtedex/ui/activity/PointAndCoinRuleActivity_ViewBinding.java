/*
 * Binds the toolbar into PointAndCoinRuleActivity.mToolbar. The view id is toolbar, while the
 * field and the error text use mToolbar; unbind does nothing.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class PointAndCoinRuleActivity_ViewBinding implements Unbinder {
    public PointAndCoinRuleActivity_ViewBinding(PointAndCoinRuleActivity pointAndCoinRuleActivity, View source) {
        pointAndCoinRuleActivity.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
    }
}
