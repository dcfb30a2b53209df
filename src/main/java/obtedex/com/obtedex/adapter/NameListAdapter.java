/*
 * Lists staff members, each with a check icon, below one fixed header row at position 0. The
 * adapter takes no constructor arguments. setContext must run before the first onCreateViewHolder,
 * because inflater is null until then, and setListener must run before a staff row is tapped.
 * Adapter positions are one ahead of staffList indexes, so every list access subtracts 1, and
 * clicks report the list index rather than the adapter position. Check state lives on each
 * StaffListBean; the adapter only reads isChecked, so a new icon appears only after the bean
 * changes and the row is bound again.
 */
package obtedex.com.obtedex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import app.ui2.CollectionUtils;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.CusUserResourceResponse;

public class NameListAdapter extends RecyclerView.Adapter {


    public LayoutInflater inflater;
    public StaffSelectListener listener;
    public List<CusUserResourceResponse.StaffListBean> staffList;


    /**
     * The only place inflater is assigned.
     */
    public void setContext(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * The body is empty, so calling this leaves inflater unset.
     */
    public void initContext(Context context) {
    }

    @Override
    public int getItemCount() {
        // The count is the staff count from CollectionUtils.size plus one for the header row.
        return CollectionUtils.size(staffList) + 1;
    }

    public int getStaffCount() {
        // A null list counts as zero here.
        return staffList == null ? 0 : staffList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 gives type 0, the header. With 3 staff, positions 1 to 3 give type 1, the
        // staff rows.
        if (position == 0) {
            return 0;
        } else if (getStaffCount() + 1 == position) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The header keeps the texts from its layout; nothing is bound into it.
        if (holder instanceof TopViewHolder) {
        }

        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

            // Subtracting 1 turns the adapter position into a list index, so adapter position 1
            // reads staffList element 0.
            String realName = staffList.get(position - 1).getRealName();
            String insureType = staffList.get(position - 1).getInsureType();

            itemViewHolder.nameTv.setText(realName);
            itemViewHolder.type.setText(insureType);

            // The name text and the check icon both report the same list index, so a tap on either
            // reaches onStaffClick in the same way.
            itemViewHolder.nameTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NameListAdapter.this.listener.onStaffClick(position -1);
                }
            });

            itemViewHolder.nameCheckIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onStaffClick(position -1);
                }
            });

            // Both branches set the icon because holders are recycled. Without the else branch, a
            // reused row could keep the previous row's check mark.
            if (staffList.get(position - 1).isChecked()) {
                itemViewHolder.nameCheckIv.setImageResource(R.drawable.grid_checked);
            } else {
                itemViewHolder.nameCheckIv.setImageResource(R.drawable.grid_unchecked);
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == 0) {
            // The header layout must contain views with the ids name, type and status, and the row
            // layout the ids name_tv, type and name_check_iv, or binding throws.
            View view = inflater.inflate(R.layout.name_item_view_holder_header_binding, parent, false);
            holder = new TopViewHolder(view);
        } else if (viewType == 1) {
            View view = inflater.inflate(R.layout.name_item_view_holder_header, parent, false);
            holder = new ItemViewHolder(view);
        }
        return holder;
    }

    public void setListener(StaffSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the list reference without notifying, so notifyDataSetChanged must follow for the
     * rows to redraw.
     */
    public void setStaffList(List<CusUserResourceResponse.StaffListBean> list) {
        staffList = list;
    }


    public interface StaffSelectListener {
        void onStaffClick(int position);
    }

    /**
     * Row holder; its fields are filled by NameListAdapter$ItemViewHolder_ViewBinding when
     * ButterKnife.bind runs.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        public TextView nameTv;
        @BindView(R.id.type)
        public TextView type;
        @BindView(R.id.name_check_iv)
        public ImageView nameCheckIv;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Header holder; its fields are filled by NameListAdapter$TopViewHolder_ViewBinding. Its texts
     * are never changed by the adapter.
     */
    public class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        public TextView nameTv;
        @BindView(R.id.type)
        public TextView type;
        @BindView(R.id.status)
        public TextView status;

        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
