/*
 * Fills a ConstructionLogListAdapter$ConstructionLogListViewHolder with the address text, the
 * content text, the product layout and an image container, all through required lookups that throw
 * if an id is missing or of the wrong type. unbind releases nothing.
 */
package obtedex.com.obtedex.adapter;

import obtedex.com.obtedex.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ConstructionLogListAdapter$ConstructionLogListViewHolder_ViewBinding implements Unbinder {
    public ConstructionLogListAdapter$ConstructionLogListViewHolder_ViewBinding(ConstructionLogListAdapter$ConstructionLogListViewHolder constructionLogListViewHolder, View view) {
        constructionLogListViewHolder.tvAddress = Utils.findRequiredViewAsType(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        constructionLogListViewHolder.tvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tvContent'", TextView.class);
        constructionLogListViewHolder.rl_product = Utils.findRequiredViewAsType(view, R.id.rl_product, "field 'rl_product'", RelativeLayout.class);
        // The llImage field takes the view with id order_product_icon_view, so the field name and
        // the id differ here.
        constructionLogListViewHolder.llImage = Utils.findRequiredViewAsType(view, R.id.order_product_icon_view, "field 'llImage'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
