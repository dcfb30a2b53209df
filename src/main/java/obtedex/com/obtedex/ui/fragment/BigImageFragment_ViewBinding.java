/*
 * Assigns the ImageView with id image_view to BigImageFragment.image_view, which initView loads
 * the URL into. A missing view throws.
 */
package obtedex.com.obtedex.ui.fragment;

import obtedex.com.obtedex.R;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BigImageFragment_ViewBinding implements Unbinder {

  public BigImageFragment_ViewBinding(BigImageFragment target, View source) {
    target.image_view = Utils.findRequiredViewAsType (source, R.id.image_view, "field 'image_view'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
