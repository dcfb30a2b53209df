/*
 * Lists InsuranceListBean people in a RecyclerView, one item_insurance_list row each, with name,
 * phone, ID card number and a check mark. onBindViewHolder picks the selected or normal mark
 * drawable from isCheck. A tap on the mark sends the position to the listener set with
 * setListener. The adapter never changes isCheck itself, so the mark changes only when the bean is
 * updated and the row is bound again.
 */
package obtedex.com.obtedex.adapter;

import obtedex.com.obtedex.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.List;

import obtedex.com.obtedex.model.InsuranceListBean;

public class InsuranceListAdapter extends RecyclerView.Adapter {

    private List<InsuranceListBean> items;
    private LayoutInflater inflater;
    private OnItemClickListener listener;

    public InsuranceListAdapter(List<InsuranceListBean> items, Context context) {
        this.items = items;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        CompanyTaskViewHolder companyTaskViewHolder = null;

        if (holder instanceof CompanyTaskViewHolder) {
            companyTaskViewHolder = (CompanyTaskViewHolder) holder;
        }
        if (companyTaskViewHolder == null) {
            return;
        }

        companyTaskViewHolder.name.setText(items.get(position).getRealName());
        companyTaskViewHolder.phone.setText(items.get(position).getPhone());
        companyTaskViewHolder.id_number.setText(items.get(position).getIdCardNo());

        // Both branches set an image, so a recycled holder never keeps the previous person's mark.
        if (items.get(position).isCheck()) {
            companyTaskViewHolder.check_img.setImageResource(R.drawable.mark_selected);
        } else {
            companyTaskViewHolder.check_img.setImageResource(R.drawable.mark_normal);
        }

        // The listener is read at click time and must be set before the first tap; the reported
        // position is the one from this bind.
        companyTaskViewHolder.check_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, since RecyclerView adds the row to parent itself.
        View view = inflater.inflate(R.layout.item_insurance_list, parent, false);
        return new CompanyTaskViewHolder(view);
    }

    //点击事件
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Declared static, so it holds no reference to the adapter. Its binding class still matches it
     * by the binary name InsuranceListAdapter$CompanyTaskViewHolder.
     */
    public static class CompanyTaskViewHolder extends RecyclerView.ViewHolder {
        @SuppressLint("NonConstantResourceId")
        public TextView name;
        @SuppressLint("NonConstantResourceId")
        public TextView phone;
        @SuppressLint("NonConstantResourceId")
        public TextView id_number;
        public ImageView check_img;

        public CompanyTaskViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
