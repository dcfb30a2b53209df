/*
 * Shows tasks awaiting review as rows, each with a task name, a formatted completion date and an
 * optional employer name. onCreateViewHolder inflates item_check_expand and wraps it in
 * CompanyTaskViewHolder, whose constructor has ButterKnife fill the three text views.
 * onBindViewHolder then writes the item at the given position into those views. The list is kept
 * by reference, so callers change it and notify the adapter themselves.
 */
package obtedex.com.obtedex.adapter;

import obtedex.com.obtedex.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.List;

import obtedex.com.obtedex.model.WaitCheckListBean;

public class WaitExamineExplandAdapter extends RecyclerView.Adapter {
    public List<WaitCheckListBean.ListBean> items;
    public LayoutInflater inflater;

    public WaitExamineExplandAdapter(List<WaitCheckListBean.ListBean> items, Context context) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    public void setListener(ExpandListener listener){

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder_, final int position) {
        CompanyTaskViewHolder holder;
        // Only CompanyTaskViewHolder is created here, so the early return is taken only if some
        // other holder reaches this adapter.
        if (holder_ instanceof CompanyTaskViewHolder) {
            holder = (CompanyTaskViewHolder) holder_;
        } else {
            holder = null;
        }
        if (holder == null) {
            return;
        }
        holder.title.setText(items.get(position).getTaskName());
        String date = "yyyy-MM-dd";
        // The end time is read as milliseconds and formatted in the device's default time zone and
        // locale as a hyphenated year-month-day.
        String date2 = TimeUtils.millis2String(items.get(position).getEndTime(), new SimpleDateFormat(date));
        holder.createTime.setText("完工日期：" + date2);
        // A null or empty employer name hides the line. The else branch sets VISIBLE again because
        // a recycled row may arrive hidden.
        if (TextUtils.isEmpty(items.get(position).getEmployerName())) {
            holder.creator.setVisibility(View.GONE);
        } else {
            holder.creator.setVisibility(View.VISIBLE);
            holder.creator.setText("施工单位：" + items.get(position).getEmployerName());
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_check_expand,parent,false);
        return new CompanyTaskViewHolder(view);
    }

    public class CompanyTaskViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView createTime;
        public TextView creator;

        public CompanyTaskViewHolder(View itemView) {
            super(itemView);
            // ButterKnife looks up the class named after this holder's binary name plus
            // _ViewBinding and calls its constructor with this holder and itemView.
            ButterKnife.bind(this, itemView);
        }
    }
    public interface ExpandListener{
    }
}
