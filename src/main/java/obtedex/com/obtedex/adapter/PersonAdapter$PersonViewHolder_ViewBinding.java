/*
 * Finds the five views of a staff row (name, ID number, phone, end time and status icon) and
 * stores them in the PersonAdapter holder's public fields.
 */
package obtedex.com.obtedex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class PersonAdapter$PersonViewHolder_ViewBinding implements Unbinder {
  public PersonAdapter$PersonViewHolder_ViewBinding(PersonAdapter.PersonViewHolder target,
      View source) {
    target.person_name = Utils.findRequiredViewAsType(source, R.id.person_name, "field 'person_name'", TextView.class);
    target.person_number = Utils.findRequiredViewAsType(source, R.id.person_number, "field 'person_number'", TextView.class);
    target.person_phone = Utils.findRequiredViewAsType(source, R.id.person_phone, "field 'person_phone'", TextView.class);
    target.end_time = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'end_time'", TextView.class);
    // The status view must be an ImageView; any other type fails the lookup with the quoted field
    // name.
    target.check_status = Utils.findRequiredViewAsType(source, R.id.check_status, "field 'check_status'", ImageView.class);
  }

 /**
  * Releases nothing; the holder keeps its views after unbind.
  */
 @Override
 public void unbind() {
 }
}
