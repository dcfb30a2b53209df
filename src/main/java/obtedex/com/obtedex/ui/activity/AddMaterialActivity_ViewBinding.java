package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

/**
 * Fills each view field of the target from source. titleName uses the same ID as title_name in
 * AddPersonActivity_ViewBinding.
 */
public class AddMaterialActivity_ViewBinding implements Unbinder {
    public AddMaterialActivity_ViewBinding(AddMaterialActivity target, View source) {
        target.addMaterial = Utils.findRequiredViewAsType(source, 2131296395, "field 'addMaterial'", TextView.class);
        target.titleName = Utils.findRequiredViewAsType(source, 2131298083, "field 'titleName'", TextView.class);
        target.etMaterialRemarks = Utils.findRequiredViewAsType(source, 2131296872, "field 'etMaterialRemarks'", EditText.class);
        target.etMaterialUnit = Utils.findRequiredViewAsType(source, 2131296873, "field 'etMaterialUnit'", EditText.class);
        target.etMaterialName = Utils.findRequiredViewAsType(source, 2131296870, "field 'etMaterialName'", EditText.class);
    }

    @Override
    public void unbind() {
    }
}
