/*
 * Shows appointed project tasks as cards with project number, name, amount in units of ten
 * thousand yuan, end date and description. Each row is inflated from item_company_task and bound
 * by position from the items list. A tap on the card goes to the ItemClickListener with that
 * position. The progress, warning and settlement sections of the layout are hidden on every bind,
 * so only the basic fields show.
 */
package obtedex.com.obtedex.adapter;

import obtedex.com.obtedex.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.daimajia.numberprogressbar.NumberProgressBar;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.List;

import obtedex.com.obtedex.model.AppointTaskListBean;

public class WarningProjectAdapter extends RecyclerView.Adapter {
    public ItemClickListener listener;
    public List<AppointTaskListBean> items;
    public LayoutInflater inflater;

    public WarningProjectAdapter(List<AppointTaskListBean> items, Context context) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    public void setListener(ItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder_, final int position) {
        CompanyTaskViewHolder holder;
        if (holder_ instanceof CompanyTaskViewHolder) {
            holder = (CompanyTaskViewHolder) holder_;
        } else {
            holder = null;
        }
        if (holder == null) {
            return;
        }
        CompanyTaskViewHolder itemHolder = (CompanyTaskViewHolder) holder_;
        itemHolder.projectNo.setText(items.get(position).getProjectNo());
        itemHolder.projectName.setText(items.get(position).getProjectName());
        // The amount gets the 万元 (ten thousand yuan) suffix, so an amount of 12.5 shows as 12.5万元.
        // The number's text form comes from string concatenation.
        itemHolder.amount.setText(items.get(position).getAmount()+"万元");

        String date = "yyyy-MM-dd";
        // The pattern yyyy-MM-dd, applied in the default time zone and locale, turns the end-time
        // milliseconds into a hyphenated year-month-day string.
        String date2 = TimeUtils.millis2String(items.get(position).getEndTime(), new SimpleDateFormat(date));
        itemHolder.endTime.setText(date2);

        itemHolder.description.setText(items.get(position).getDescription());

        // A tap on the card calls the listener with the position captured at this bind.
        // setListener must have been called first, since there is no null check.
        holder.item_repay_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(position);
            }
        });

        // These sections of the card layout are hidden on each bind, so a recycled view never
        // shows them.
        holder.progress_view.setVisibility(View.GONE);
        holder.warning.setVisibility(View.GONE);
        holder.settle_accounts_view.setVisibility(View.GONE);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This layout is the one the twelve-field binding expects, so any replacement layout must
        // keep all those ids and view types.
        View view = inflater.inflate(R.layout.item_company_task,parent,false);
        return new CompanyTaskViewHolder(view);
    }

    public class CompanyTaskViewHolder extends RecyclerView.ViewHolder {
        public TextView projectNo;
        public TextView endTime;
        public TextView amount;
        public TextView projectName;
        public TextView siteProportion;
        public TextView description;

        public CardView item_repay_list;

        public NumberProgressBar progress;
        public TextView settle_accounts;
        public ImageView warning;

        public LinearLayout progress_view;
        public LinearLayout settle_accounts_view;

        public CompanyTaskViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemClickListener{
        void onItemClick(int position);
    }
}
