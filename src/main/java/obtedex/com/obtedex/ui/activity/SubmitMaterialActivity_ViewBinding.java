/*
 * Assigns the material screen's list, function text, title and submit views by id into
 * SubmitMaterialActivity's public fields; a missing or wrongly typed view makes
 * findRequiredViewAsType throw. unbind does nothing.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class SubmitMaterialActivity_ViewBinding implements Unbinder {

    public SubmitMaterialActivity_ViewBinding(SubmitMaterialActivity target, View source) {
        target.list_material_num = Utils.findRequiredViewAsType(source, R.id.list_material_num, "field 'list_material_num'", RecyclerView.class);
        target.function_txt = Utils.findRequiredViewAsType(source, R.id.function_txt, "field 'function_txt'", TextView.class);
        target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
        target.submitMaterial = Utils.findRequiredViewAsType(source, R.id.submitMaterial, "field 'submitMaterial'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
