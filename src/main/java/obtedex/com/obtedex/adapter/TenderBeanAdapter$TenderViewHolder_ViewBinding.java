package obtedex.com.obtedex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.zhuxu.citypicker.R;

public class TenderBeanAdapter$TenderViewHolder_ViewBinding implements Unbinder {
    public TenderBeanAdapter$TenderViewHolder_ViewBinding(TenderBeanAdapter.TenderViewHolder target, View source) {
        // The ID comes from the citypicker library's R class, so the row layout must use that same
        // content ID.
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    }
}
