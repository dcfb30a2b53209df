/*
 * Assigns fg and toolbar of TaskCentreActivity from the views with those ids under source,
 * throwing if either is missing or of another class. unbind releases nothing.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class TaskCentreActivity_ViewBinding implements Unbinder {
    public TaskCentreActivity_ViewBinding(TaskCentreActivity target, View source) {
        target.fg = Utils.findRequiredViewAsType(source, R.id.fg, "field 'fg'", FrameLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
    }
}
