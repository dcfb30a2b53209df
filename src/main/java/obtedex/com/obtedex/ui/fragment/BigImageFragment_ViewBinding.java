package obtedex.com.obtedex.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BigImageFragment_ViewBinding implements Unbinder {

  public BigImageFragment_ViewBinding(BigImageFragment target, View source) {
    // image_view must be bound before initView passes it to ImageLoader.
    target.image_view = Utils.findRequiredViewAsType (source, 2131297057, "field 'image_view'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
