/*
 * Lists prefetched pay records, one row per item, each showing its creation date and amount.
 * onCreateViewHolder inflates the row, and the holder binds its views through ButterKnife.
 * onBindViewHolder then formats the item at that position into those views. The constructor keeps
 * the caller's list itself, so later changes to it appear once the adapter is notified.
 */
package obtedex.com.obtedex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.ui2.CollectionUtils;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.TaskPrefetchPayResponse;

public class PayInformationAdapter extends RecyclerView.Adapter {

    public List<TaskPrefetchPayResponse.ProTaskPrefetchPay> items;
    public LayoutInflater inflater;

    public PayInformationAdapter(Context context,List<TaskPrefetchPayResponse.ProTaskPrefetchPay> items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; the parent only
        // supplies layout params.
        View view = inflater.inflate(R.layout.fragment_pay_information_list_item,
                parent,false);
        return new ItemViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof  ItemViewHolder){
            ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
            Date date = items.get(position).getCreateTime();
            String money = String.valueOf(items.get(position).getAmount());
            // The amount is printed by String.valueOf, unrounded, and followed by 元.
            itemViewHolder.infoMoney.setText(money+"元");
            // A new formatter is built on each bind and gives a day-precision string in the
            // device's default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            itemViewHolder.infoDate.setText(sdf.format(date));
        }
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.size(items);

    }
    public class ItemViewHolder extends RecyclerView.ViewHolder{
        public TextView infoDate;
        public TextView infoMoney;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
