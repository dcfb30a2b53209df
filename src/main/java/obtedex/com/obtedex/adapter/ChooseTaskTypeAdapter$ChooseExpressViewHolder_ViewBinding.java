/*
 * Binds a ChooseTaskTypeAdapter row holder: when ButterKnife binds it, this looks up the row's
 * check box, name text and surrounding layout by id and assigns them to the holder's three fields,
 * and unbind releases nothing.
 */
package obtedex.com.obtedex.adapter;

import obtedex.com.obtedex.R;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChooseTaskTypeAdapter$ChooseExpressViewHolder_ViewBinding implements Unbinder {
    public ChooseTaskTypeAdapter$ChooseExpressViewHolder_ViewBinding(ChooseTaskTypeAdapter.ChooseExpressViewHolder chooseExpressViewHolder, View view) {
        // If any of these ids is absent from the inflated row, ButterKnife's required lookup
        // throws instead of leaving a null field.
        chooseExpressViewHolder.cbChooseExpress = Utils.findRequiredViewAsType(view, R.id.cb_choose_express, "field 'cbChooseExpress'", CheckBox.class);
        chooseExpressViewHolder.tvExpressName = Utils.findRequiredViewAsType(view, R.id.tv_express_name, "field 'tvExpressName'", TextView.class);
        chooseExpressViewHolder.ll_item_choose_reason = Utils.findRequiredViewAsType(view, R.id.ll_item_choose_reason, "field 'll_item_choose_reason'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
