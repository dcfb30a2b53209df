/*
 * Shows AppointTaskListBean records as cards in a RecyclerView, one card per list element. The
 * caller passes the list at construction and registers three listeners through the setters. Each
 * click handler calls its listener without a null check, so a tap throws NullPointerException
 * until the matching setter has run. Binding reads the bean at the bound position to fill number,
 * name, amount, dates, area and owner, and it enables or greys the appoint button by status.
 * Clicks report only the adapter position, so the receiver must map it back to the same list.
 */
package obtedex.com.obtedex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.List;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.AppointTaskListBean;

public class MyAppointTaskListAdapter extends RecyclerView.Adapter {

    //数据集合
    public List<AppointTaskListBean> tasks;
    /**
     * Created once from the constructor's context and reused by every onCreateViewHolder call.
     */
    public LayoutInflater inflater;
    /**
     * Both action fields use the same interface type. Only onAddTaskClick is ever called on this
     * field, and only onAppointClick on appointListener, so one object may be passed to both
     * setters.
     */
    public AppointTaskActionListener addTaskListener;
    public AppointTaskActionListener appointListener;
    public RepayListClickListener repayListListener;

    /**
     * Keeps a reference to the given list, so later changes to it appear after a notify call. A
     * null list makes getItemCount throw.
     */
    public MyAppointTaskListAdapter(List<AppointTaskListBean> list, Context context) {
        tasks = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        CompanyTaskViewHolder companyTaskViewHolder = null;
        if (holder instanceof CompanyTaskViewHolder) {
            companyTaskViewHolder = (CompanyTaskViewHolder) holder;
        }
        if (companyTaskViewHolder == null) {
            return;
        }
        // A new formatter is built on each bind. TimeUtils.millis2String turns the bean's
        // epoch-millisecond values into year-month-day text with it.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        final String projectHinishTime = TimeUtils.millis2String(tasks.get(position).getEndTime(), sdf);
        // Despite its name, endTime holds the create time and is shown in the siteProportion view;
        // the bean's end time goes to the endTime view.
        final String endTime = TimeUtils.millis2String(tasks.get(position).getCreateTime(), sdf);
        final CompanyTaskViewHolder finalViewHolder = (CompanyTaskViewHolder) holder;
        finalViewHolder.projectNo.setText(tasks.get(position).getProjectNo());
        finalViewHolder.projectName.setText(tasks.get(position).getProjectName());
        // A 万元 suffix is appended to the amount, so a bean amount of 12.5 reads as 12.5万元.
        finalViewHolder.amount.setText((tasks.get(position).getAmount()) + "万元");
        finalViewHolder.endTime.setText(projectHinishTime);
        finalViewHolder.siteProportion.setText(endTime);
        finalViewHolder.description.setText(tasks.get(position).getDescription());
        finalViewHolder.areaName.setText(tasks.get(position).getArea());
        // The employer name is prefixed with the label 责任人：, so the line reads as the responsible
        // person.
        finalViewHolder.charge_man.setText("责任人：" + tasks.get(position).getEmployerName());
        // The handler captures the position at this bind and is replaced on every rebind, so after
        // notifyDataSetChanged it reports the row's current position.
        companyTaskViewHolder.appoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                appointListener.onAppointClick(position);
            }
        });
        companyTaskViewHolder.add_task.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addTaskListener.onAddTaskClick(position);
            }
        });
        // only status 1 and 3 allow appointing
        if (tasks.get(position).getStatus() == 1 || tasks.get(position).getStatus() == 3) {

            // A status of 1 or 3 gives a clickable blue button.
            companyTaskViewHolder.appoint.setEnabled(true);
            companyTaskViewHolder.appoint.setBackgroundResource(R.drawable.btn_round_blue);
        } else {

            // Any other status disables the button and turns it grey. Both branches set both
            // properties because holders are recycled: a grey holder reused for a status-1 row
            // must be enabled again.
            companyTaskViewHolder.appoint.setEnabled(false);
            companyTaskViewHolder.appoint.setBackgroundResource(R.drawable.btn_round_gray);
        }
        // A tap anywhere on the card sends the position to repayListListener, which must already
        // be set.
        companyTaskViewHolder.item_repay_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                repayListListener.onRepayListClick(position);

            }
        });

    }

    public void setRepayListListener(RepayListClickListener listener) {
        this.repayListListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; parent is passed only
        // so the layout parameters of the root are applied.
        View view = inflater.inflate(R.layout.item_my_appoint_task, parent, false);
        return new MyAppointTaskListAdapter.CompanyTaskViewHolder(view);
    }

    public void setAppointListener(AppointTaskActionListener listener) {
        this.appointListener = listener;
    }

    public void setAddTaskListener(AppointTaskActionListener listener) {
        this.addTaskListener = listener;
    }

    /**
     * One interface serves two buttons. The adapter keeps two separate instances of it, and each
     * receives calls for one method only.
     */
    public interface AppointTaskActionListener {
        void onAppointClick(int position);

        void onAddTaskClick(int position);
    }

    public interface RepayListClickListener {
        void onRepayListClick(int position);
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class CompanyTaskViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.projectNo)
        public TextView projectNo;
        @BindView(R.id.project_name)
        public TextView projectName;
        @BindView(R.id.endTime)
        public TextView endTime;
        @BindView(R.id.amount)
        public TextView amount;
        @BindView(R.id.site_proportion)
        public TextView siteProportion;
        @BindView(R.id.charge_man)
        public TextView charge_man;
        @BindView(R.id.description)
        public TextView description;
        @BindView(R.id.item_repay_list)
        public CardView item_repay_list;
        @BindView(R.id.appoint)
        public TextView appoint;
        @BindView(R.id.add_task)
        public TextView add_task;
        @BindView(R.id.area_name)
        public TextView areaName;

        public CompanyTaskViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching _ViewBinding class. Any missing or
            // mistyped view throws here.
            ButterKnife.bind(this, itemView);
        }

    }
}
