/*
 * Looks up the ViewPager image_viewpager and the ImageView close in source and stores them on
 * BigImageViewActivity. A missing id throws.
 */
package obtedex.com.obtedex.ui.fragment;

import obtedex.com.obtedex.R;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BigImageViewActivity_ViewBinding implements Unbinder {

  public BigImageViewActivity_ViewBinding(BigImageViewActivity target, View source) {
    target.image_viewpager = Utils.findRequiredViewAsType (source, R.id.image_viewpager, "field 'image_viewpager'", ViewPager.class);
    target.close = Utils.findRequiredViewAsType (source, R.id.close, "field 'close'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
