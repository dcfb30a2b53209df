/*
 * Shows company tasks in a RecyclerView, one item_examine_station row per ListBean, each with a
 * selectable mark image. onCreateViewHolder inflates a row into a CompanyTaskViewHolder whose
 * fields ButterKnife fills. onBindViewHolder then writes the task name, create time, status and
 * employee name into it and sets the mark's image and visibility from the bean's two flags. Taps
 * on the mark go by position to the listener given through setListener. The list is stored as
 * passed in, so the caller updates it and notifies the adapter.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.List;

import obtedex.com.obtedex.model.CompanyListTaskExpandBean;

public class ExamineStationAdapter extends RecyclerView.Adapter {

    /**
     * Read directly by getItemCount and every bind, so it must be non-null for the adapter's whole
     * life.
     */
    private List<CompanyListTaskExpandBean.ListBean> items;
    private LayoutInflater inflater;
    private OnItemClickListener listener;

    public ExamineStationAdapter(List<CompanyListTaskExpandBean.ListBean> items, Context context) {
        this.items = items;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // onCreateViewHolder only makes CompanyTaskViewHolder, so the cast succeeds and the early
        // return only guards foreign holders.
        CompanyTaskViewHolder companyTaskViewHolder = null;

        if (holder instanceof CompanyTaskViewHolder) {
            companyTaskViewHolder = (CompanyTaskViewHolder) holder;
        }
        if (companyTaskViewHolder == null) {
            return;
        }

        companyTaskViewHolder.title.setText(items.get(position).getTaskName());
        companyTaskViewHolder.createTime.setText("完工日期：" + items.get(position).getCreateTime());
        companyTaskViewHolder.state.setText(items.get(position).getStatusName());

        // A null or empty employee name hides the creator line instead of showing a bare label.
        // Both branches set visibility because a recycled holder keeps the previous item's state.
        if (TextUtils.isEmpty(items.get(position).getEmployeeName())) {
            companyTaskViewHolder.creator.setVisibility(View.GONE);
        } else {
            companyTaskViewHolder.creator.setVisibility(View.VISIBLE);
            companyTaskViewHolder.creator.setText("施工单位：" + items.get(position).getEmployeeName());
        }

        // isCheck only picks the drawable. isClickExamine alone decides whether the mark shows, so
        // a checked item can still have its mark hidden.
        if (items.get(position).isCheck()) {
            companyTaskViewHolder.check_img.setImageResource(R.drawable.mark_selected);
        } else {
            companyTaskViewHolder.check_img.setImageResource(R.drawable.mark_normal);
        }

        if (items.get(position).isClickExamine()) {
            companyTaskViewHolder.check_img.setVisibility(View.VISIBLE);
        } else {
            companyTaskViewHolder.check_img.setVisibility(View.GONE);
        }


        // The listener field is read when the click happens, so setListener may be called after
        // binding but must come before the first tap. The position reported is the one from this
        // bind.
        companyTaskViewHolder.check_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed so the
        // row's layout params are resolved against it.
        View view = inflater.inflate(R.layout.item_examine_station, parent, false);
        return new CompanyTaskViewHolder(view);
    }

    //点击事件
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public class CompanyTaskViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView state;
        public TextView createTime;
        public TextView creator;
        public LinearLayout item_task;
        public ImageView check_img;

        public CompanyTaskViewHolder(View itemView) {
            super(itemView);
            // Fills the public fields through
            // ExamineStationAdapter$CompanyTaskViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }

    }
}
