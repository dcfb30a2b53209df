/*
 * Binds DataManagementActivity's toolbar and more icon from the inflated layout. Taps on the more
 * icon go to onClickMore through a debouncing listener, which drops repeat taps that come in quick
 * succession. unbind clears both fields and can run only once: a second call throws
 * IllegalStateException because target is already null.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class DataManagementActivity_ViewBinding implements Unbinder {
  private DataManagementActivity target;

  public DataManagementActivity_ViewBinding(DataManagementActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    View view;
    // One view lookup supplies both the field and the click handler, so the error text names both
    // of them.
    view = Utils.findRequiredView(source, R.id.more, "field 'mMore' and method 'onClickMore'");
    target.mMore = Utils.castView(view, R.id.more, "field 'mMore'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMore();
      }
    });
  }

  @Override
  public void unbind() {
    DataManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mMore = null;
  }
}
