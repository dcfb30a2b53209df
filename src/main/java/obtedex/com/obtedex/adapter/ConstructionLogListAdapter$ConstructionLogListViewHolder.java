/*
 * A RecyclerView holder with four public view fields for a construction log row, which the
 * matching _ViewBinding class fills when ButterKnife binds it.
 */
package obtedex.com.obtedex.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ConstructionLogListAdapter$ConstructionLogListViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout llImage;
    public RelativeLayout rl_product;
    public TextView tvAddress;
    public TextView tvContent;

    protected ConstructionLogListAdapter$ConstructionLogListViewHolder(View itemView) {
        super(itemView);
    }
}
