/*
 * Fills AddAreaActivity's six view fields from a root view by resource id and checks each widget's
 * type at the same time. findRequiredViewAsType fails if an id is missing or has another type, so
 * the layout must contain all six ids with matching widget kinds. unbind does nothing, so the
 * fields keep their views afterwards.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class AddAreaActivity_ViewBinding implements Unbinder {
  public AddAreaActivity_ViewBinding(AddAreaActivity target, View source) {
    target.area_type = Utils.findRequiredViewAsType(source, R.id.area_type, "field 'area_type'", EditText.class);
    target.area_name = Utils.findRequiredViewAsType(source, R.id.area_name, "field 'area_name'", EditText.class);
    target.area_phone = Utils.findRequiredViewAsType(source, R.id.area_phone, "field 'area_phone'", EditText.class);
    target.report_task = Utils.findRequiredViewAsType(source, R.id.report_task, "field 'report_task'", TextView.class);
    // area_person is bound as a plain TextView, unlike the three EditText inputs, even though the
    // activity also validates it as input.
    target.area_person = Utils.findRequiredViewAsType(source, R.id.area_person, "field 'area_person'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
