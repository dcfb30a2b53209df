/*
 * Butter Knife binding that looks up list_station and back by id in the inflated view and assigns
 * them to the activity's fields. findRequiredViewAsType throws if either view is missing or has
 * another type.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class WaitEdamineActivity_ViewBinding implements Unbinder {
  public WaitEdamineActivity_ViewBinding(WaitEdamineActivity target, View source) {
    target.list_station = Utils.findRequiredViewAsType(source, R.id.list_station, "field 'list_station'", RecyclerView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
