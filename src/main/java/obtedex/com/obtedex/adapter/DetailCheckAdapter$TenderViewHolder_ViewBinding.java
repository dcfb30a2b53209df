package obtedex.com.obtedex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhuxu.citypicker.R;

public class DetailCheckAdapter$TenderViewHolder_ViewBinding implements Unbinder {
    public DetailCheckAdapter$TenderViewHolder_ViewBinding(DetailCheckAdapter.TenderViewHolder tenderViewHolder, View view) {
        // The id comes from the citypicker library's R class, so the row layout must use that same
        // content id.
        tenderViewHolder.content = Utils.findRequiredViewAsType(view, R.id.content, "field 'content'", TextView.class);
    }
}
