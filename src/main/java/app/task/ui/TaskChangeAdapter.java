/*
 * Renders task change records one row each, showing the record's creation day and time, its new
 * amount, and a section for each kind of change it lists. Each bind first hides the workload,
 * price and period sections, then reveals only those whose problem title appears in the record's
 * change list, so a recycled row never keeps sections from the record it showed before. The view
 * holder looks up every view once, when the row is inflated.
 */
package app.task.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import obtedex.com.obtedex.R;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.List;

import obtedex.com.obtedex.model.TaskChangeListBean;

public class TaskChangeAdapter extends RecyclerView.Adapter<TaskChangeAdapter.TaskChangeViewHolder> {
    /**
     * Used directly as the adapter's data, so changes to this list appear only after the adapter
     * is notified.
     */
    public List<TaskChangeListBean> tasks;

    public TaskChangeAdapter(List<TaskChangeListBean> tasks) {
        this.tasks = tasks;
    }

    @Override
    public void onBindViewHolder(final TaskChangeViewHolder holder, final int position) {
        if (holder == null) {
            return;
        }
        // createTime is epoch milliseconds; TimeUtils.millis2String formats it with the MM-dd and
        // HH:mm patterns into separate date and time strings, in the device's default time zone.
        long createTime = tasks.get(position).getCreateTime();
        String amountAfter = tasks.get(position).getOldAmount() + "元";
        // The amount row shows the new amount's string value followed by 元；.
        String amount = tasks.get(position).getNewAmount() + "元；";

        SimpleDateFormat dataformat = new SimpleDateFormat("MM-dd");
        SimpleDateFormat timeformat = new SimpleDateFormat("HH:mm");

        String date = TimeUtils.millis2String(createTime, dataformat);
        String time = TimeUtils.millis2String(createTime, timeformat);

        holder.date.setText(date);
        holder.time.setText(time);

        List<TaskChangeListBean.ListBean> list = tasks.get(position).getList();
        // All three sections are reset to GONE before the loop; without this a reused holder would
        // keep sections left visible by an earlier record.
        holder.workloadLayout.setVisibility(View.GONE);
        holder.priceLayout.setVisibility(View.GONE);
        holder.periodLayout.setVisibility(View.GONE);
        // Titles are matched with exact equals, so any other text matches no section, and if a
        // title repeats the last entry's value wins. For example, a list holding one 工程单价变更 entry
        // shows only the price section, with its new unit price followed by ；.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getProblemTitle().equals("工作量变更")) {
                holder.workloadLayout.setVisibility(View.VISIBLE);
                holder.workloadLabel.setText("工作量变更为：");
                holder.workloadValue.setText(list.get(i).getNewWorkload() + "；");
            }
            if (list.get(i).getProblemTitle().equals("工程单价变更")) {
                holder.priceLayout.setVisibility(View.VISIBLE);
                holder.priceLabel.setText("工程单价变更为：");
                holder.priceValue.setText(list.get(i).getNewTaskUnitPrice() + "；");
            }
            if (list.get(i).getProblemTitle().equals("工程工期变更")) {
                holder.periodLayout.setVisibility(View.VISIBLE);
                holder.periodLabel.setText("工程工期变更：");

                // The new period is a Date, formatted with the yyyy-MM-dd pattern.
                SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd");
                String date1 = TimeUtils.date2String(list.get(i).getNewTaskPeriod(), dateTimeFormat);
                holder.periodValue.setText(date1 + "；");
            }
        }
        holder.amount.setText(amount);
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    @Override
    public TaskChangeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_task_change, parent, false);
        return new TaskChangeViewHolder(view);
    }

    /**
     * Caches each label, value and section container of the row layout so binding needs no
     * repeated lookups.
     */
    public class TaskChangeViewHolder extends RecyclerView.ViewHolder {
        public TextView date;
        public TextView time;
        public TextView amount;

        public TextView workloadLabel;
        public TextView workloadValue;
        public TextView priceLabel;
        public TextView priceValue;
        public TextView periodLabel;
        public TextView periodValue;
        public LinearLayout workloadLayout;
        public LinearLayout priceLayout;
        public LinearLayout periodLayout;

        public TaskChangeViewHolder(View itemView) {
            super(itemView);
            date = (TextView) itemView.findViewById(R.id.date_day);
            time = (TextView) itemView.findViewById(R.id.time);
            amount = (TextView) itemView.findViewById(R.id.amount);

            workloadLabel = (TextView) itemView.findViewById(R.id.title);
            workloadValue = (TextView) itemView.findViewById(obtedex.com.obtedex.R.id.content);
            priceLabel = (TextView) itemView.findViewById(R.id.label_price);
            priceValue = (TextView) itemView.findViewById(R.id.content_price);
            periodLabel = (TextView) itemView.findViewById(R.id.label_period);
            periodValue = (TextView) itemView.findViewById(R.id.content_time);
            workloadLayout = (LinearLayout) itemView.findViewById(R.id.workload_layout);
            priceLayout = (LinearLayout) itemView.findViewById(R.id.price_layout);
            periodLayout = (LinearLayout) itemView.findViewById(R.id.period_layout);
        }
    }
}
