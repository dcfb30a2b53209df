/*
 * Assigns CheckOnActivity.text_view from R.id.text_view in the given root. Butter Knife's
 * findRequiredViewAsType throws when that view is missing or is not a TextView.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class CheckOnActivity_ViewBinding implements Unbinder {


  public CheckOnActivity_ViewBinding(CheckOnActivity target, View source) {
    target.text_view = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'text_view'", TextView.class);
  }

  @Override
  public void unbind() {
  }

}
