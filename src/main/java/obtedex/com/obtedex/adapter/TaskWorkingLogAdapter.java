/*
 * Shows a task's construction logs as date header rows and log rows. Header rows render the same
 * way as in TaskProblemListAdapter. A log row shows the schedule's address, description, progress
 * rate and image strip. Tapping a log row opens ConstructionLogReportActivity with the schedule
 * and its task id.
 */
package obtedex.com.obtedex.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import obtedex.com.obtedex.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daimajia.numberprogressbar.NumberProgressBar;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

import app.ui.AppHelper;
import app.ui.BindingAdapters;

import obtedex.com.obtedex.model.TaskWorkingLogHeader;
import obtedex.com.obtedex.model.TaskWorkingLogItem;
import obtedex.com.obtedex.ui.activity.ConstructionLogReportActivity;

public class TaskWorkingLogAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Used only to build the Intent in the row click handler.
     */
    public Context context;
    public TaskWorkingLogAdapter(List<MultiItemEntity> data, Context context) {
        super(data);
        addItemType(1, R.layout.item_work_date);
        addItemType(2, R.layout.item_work_log);
        this.context = context;

    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 1:
                final TextView title = helper.getView(R.id.title);
                TaskWorkingLogHeader taskWorkingLogHeader = (TaskWorkingLogHeader) item;
                BindingAdapters.setDateText(title, taskWorkingLogHeader.getCreateTime());
                ((ImageView) helper.getView(R.id.img)).setRotation(taskWorkingLogHeader.isExpanded() ? 90 : 0);
                break;
            case 2:
                // Every field read below comes from getSchedule(), so a log without a schedule
                // throws on bind. A null address or description shows as "null" after the label.
                TaskWorkingLogItem log = (TaskWorkingLogItem) item;
                helper.setText(R.id.address, "日志地址：" + log.getSchedule().getAddress());
                helper.setText(R.id.des, "日志详情：" + log.getSchedule().getDescription());
                NumberProgressBar progressBar = helper.getView(R.id.progress);
                progressBar.setProgress(log.getSchedule().getRate());
                AppHelper.setImageStrip((HorizontalScrollView) (helper.getView(R.id.imagesScroll)), log.getSchedule().getImage());

                // Each bind sets a new listener, replacing the one left from the recycled row's
                // previous item.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ConstructionLogReportActivity.class);
                        intent.putExtra("bean",log.getSchedule());
                        // The task id is sent as a String, so the receiving activity must read the
                        // "taskId" extra as a String.
                        intent.putExtra("taskId",String.valueOf(log.getSchedule().getTaskId()));
                        // ActivityUtils launches the intent itself; context only serves to build
                        // it.
                        ActivityUtils.startActivity(intent);
                    }
                });
                break;
        }
    }

}
