/*
 * Lists tasks awaiting review at a station. Each row has a name, a raw end-time value, an optional
 * employer name, and controls to check, approve or reject. Rows are inflated from
 * item_examine_station and bound by position from the shared items list. Taps on the check image
 * and on the approve and reject views go to the ExamineListener given through setListener, along
 * with the row's position, so the caller can look the item up in the same list.
 */
package obtedex.com.obtedex.adapter;

import obtedex.com.obtedex.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.List;

import obtedex.com.obtedex.model.WaitCheckListBean;

public class WaitExamineStationAdapter extends RecyclerView.Adapter {
    /**
     * Set by setListener. Every click handler calls it without a null check, so it must be
     * assigned before any row can be tapped.
     */
    public ExamineListener listener;
    public List<WaitCheckListBean.ListBean> items;
    public LayoutInflater inflater;

    public WaitExamineStationAdapter(List<WaitCheckListBean.ListBean> items, Context context) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    public void setListener(ExamineListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder_, final int position) {
        CompanyTaskViewHolder holder;
        if (holder_ instanceof CompanyTaskViewHolder) {
            holder = (CompanyTaskViewHolder) holder_;
        } else {
            holder = null;
        }
        if (holder == null) {
            return;
        }
        holder.title.setText(items.get(position).getTaskName());
        // The end time is appended as is, with no date formatting, after the completion-date
        // prefix.
        holder.createTime.setText("完工日期：" + items.get(position).getEndTime());

        // Status 1 reads pending review, 2 reviewed and 3 rejected. Any other value clears the
        // text, so a recycled row keeps no stale label.
        if(items.get(position).getCheckStatus()==1){
            holder.state.setText("待审核");
        }else if(items.get(position).getCheckStatus()==2){
            holder.state.setText("已审核");
        }else if(items.get(position).getCheckStatus()==3){
            holder.state.setText("审核不通过");
        }else{
            holder.state.setText("");
        }
        // The state label is hidden right after its text is set, whatever the status.
        holder.state.setVisibility(View.GONE);
        if (TextUtils.isEmpty(items.get(position).getEmployerName())) {
            holder.creator.setVisibility(View.GONE);
        } else {
            holder.creator.setVisibility(View.VISIBLE);
            holder.creator.setText("施工单位：" + items.get(position).getEmployerName());
        }

        // Each bind installs new listeners that capture position as it is at that moment. If items
        // change without the rows being rebound, the callbacks report an outdated index.
        holder.check_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCheck(position);
            }
        });

        // The approve and reject container is made visible on every bind, recycled rows included.
        holder.click_view.setVisibility(View.VISIBLE);
        holder.agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAgree(position);
            }
        });
        holder.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onReject(position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_examine_station,parent, false);
        return new CompanyTaskViewHolder(view);
    }

    public class CompanyTaskViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView state;
        public TextView createTime;
        public TextView creator;
        public LinearLayout item_task;
        public ImageView check_img;
        public LinearLayout click_view;

        public TextView agree;
        public TextView no;

        public CompanyTaskViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Each callback receives the position captured at bind time, which is an index into the
     * adapter's items list.
     */
    public interface ExamineListener{
        void onCheck(int position);
        void onReject(int position);
        void onAgree(int position);

    }
}
