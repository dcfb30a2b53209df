package obtedex.com.obtedex.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChooseTaskTypeAdapter$ChooseExpressViewHolder_ViewBinding implements Unbinder {
    public ChooseTaskTypeAdapter$ChooseExpressViewHolder_ViewBinding(ChooseTaskTypeAdapter.ChooseExpressViewHolder chooseExpressViewHolder, View view) {
        // Each of the three views must exist in the category row layout with the listed widget
        // type. Otherwise findRequiredViewAsType throws when the holder is created.
        chooseExpressViewHolder.cbChooseExpress = Utils.findRequiredViewAsType(view, 2131296574, "field 'cbChooseExpress'", CheckBox.class);
        chooseExpressViewHolder.tvExpressName = Utils.findRequiredViewAsType(view, 2131298125, "field 'tvExpressName'", TextView.class);
        chooseExpressViewHolder.ll_item_choose_reason = Utils.findRequiredViewAsType(view, 2131297258, "field 'll_item_choose_reason'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
