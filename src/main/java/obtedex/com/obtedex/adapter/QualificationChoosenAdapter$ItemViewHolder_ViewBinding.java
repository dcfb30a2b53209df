/*
 * Binds the single qualification label of a QualificationChoosenAdapter row, failing with the
 * quoted field name if that view is missing or is not a TextView.
 */
package obtedex.com.obtedex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public final class QualificationChoosenAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public QualificationChoosenAdapter$ItemViewHolder_ViewBinding(
      QualificationChoosenAdapter.ItemViewHolder target, View source) {
    target.seekQualification = Utils.findRequiredViewAsType(source, R.id.seek_qualification, "field 'seekQualification'", TextView.class);
  }

 @Override
 public void unbind() {
 }
}
