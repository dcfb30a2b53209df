/*
 * Wires AddMaterialActivity's view fields to the views in its layout. The constructor looks up
 * each id in source, checks the view's type and assigns the matching public field. A missing or
 * mistyped view makes the lookup fail, and the quoted field name is used in that error. unbind
 * does nothing, so the fields keep their views.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class AddMaterialActivity_ViewBinding implements Unbinder {
    public AddMaterialActivity_ViewBinding(AddMaterialActivity target, View source) {
        target.addMaterial = Utils.findRequiredViewAsType(source, R.id.add_material, "field 'addMaterial'", TextView.class);
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        target.etMaterialRemarks = Utils.findRequiredViewAsType(source, R.id.et_material_remarks, "field 'etMaterialRemarks'", EditText.class);
        target.etMaterialUnit = Utils.findRequiredViewAsType(source, R.id.et_material_unit, "field 'etMaterialUnit'", EditText.class);
        target.etMaterialName = Utils.findRequiredViewAsType(source, R.id.et_material_name, "field 'etMaterialName'", EditText.class);
    }

    @Override
    public void unbind() {
    }
}
