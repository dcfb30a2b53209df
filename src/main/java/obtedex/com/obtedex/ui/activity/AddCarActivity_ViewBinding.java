/*
 * Fills AddCarActivity's nine view fields from a root view by resource id, checking each widget's
 * type as it goes. findRequiredViewAsType fails when an id is missing or has a different widget
 * type, so the layout must provide every id. The activity's onClick switch relies on the carPlate,
 * carPhoto and submit ids bound here. unbind is empty, so the fields keep their views after
 * unbinding.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class AddCarActivity_ViewBinding implements Unbinder {
  public AddCarActivity_ViewBinding(AddCarActivity target, View source) {
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.car_type = Utils.findRequiredViewAsType(source, R.id.car_type, "field 'car_type'", EditText.class);
    target.car_number = Utils.findRequiredViewAsType(source, R.id.car_number, "field 'car_number'", EditText.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    // The click listeners set in initView go on these same view objects, so onClick tells them
    // apart only by the ids bound here.
    target.carPlate = Utils.findRequiredViewAsType(source, R.id.carPlate, "field 'carPlate'", ImageView.class);
    target.close_carPlate = Utils.findRequiredViewAsType(source, R.id.close_carPlate, "field 'close_carPlate'", ImageView.class);
    target.carPhoto = Utils.findRequiredViewAsType(source, R.id.carPhoto, "field 'carPhoto'", ImageView.class);
    target.close_carPhoto = Utils.findRequiredViewAsType(source, R.id.close_carPhoto, "field 'close_carPhoto'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
