/*
 * Binds a DetailCheckAdapter row holder: this looks up the content text view and assigns it to the
 * holder's content field, and unbind releases nothing.
 */
package obtedex.com.obtedex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class DetailCheckAdapter$TenderViewHolder_ViewBinding implements Unbinder {
    public DetailCheckAdapter$TenderViewHolder_ViewBinding(DetailCheckAdapter.TenderViewHolder tenderViewHolder, View view) {
        tenderViewHolder.content = Utils.findRequiredViewAsType(view, R.id.content, "field 'content'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
