/*
 * Renders the repayment list, one row per RepayListData.DataBean. Each row shows check status,
 * update time, principal, repay status, repay type and interest, each after its Chinese label.
 * onBindViewHolder reads each value from dataList by position, using formatDate for the timestamp
 * and two-decimal formatting for money. Taps on the row layout go to the OnItemClickListener set
 * through setListener, which must be set before the first tap.
 */
package obtedex.com.obtedex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.RepayListData;

public class RepayListAdapter extends RecyclerView.Adapter {

    public List<RepayListData.DataBean> dataList;
    public Context context;
    public LayoutInflater inflater;

    public OnItemClickListener listener;

    public RepayListAdapter(List<RepayListData.DataBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_repayment_list_view, parent, false);
        return new RepayListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        RepayListViewHolder holder = null;
        String formatUpdateDate = null;

        // There are two guards, a null holder and then a holder of another type; either one
        // returns before any view is touched.
        if (viewHolder == null) return;


        if (viewHolder instanceof RepayListViewHolder) {
            holder = (RepayListViewHolder) viewHolder;

        }

        if(holder == null) return ;

        holder.checkStatus.setText("审核状态：" + dataList.get(position).getCheckStatusName());


        formatUpdateDate = formatDate(dataList.get(position).getUpdateTime());
        ((RepayListViewHolder) viewHolder).updateTime.setText("申请时间：" + formatUpdateDate);
        // %.2f rounds to two decimals in the default locale, so 1234.5 shows as 1234.50 元; a
        // locale with a decimal comma would print 1234,50.
        double principalDoubleOnly = dataList.get(position).getPrincipal();

        ((RepayListViewHolder) viewHolder).principal.setText("贷款金额：" + String.format("%.2f", principalDoubleOnly) + " 元");

        // A null or empty status name falls back to the pending-review text rather than leaving a
        // bare label.
        if (TextUtils.isEmpty(dataList.get(position).getRepayStatusName()))
            ((RepayListViewHolder) viewHolder).repayStatusName.setText("白条状态：待审核");
        else
            ((RepayListViewHolder) viewHolder).repayStatusName.setText("白条状态：" + dataList.get(position).getRepayStatusName());

        // A code outside 0–5 clears the text.
        switch (dataList.get(position).getRepayType()){//分期时长 0:随借随还 1等额本息分期1个月 2等额本息分期3个月 3等额本息分期6个月 4先息后本分期3个月 5先息后本分期6个月
            case 0:
                ((RepayListViewHolder) viewHolder).repayType.setText("随借随还");
                break;
            case 1:
                ((RepayListViewHolder) viewHolder).repayType.setText("等额本息分期1个月");
                break;
            case 2:
                ((RepayListViewHolder) viewHolder).repayType.setText("等额本息分期3个月");
                break;
            case 3:
                ((RepayListViewHolder) viewHolder).repayType.setText("等额本息分期6个月");
                break;
            case 4:
                ((RepayListViewHolder) viewHolder).repayType.setText("先息后本分期3个月");
                break;
            case 5:
                ((RepayListViewHolder) viewHolder).repayType.setText("先息后本分期6个月");
                break;
            // Clearing rather than skipping keeps a recycled holder from showing the previous
            // row's plan.
            default:
                ((RepayListViewHolder) viewHolder).repayType.setText("");
                break;
        }


        // Uses the same rounding as the principal, so 3.1 shows as 3.10元, with no space before 元.
        double interestDouble = dataList.get(position).getInterest();
        ((RepayListViewHolder) viewHolder).interest.setText("利息：" + String.format("%.2f", interestDouble) + "元");

        ((RepayListViewHolder) viewHolder).item_repay_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time; the listener field is read at tap
                // time.
                listener.onItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // dataList must not be null.
        return dataList.size();
    }

    public class RepayListViewHolder extends RecyclerView.ViewHolder {

        public TextView updateTime;

        public TextView principal;

        public TextView repayStatusName;

        public TextView repayType;

        public TextView interest;

        public TextView checkStatus;

        public LinearLayout item_repay_list;


        public RepayListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Reads time as epoch milliseconds and formats it to a day in the device's default time zone.
     * It uses no adapter state and builds a new formatter on each call.
     */
    public static String formatDate(long time){
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        return sdf.format(date);

    }

    /**
     * Replaces any earlier listener; rows already bound use the new one, because their click
     * handlers read the field on each tap.
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }


}
