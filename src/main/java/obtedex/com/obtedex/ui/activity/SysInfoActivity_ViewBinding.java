/*
 * Binds the view with id toolbar into SysInfoActivity.mToolbar, throwing if it is missing or not a
 * Toolbar; unbind leaves the field set.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class SysInfoActivity_ViewBinding implements Unbinder {
  public SysInfoActivity_ViewBinding(SysInfoActivity target, View source) {
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
  }
}
