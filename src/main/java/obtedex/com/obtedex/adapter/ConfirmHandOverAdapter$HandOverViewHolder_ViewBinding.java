/*
 * Binds a ConfirmHandOverAdapter row holder: when ButterKnife binds it, this looks up the quantity
 * and name text views by id and assigns them to the holder's two fields, and unbind releases
 * nothing.
 */
package obtedex.com.obtedex.adapter;

import obtedex.com.obtedex.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ConfirmHandOverAdapter$HandOverViewHolder_ViewBinding implements Unbinder {
    public ConfirmHandOverAdapter$HandOverViewHolder_ViewBinding(ConfirmHandOverAdapter.HandOverViewHolder handOverViewHolder, View view) {
        handOverViewHolder.tv_material_num = Utils.findRequiredViewAsType(view, R.id.tv_material_num, "field 'tv_material_num'", TextView.class);
        handOverViewHolder.tv_material_name = Utils.findRequiredViewAsType(view, R.id.tv_material_name, "field 'tv_material_name'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
