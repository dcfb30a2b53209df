/*
 * Lists the staff attached to a task. Each row shows a name, a masked phone number, a masked ID
 * card number, an image shown only for one insurance status, and a "more" action. A tap on "more"
 * passes that staff member's id to the listener registered through setOnMoreClickListener.
 */
package obtedex.com.obtedex.adapter;

import obtedex.com.obtedex.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.List;

import app.ui2.CollectionUtils;

import obtedex.com.obtedex.model.CusUserResourceResponse;

public class TaskDetailWorkAdapter extends RecyclerView.Adapter {
    public List<CusUserResourceResponse.StaffListBean> staffList;
    public LayoutInflater inflater;
    /**
     * Set through setOnMoreClickListener. It must be set before any "more" tap, because the click
     * handler calls it without a null check.
     */
    public OnMoreClickListener listener;

    public TaskDetailWorkAdapter(Context context, List<CusUserResourceResponse.StaffListBean> staffList) {
        this.staffList = staffList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Counts through CollectionUtils.size rather than calling size() on staffList directly.
        return CollectionUtils.size(this.staffList);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            String name = this.staffList.get(position).getRealName();
            itemViewHolder.name.setText("姓名：" + name);
            // The masks are applied only for display; the stored phone and ID number stay
            // unchanged in staffList.
            itemViewHolder.phone.setText("电话：" + this.maskPhone(this.staffList.get(position).getPhone()));
            itemViewHolder.id_card.setText("身份证号：" + this.maskIdCard(this.staffList.get(position).getIdCardNo()));
            Integer insureStatus = this.staffList.get(position).getInsureStatus();
            // The image appears only when the status equals 2; a null status hides it.
            itemViewHolder.img.setVisibility(insureStatus != null && insureStatus == 2 ? View.VISIBLE : View.GONE);
            // A new handler is set on each bind. It reads the id from staffList at click time,
            // using the position captured here.
            itemViewHolder.more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onMoreClick(staffList.get(position).getId());
                }
            });
        }
    }

    /**
     * Keeps the first five and last five digits of an eighteen-digit run and masks the eight
     * between them: "123456789012345678" becomes "12345********45678". Text without such a run
     * comes back unchanged, and a null argument throws.
     */
    public static String maskIdCard(String idCard) {
        return  idCard.replaceAll("(\\d{5})\\d{8}(\\d{5})", "$1********$2");
    }

    /**
     * Keeps three leading and four trailing digits of an eleven-digit run: "13812345678" becomes
     * "138****5678". Shorter numbers come back unchanged, and a null argument throws.
     */
    public static String maskPhone(String value) {
        return value.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = this.inflater.inflate(R.layout.item_task_detail_work, viewGroup, false);
        return new ItemViewHolder(view);
    }

    public void setOnMoreClickListener(OnMoreClickListener onMoreClickListener) {
        this.listener = onMoreClickListener;
    }

    public interface OnMoreClickListener {
        void onMoreClick(long id);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView name;
        public TextView phone;
        public TextView id_card;
        public ImageView img;
        public TextView more;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
