/*
 * Connects the inflated layout to AboutUsFragment. The QR image view and the main image go into
 * its fields, and the share view calls onShare through a debouncing click listener that ignores
 * rapid repeat taps.
 */
package obtedex.com.obtedex.ui.fragment;

import obtedex.com.obtedex.R;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AboutUsFragment_ViewBinding implements Unbinder {
  public AboutUsFragment_ViewBinding(AboutUsFragment target, View source) {
    // Each required lookup throws if its id is absent from the layout.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.code_new, "field 'mImageView'", ImageView.class);
    target.about_us_main = Utils.findRequiredViewAsType(source, R.id.about_us_main, "field 'about_us_main'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.share, "method 'onShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
