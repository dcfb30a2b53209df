/*
 * Lists task amount changes, one row each, showing the change date as year-month-day and the new
 * amount in 元. Rows are inflated from item_change_log and bound in ItemViewHolder. The count comes
 * from CollectionUtils.size on the caller's list.
 */
package obtedex.com.obtedex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.ui2.CollectionUtils;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.TaskPrefetchPayResponse;

public class ChangeLogAdapter extends RecyclerView.Adapter {
    public List<TaskPrefetchPayResponse.TaskChangeResponse> changeLogs;
    public LayoutInflater inflater;

    public ChangeLogAdapter(Context context, List<TaskPrefetchPayResponse.TaskChangeResponse> changeLogs) {
        this.changeLogs = changeLogs;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.size(changeLogs);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left as they are.
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            TaskPrefetchPayResponse.TaskChangeResponse taskChangeResponse = changeLogs.get(position);
            Date date = taskChangeResponse.getCreateTime();
            // For example, a new amount of 1500 reads "变更后金额：1500元".
            String afterFormat = "变更后金额：" + changeLogs.get(position).getNewAmount() + "元";
            itemViewHolder.infoAfter.setText(afterFormat);

            // A new formatter is made on each bind and uses the device's default locale and time
            // zone, so the day shown follows the device's zone.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            itemViewHolder.infoDate.setText(formatter.format(date));
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = inflater.inflate(R.layout.item_change_log, parent, false);
        return new ItemViewHolder(item);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView infoDate;
        public TextView infoAfter;
        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
