/*
 * Shows project areas as cards in a list. Each card gets the area, project number, phone, an
 * optional responsible person, amounts, a site progress bar and a warning icon chosen by warn
 * status. It also holds a nested horizontal list of task category counts, built with the inner
 * TaskTypeAdapter and TaskTypeViewHolder. Taps on a card and on its warning icon are reported by
 * position to the AreaClickListener given to setListener. Every count and bind reads the areas
 * list directly.
 */
package obtedex.com.obtedex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.daimajia.numberprogressbar.NumberProgressBar;

import java.util.List;

import app.ui2.CollectionUtils;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.CompanyTaskDetailBean;

public class AreaListAdapter extends RecyclerView.Adapter {
    /**
     * Same list object the caller passed in, read on every count and bind.
     */
    public List<CompanyTaskDetailBean.ProjectAreaListBean> areas;
    public LayoutInflater inflater;
    public Context context;
    /**
     * Must be set through setListener before any card or warning icon is tapped.
     */
    public AreaClickListener listener;
    public AreaListAdapter(List<CompanyTaskDetailBean.ProjectAreaListBean> areas, Context context) {
        this.areas = areas;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return areas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final AreaListViewHolder h = holder instanceof AreaListViewHolder ? (AreaListViewHolder) holder : null;
        if (h == null) return;
        h.area.setText("标段：" + areas.get(position).getArea());
        h.parentProjectNo.setText("编号：" + areas.get(position).getProjectNo());

        h.phone.setText("电话：" + areas.get(position).getPhone());
        // Recycled holders may have hidden the name view, so both branches set visibility: with a
        // charge man the row shows "责任人：" and the name, otherwise it is gone.
        if(!TextUtils.isEmpty(areas.get(position).getChargeMan())) {
            h.name.setText("责任人：" + areas.get(position).getChargeMan());
            h.name.setVisibility(View.VISIBLE);
        }
        else
        {
            h.name.setVisibility(View.GONE);
        }
        // Amounts are shown as given with the unit 万元; for example 12.5 becomes "标段金额：12.5万元".
        h.amount.setText("标段金额：" + areas.get(position).getAmount() + "万元");
        h.settle_accounts.setText("已结算：" + areas.get(position).getSettledAmount() + "万元");
        // Drop the trailing percent sign before parsing
        String progress = TextUtils.isEmpty(areas.get(position).getSiteProportion()) ? "0" : areas.get(position).getSiteProportion().substring(0, areas.get(position).getSiteProportion().length() - 1);
        // For example, "65%" becomes 65 and "65.5%" rounds to 66. An empty or missing value
        // shows 0.
        h.number_progress_bar.setProgress(Math.round(Float.parseFloat(progress)));
        // The listener gets the position captured when this card was bound.
        h.item_area_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
        // Builds a new horizontal layout manager and TaskTypeAdapter on each bind; with no task
        // counts the adapter is cleared, so a recycled card does not keep the previous area's
        // categories.
        if (!CollectionUtils.isEmpty(areas.get(position).getTaskCountList())) {
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            h.list_task_type.setLayoutManager(manager);
            TaskTypeAdapter taskTypeAdapter = new TaskTypeAdapter(areas.get(position).getTaskCountList(), context);
            h.list_task_type.setAdapter(taskTypeAdapter);
        } else {
            h.list_task_type.setAdapter(null);
        }
        // warnStatus 1 shows ic_warning_2, 2 shows ic_warning_all and any other value shows
        // ic_warning_1.
        if(areas.get(position).getWarnStatus()==1)
            h.warning.setImageResource(R.drawable.ic_warning_2);
        else if(areas.get(position).getWarnStatus()==2)
            h.warning.setImageResource(R.drawable.ic_warning_all);
        else
            h.warning.setImageResource(R.drawable.ic_warning_1);

        h.warning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onWarningClick(position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        View item = inflater.inflate(R.layout.item_area_list, parent, false);
        return new AreaListViewHolder(item);
    }

    public class AreaListViewHolder extends RecyclerView.ViewHolder {

        public TextView parentProjectNo;
        public TextView area;
        public TextView phone;
        public CardView item_area_list;
        public NumberProgressBar number_progress_bar;
        public RecyclerView list_task_type;
        public TextView name;
        public TextView amount;
        public TextView settle_accounts;
        public ImageView warning;
        public AreaListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds one area's task counts; a new instance is made each time the outer card is bound.
     */
    public class TaskTypeAdapter extends RecyclerView.Adapter {
        public List<CompanyTaskDetailBean.ProjectAreaListBean.TaskCountListBean> taskCounts;
        public LayoutInflater inflater;

        public TaskTypeAdapter(List<CompanyTaskDetailBean.ProjectAreaListBean.TaskCountListBean> taskCounts, Context context) {
            this.taskCounts = taskCounts;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            return taskCounts.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final TaskTypeViewHolder t = holder instanceof TaskTypeViewHolder ? (TaskTypeViewHolder) holder : null;
            if (t == null) return;
            // Categories with count 0 are hidden; others read name(count), so a category with
            // count 3 shows as Survey(3). The visible branch resets visibility for recycled
            // holders.
            if (taskCounts.get(position).getCount() == 0) {
                t.type_name.setVisibility(View.GONE);
            } else {
                t.type_name.setVisibility(View.VISIBLE);
                t.type_name.setText(taskCounts.get(position).getTaskCategoryName() + "(" + taskCounts.get(position).getCount() + ")");
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View item = inflater.inflate(R.layout.task_taskcount_list, parent, false);
            return new TaskTypeViewHolder(item);
        }
    }

    public class TaskTypeViewHolder extends RecyclerView.ViewHolder {

        public TextView type_name;

        public TaskTypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Both callbacks receive the adapter position of the tapped card.
     */
    public interface AreaClickListener {
        void onItemClick(int pos);
        void onWarningClick(int pos);
    }

    public void setListener(AreaClickListener listener) {
        this.listener = listener;
    }
}
