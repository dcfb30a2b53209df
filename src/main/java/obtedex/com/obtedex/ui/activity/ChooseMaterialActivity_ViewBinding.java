/*
 * Assigns ChooseMaterialActivity's four view fields by resource id from the given root view, using
 * Butterknife's checked lookup. A missing view or one of the wrong type throws an exception naming
 * the field. It must run before initView uses these fields.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class ChooseMaterialActivity_ViewBinding implements Unbinder {
    /**
     * The confirm action is bound from the shared tv_function id, so the layout must include the
     * view that carries that id.
     */
    public ChooseMaterialActivity_ViewBinding(ChooseMaterialActivity target, View source) {
        target.listMaterial = Utils.findRequiredViewAsType(source,
                R.id.list_material, "field 'listMaterial'", RecyclerView.class);
        target.function_txt = Utils.findRequiredViewAsType(source,
                R.id.tv_function, "field 'function_txt'", TextView.class);
        target.titleName = Utils.findRequiredViewAsType(source,
                R.id.tv_title_name, "field 'titleName'", TextView.class);
        target.btnAddMaterial = Utils.findRequiredViewAsType(source,
                R.id.btn_material, "field 'btnAddMaterial'", TextView.class);

    }

    /**
     * Unbinding does nothing; the field references stay set.
     */
    @Override
    public void unbind() {
    }
}
