/*
 * Lists staff members by real name. Rows are inflated from name_item_view_holder_header and
 * wrapped in ItemViewHolder, whose ButterKnife binding fills its two views. Binding then writes
 * the staff member's name and hides the check image. The staff list is held by reference, not
 * copied.
 */
package obtedex.com.obtedex.adapter;

import obtedex.com.obtedex.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.List;

import app.ui2.CollectionUtils;

import obtedex.com.obtedex.model.CusUserResourceResponse;

public class WorkAdapter extends RecyclerView.Adapter {
    public List<CusUserResourceResponse.StaffListBean> items;
    public LayoutInflater inflater;

    public WorkAdapter(final Context context, List<CusUserResourceResponse.StaffListBean> items) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // The count comes from CollectionUtils.size(items), while binding indexes items directly. The two must
        // agree, or get() will run past the list.
        return CollectionUtils.size(items);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder itemHolder_, int position) {
        if (itemHolder_ instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) itemHolder_;
            // Only the real name is shown. If it is null, TextView shows an empty label.
            String name = items.get(position).getRealName();
            itemHolder.nameTv.setText(name);
            // The check image is hidden on every bind, so no staff row here ever appears checked,
            // recycled rows included.
            itemHolder.nameCheckIv.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The item layout must provide name_tv as a TextView and name_check_iv as an ImageView for
        // the holder's binding to succeed.
        View itemView = inflater.inflate(R.layout.name_item_view_holder_header,viewGroup,false);
        return new ItemViewHolder(itemView);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView nameTv;
        public ImageView nameCheckIv;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
