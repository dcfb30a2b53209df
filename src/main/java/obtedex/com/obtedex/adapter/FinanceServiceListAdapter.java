/*
 * Lists repay records (FinanceServiceListBean.DataBean) in a RecyclerView, one
 * item_finance_service_list row each, held in a RepayListViewHolder. onBindViewHolder writes
 * labelled status, application date, principal, repay type and interest into the row. The date
 * comes from the static formatDate helper. Tapping the row's item_repay_list layout reports the
 * bound position to the listener set through setListener.
 */
package obtedex.com.obtedex.adapter;

import obtedex.com.obtedex.R;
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

import obtedex.com.obtedex.model.FinanceServiceListBean;

public class FinanceServiceListAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private List<FinanceServiceListBean.DataBean> items;
    private Context context;
    private OnItemClickListener listener;

    public FinanceServiceListAdapter(Context context, List<FinanceServiceListBean.DataBean> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder == null) {
            return;
        }
        // Other holder types are skipped silently; onCreateViewHolder only creates
        // RepayListViewHolder.
        if (holder instanceof RepayListViewHolder) {

            RepayListViewHolder viewHolder = (RepayListViewHolder) holder;
            // checkStatus and repayStatusName both show getRepayStatusName under different labels.
            // Here a null name is concatenated as the text "null" after the label.
            viewHolder.checkStatus.setText("状态：" + items.get(position).getRepayStatusName());

            // updateTime is treated as epoch milliseconds by formatDate.
            String examineDate = formatDate(items.get(position).getUpdateTime());
            viewHolder.updateTime.setText("申请时间：" + examineDate);

            viewHolder.principal.setText("贷款金额：" + items.get(position).getPrincipal());
            // A null or empty status falls back to a pending label, but the next line hides this
            // view, so the text is not seen while it stays GONE.
            if (TextUtils.isEmpty(items.get(position).getRepayStatusName())) {
                viewHolder.repayStatusName.setText("白条状态：" + "待审核");
            } else {
                viewHolder.repayStatusName.setText("白条状态：" + items.get(position).getRepayStatusName());
            }
            viewHolder.repayStatusName.setVisibility(View.GONE);//屏蔽白条状态
            int repayType = items.get(position).getRepayType();
            // Only repayType 1 and 2 have labels. Any other value clears the view's text.
            switch (repayType) {
                case 1:
                    viewHolder.repayType.setText("等额本息");
                    break;
                case 2:
                    viewHolder.repayType.setText("先息后本");
                    break;
                default:
                    viewHolder.repayType.setText("");
                    break;
            }
            viewHolder.interest.setText("利息：" + items.get(position).getInterest());

            // A new click listener is attached on each bind, so a recycled row reports its current
            // position. The listener field is read at click time and must be set by then.
            viewHolder.item_repay_list.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching; RecyclerView adds the row to parent itself.
        View view = inflater.inflate(R.layout.item_finance_service_list, parent, false);
        return new RepayListViewHolder(view);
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

    //点击事件
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Replaces any earlier listener; rows already bound use the new one, because clicks read this
     * field.
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    //毫秒转换成日期
    public static String formatDate(long millis) {
        // Formats in the device's default time zone, so the same millis can give different dates.
        // For example, 0 gives 1970-01-01 in UTC but 1969-12-31 in zones west of UTC.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(millis);
        return formatter.format(date);
    }
}
