/*
 * Lists FinanceCountBean entries in a RecyclerView, one item_finance_dialog row each.
 * onCreateViewHolder inflates the row into a ChooseExpressViewHolder. onBindViewHolder writes a
 * formatted repay date and the amount with a unit suffix into it, and shows or hides the lower
 * line by position.
 */
package obtedex.com.obtedex.adapter;

import obtedex.com.obtedex.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import lib.common.util.time.DateUtils;

import java.text.SimpleDateFormat;
import java.util.List;

import obtedex.com.obtedex.model.FinanceCountBean;

public class FinanceDialogAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private List<FinanceCountBean> items;
    private Context context;

    public FinanceDialogAdapter(Context context, List<FinanceCountBean> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChooseExpressViewHolder chooseExpressViewHolder = null;

        if (holder instanceof ChooseExpressViewHolder) {
            chooseExpressViewHolder = (ChooseExpressViewHolder) holder;
        }
        if (chooseExpressViewHolder == null) {
            return;
        }

        // A fresh formatter per bind; its pattern gives year, month and day, each followed by a
        // unit character. repayTime is handed to DateUtils.formatMillis with it.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
        String sd = DateUtils.formatMillis(items.get(position).getRepayTime(), formatter);

        chooseExpressViewHolder.date.setText(sd);
        // The amount is concatenated as is, so its plain string form appears before the suffix.
        chooseExpressViewHolder.amount.setText(items.get(position).getAmount() + "元");


        // Only the last row hides line_down. INVISIBLE keeps its space, so row height is
        // unchanged. Other rows set VISIBLE again because recycled holders keep old state.
        // Example: with 3 items, position 2 hides the line and positions 0 and 1 show it.
        if (position == items.size() - 1) {
            chooseExpressViewHolder.line_down.setVisibility(View.INVISIBLE);
        } else {
            chooseExpressViewHolder.line_down.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_finance_dialog, parent, false);
        return new ChooseExpressViewHolder(view);
    }

    public class ChooseExpressViewHolder extends RecyclerView.ViewHolder {
        public TextView date;
        public TextView type;
        public TextView amount;
        public View line_up;
        public View line_down;

        public ChooseExpressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
