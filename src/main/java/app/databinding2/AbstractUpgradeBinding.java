/*
 * Declares an upgrade-prompt binding that exposes title, version and description text views and a
 * ConstraintLayout, plus the AppUpgrade record to display. The constructor forwards the component,
 * root and observed-field count to ViewDataBinding and keeps the first four view arguments as
 * fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import obtedex.com.obtedex.model.AppUpgrade;

public abstract class AbstractUpgradeBinding extends ViewDataBinding {
    // views
    public final TextView titleView;
    public final TextView versionView;
    public final TextView descriptionView;
    public final ConstraintLayout rootLayout;
    // variables
    public AppUpgrade upgradeInfo;

    public AbstractUpgradeBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, TextView versionView, TextView descriptionView, ConstraintLayout constraintLayout, TextView button, TextView button2, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.versionView = versionView;
        this.descriptionView = descriptionView;
        this.rootLayout = constraintLayout;
    }
    /**
     * The concrete binding decides how upgradeInfo is stored and when the views are refreshed.
     */
    public abstract void setUpgradeInfo(AppUpgrade upgradeInfo);
}
