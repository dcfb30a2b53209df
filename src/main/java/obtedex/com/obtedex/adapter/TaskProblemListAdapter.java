/*
 * Shows a task's problems as one list mixing date header rows and problem rows. Type 1 rows show a
 * header's date and an arrow turned by its expanded state. Type 2 rows are data-bound layouts
 * filled from the problem item. getItemView inflates through data binding and tags the root, so
 * convert can get each type 2 row's binding back from its holder.
 */
package obtedex.com.obtedex.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import obtedex.com.obtedex.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import app.ui.BindingAdapters;

import obtedex.com.obtedex.model.TaskWorkingLogHeader;
import obtedex.com.obtedex.model.TaskWorkingProblemItem;

public class TaskProblemListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BindingViewHolder> {
    public TaskProblemListAdapter(List<MultiItemEntity> data) {
        super(data);
        // Items reporting type 1 must be TaskWorkingLogHeader and items reporting type 2 must be
        // TaskWorkingProblemItem, or the casts in convert fail.
        addItemType(1, R.layout.item_work_date);
        addItemType(2, R.layout.item_working_problem);
    }

    @Override
    public void convert(BindingViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 1:
                final TextView title = helper.getView(R.id.title);
                TaskWorkingLogHeader taskWorkingLogHeader = (TaskWorkingLogHeader) item;
                // The date comes from the header's create time. The arrow below turns 90 degrees
                // when the header is expanded and returns to 0 otherwise.
                BindingAdapters.setDateText(title, taskWorkingLogHeader.getCreateTime());
                ((ImageView) helper.getView(R.id.img)).setRotation(taskWorkingLogHeader.isExpanded() ? 90 : 0);
                break;
            case 2:
                final ViewDataBinding binding = helper.getBinding();
                TaskWorkingProblemItem log = (TaskWorkingProblemItem) item;
                // Sets binding variable 12 to the problem. executePendingBindings applies it at
                // once, so a recycled row does not show the previous item until the next frame.
                binding.setVariable(12, log.getProblem());
                binding.executePendingBindings();
                break;
        }
    }

    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // DataBindingUtil.inflate returns null for a layout without data binding, so such a layout
        // falls back to the adapter's plain inflation.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // Stores the binding on the root view under this tag id, so it can be read back from the
        // view when the row is bound.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }
}
