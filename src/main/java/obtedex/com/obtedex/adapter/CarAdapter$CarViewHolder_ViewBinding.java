/*
 * Binds the car_type and carPlate text views of a CarViewHolder from its row view by id; a missing
 * or wrongly typed view throws, and unbind does nothing.
 */
package obtedex.com.obtedex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class CarAdapter$CarViewHolder_ViewBinding implements Unbinder {
  public CarAdapter$CarViewHolder_ViewBinding(CarAdapter.CarViewHolder target, View source) {
    target.car_type = Utils.findRequiredViewAsType(source, R.id.car_type, "field 'car_type'", TextView.class);
    target.carPlate = Utils.findRequiredViewAsType(source, R.id.carPlate, "field 'carPlate'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nothing to release.
  }
}
