package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class CheckOnActivity_ViewBinding implements Unbinder {


  /**
   * Binds text_view, the label that receives the distance. unbind leaves the reference in place.
   */
  public CheckOnActivity_ViewBinding(CheckOnActivity target, View source) {
    target.text_view = Utils.findRequiredViewAsType(source, 2131298043, "field 'text_view'", TextView.class);
  }

  @Override
  public void unbind() {
  }

}
