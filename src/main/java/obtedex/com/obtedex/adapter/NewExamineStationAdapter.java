/*
 * Lists project tasks for review. Each row shows the task name, completion date, review state and
 * employer, plus a selection mark. Binding reads the bean at the position to set the texts, then
 * works out the mark's image, visibility and clickability from isCheck, isClickExamine and
 * checkStatus. The caller supplies the list at construction and must call setListener before a
 * mark is tapped, because the click handler calls the listener directly. Taps report only the
 * position; changing the bean's flags and redrawing the row are left to the code that receives the
 * tap.
 */
package obtedex.com.obtedex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.List;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.ProjectTaskListBean;

public class NewExamineStationAdapter extends RecyclerView.Adapter {


    public List<ProjectTaskListBean> items;
    public LayoutInflater inflater;
    public ExamineClickListener listener;

    /**
     * Keeps a reference to the caller's list, not a copy; getItemCount reads its size, so it must
     * not be null.
     */
    public NewExamineStationAdapter(List<ProjectTaskListBean> items, Context context) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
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
        CompanyTaskViewHolder finalViewHolder = (CompanyTaskViewHolder) holder;
        finalViewHolder.title.setText(items.get(position).getTaskName());
        // The bean's end time in epoch milliseconds becomes year-month-day text behind the
        // completion-date label.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        final String endTime = TimeUtils.millis2String(items.get(position).getEndTime(), sdf);
        finalViewHolder.createTime.setText("完工日期：" + endTime);
        // A checkStatus of 1, 2 or 3 maps to the pending, passed and rejected labels. Any other
        // value clears the text, so a recycled row does not keep an old label.
        if(items.get(position).getCheckStatus() == 1){
            finalViewHolder.state.setText("待审核");
        }else if(items.get(position).getCheckStatus() == 2){
            finalViewHolder.state.setText("通过");
        } else if(items.get(position).getCheckStatus() == 3){
            finalViewHolder.state.setText("未通过");
        }else {
            finalViewHolder.state.setText("");
        }

        // TextUtils.isEmpty treats a null and an empty employer name alike, and both hide the
        // creator line.
        if(TextUtils.isEmpty(items.get(position).getEmployerName())){
            finalViewHolder.creator.setVisibility(View.GONE);
        }else {
            finalViewHolder.creator.setVisibility(View.VISIBLE);
            finalViewHolder.creator.setText("施工单位：" + items.get(position).getEmployerName());
        }
        // The image is chosen in steps that overwrite each other. isCheck picks the selected or
        // normal mark; then, when isClickExamine is true and the status is 1 or 2, mark_examined
        // replaces it. For example, isCheck true, isClickExamine true and status 2 show
        // mark_examined.
        if(items.get(position).isCheck()){
            finalViewHolder.check_img.setImageResource(R.drawable.mark_selected);
        }else {
            finalViewHolder.check_img.setImageResource(R.drawable.mark_normal);
        }
        if(items.get(position).isClickExamine()){
            finalViewHolder.check_img.setVisibility(View.VISIBLE);
            if(items.get(position).getCheckStatus() == 2 || items.get(position).getCheckStatus() == 1)
            {
                finalViewHolder.check_img.setImageResource(R.drawable.mark_examined);
            }
        }
        else {
            // When isClickExamine is false, the mark is hidden whatever the other flags are.
            finalViewHolder.check_img.setVisibility(View.GONE);
        }
        // Status 1 or 2 disables the mark, so taps on it do not reach the listener; status 3 or
        // any other value enables it. It is set on every bind so that recycled holders take the
        // current row's state.
        if(items.get(position).getCheckStatus() == 2 || items.get(position).getCheckStatus() == 1)
        {
            finalViewHolder.check_img.setEnabled(false);
        }
        else {
            finalViewHolder.check_img.setEnabled(true);
        }

        // The handler captures this bind's position, and it is replaced whenever the row is bound
        // again.
        finalViewHolder.check_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onExamineClick(position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // The item_examine_station layout must contain all six ids bound in CompanyTaskViewHolder.
        View view = inflater.inflate(R.layout.item_examine_station, viewGroup, false);
        return new NewExamineStationAdapter.CompanyTaskViewHolder(view);

    }

    public void setListener(ExamineClickListener listener) {
        this.listener = listener;
    }

    public interface ExamineClickListener {
        void onExamineClick(int position);
    }

    public class CompanyTaskViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.state)
        public TextView state;
        @BindView(R.id.create_time)
        public TextView createTime;
        @BindView(R.id.creator)
        public TextView creator;
        @BindView(R.id.item_task)
        public LinearLayout item_task;
        @BindView(R.id.check_img)
        public ImageView check_img;

        public CompanyTaskViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
