/*
 * Assigns the single content text view of a tender detail row to
 * TenderBeanAdapter.TenderViewHolder once ButterKnife.bind locates this class from the holder's
 * constructor. A missing id throws with the field name, and unbind does nothing.
 */
package obtedex.com.obtedex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class TenderBeanAdapter$TenderViewHolder_ViewBinding implements Unbinder {
    public TenderBeanAdapter$TenderViewHolder_ViewBinding(TenderBeanAdapter.TenderViewHolder target, View source) {
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
