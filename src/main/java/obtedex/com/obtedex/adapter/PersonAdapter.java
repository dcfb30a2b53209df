/*
 * Lists staff records, one row per entry in staffList, showing the real name, ID card number and
 * phone. Each bind shows an end date only when one is set, and picks one of two status icons from
 * the insure status. Row taps pass the adapter position to the OnItemClickListener. That listener
 * must be set through setListener before any tap, because it is called without a null check.
 */
package obtedex.com.obtedex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.List;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.CusUserResourceResponse;

public class PersonAdapter extends RecyclerView.Adapter {

    public List<CusUserResourceResponse.StaffListBean> staffList;
    public LayoutInflater inflater;

    public OnItemClickListener listener;

    public PersonAdapter(List<CusUserResourceResponse.StaffListBean> staffList, Context context) {
        this.staffList = staffList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_personel_management, parent, false);
        return new PersonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        PersonViewHolder holder = null;

        String formatDate = null;


        // Only a PersonViewHolder is bound; any other holder leaves the method with no views
        // touched.
        if (viewHolder instanceof PersonViewHolder) holder = (PersonViewHolder) viewHolder;
        if (holder == null) return;

        ((PersonViewHolder) viewHolder).person_name.setText(staffList.get(position).getRealName());
        ((PersonViewHolder) viewHolder).person_number.setText(staffList.get(position).getIdCardNo());
        ((PersonViewHolder) viewHolder).person_phone.setText(staffList.get(position).getPhone());
        // An end time of 0 means none and hides the label with GONE. Both branches set visibility,
        // so a recycled row cannot keep the previous person's date. Otherwise the millisecond
        // value is formatted to a day and shown after 至.
        if (staffList.get(position).getEndTime() != 0) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            formatDate = TimeUtils.millis2String(staffList.get(position).getEndTime(), sdf);
            ((PersonViewHolder) viewHolder).end_time.setVisibility(View.VISIBLE);
            ((PersonViewHolder) viewHolder).end_time.setText("至" + formatDate);
        } else {
            ((PersonViewHolder) viewHolder).end_time.setVisibility(View.GONE);
        }

        Integer status = staffList.get(position).getInsureStatus();
        // The null check runs first so unboxing cannot throw; only 2 selects s_04, while null and
        // every other value select s_03.
        if (status!=null&&status==2) {
            holder.check_status.setImageResource(R.drawable.s_04);
        } else {
            holder.check_status.setImageResource(R.drawable.s_03);
        }
        // A new click listener is made on each bind and captures this bind's position; it reads
        // the listener field at tap time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return staffList.size();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    public class PersonViewHolder extends RecyclerView.ViewHolder {

        public TextView person_name;
        public TextView person_number;
        public TextView person_phone;
        public TextView end_time;
        public ImageView check_status;

        public PersonViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

}
