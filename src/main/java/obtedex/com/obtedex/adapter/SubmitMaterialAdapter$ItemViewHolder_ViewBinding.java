/*
 * Binds the four views of a material row (the name, the minus and plus images, and the count
 * EditText) into the SubmitMaterialAdapter holder.
 */
package obtedex.com.obtedex.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public final class SubmitMaterialAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public SubmitMaterialAdapter$ItemViewHolder_ViewBinding(SubmitMaterialAdapter.ItemViewHolder target,
      View source) {
    target.materialName = Utils.findRequiredViewAsType(source, R.id.material_name, "field 'materialName'", TextView.class);
    target.ivMinus = Utils.findRequiredViewAsType(source, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    // The count view must be an EditText, because the adapter attaches a TextWatcher to it; other
    // types fail, naming the quoted field.
    target.etMaterialNum = Utils.findRequiredViewAsType(source, R.id.et_material_num, "field 'etMaterialNum'", EditText.class);
  }

 @Override
 public void unbind() {
 }
}
