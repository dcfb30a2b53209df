/*
 * Shows a list of task amount changes, one row per TaskChangeListBean. Each row holds up to three
 * itemised changes plus an old total, a new total and a description. onCreateViewHolder inflates
 * the row, and its holder binds its views through ButterKnife; onBindViewHolder then fills the
 * holder from the bean at that position. The constructor stores the caller's list reference, so
 * later changes to that list show only after the adapter is notified.
 */
package obtedex.com.obtedex.adapter;

import obtedex.com.obtedex.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.List;

import app.ui2.CollectionUtils;

import obtedex.com.obtedex.model.TaskChangeListBean;

public class TaskAmountChangeAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    /**
     * Rows to show; getItemCount calls size() on this directly, so it must not be null.
     */
    public List<TaskChangeListBean> items;


    /**
     * The context is used only to obtain the inflater and is not kept.
     */
    public TaskAmountChangeAdapter(List<TaskChangeListBean> list, Context context) {
        this.items = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders come from onCreateViewHolder, so this guard only skips a holder of some other
        // type.
        CompanyTaskViewHolder concreteHolder = holder instanceof CompanyTaskViewHolder ? (CompanyTaskViewHolder) holder : null;
        if (concreteHolder == null) {
            return;
        }
        // The sub-list size picks how many change rows appear: 1 shows row 1, 2 shows rows 1 and
        // 2, and 3 shows all three, with the rest set to GONE. Entry i fills row i's title and its
        // old and new amounts. For example, two entries show radiobutton2 and linearlayout_change2
        // but hide radiobutton3 and linearlayout_change3. Any other size leaves visibility and
        // text as the recycled holder last had them. The totals and description below are set for
        // every size. Appending "" keeps an int away from setText(int), which reads it as a
        // resource id; a null description shows as "null".
        if(CollectionUtils.size(items.get(position).getList())==1){
            ((CompanyTaskViewHolder) holder).radiobutton1.setVisibility(View.VISIBLE);
            ((CompanyTaskViewHolder) holder).radiobutton2.setVisibility(View.GONE);
            ((CompanyTaskViewHolder) holder).radiobutton3.setVisibility(View.GONE);
            ((CompanyTaskViewHolder) holder).linearlayout_change1.setVisibility(View.VISIBLE);
            ((CompanyTaskViewHolder) holder).linearlayout_change2.setVisibility(View.GONE);
            ((CompanyTaskViewHolder) holder).linearlayout_change3.setVisibility(View.GONE);
            ((CompanyTaskViewHolder) holder).radiobutton1.setText(items.get(position).getList().get(0).getProblemTitle());
            ((CompanyTaskViewHolder) holder).before_gzl.setText(items.get(position).getList().get(0).getOldAmount()+"");
            ((CompanyTaskViewHolder) holder).after_gzl.setText(items.get(position).getList().get(0).getNewAmount()+"");

        }else if(CollectionUtils.size(items.get(position).getList())==2){
            ((CompanyTaskViewHolder) holder).radiobutton1.setVisibility(View.VISIBLE);
            ((CompanyTaskViewHolder) holder).radiobutton2.setVisibility(View.VISIBLE);
            ((CompanyTaskViewHolder) holder).radiobutton3.setVisibility(View.GONE);
            ((CompanyTaskViewHolder) holder).linearlayout_change1.setVisibility(View.VISIBLE);
            ((CompanyTaskViewHolder) holder).linearlayout_change2.setVisibility(View.VISIBLE);
            ((CompanyTaskViewHolder) holder).linearlayout_change3.setVisibility(View.GONE);
            ((CompanyTaskViewHolder) holder).radiobutton1.setText(items.get(position).getList().get(0).getProblemTitle());
            ((CompanyTaskViewHolder) holder).before_gzl.setText(items.get(position).getList().get(0).getOldAmount()+"");
            ((CompanyTaskViewHolder) holder).after_gzl.setText(items.get(position).getList().get(0).getNewAmount()+"");
            ((CompanyTaskViewHolder) holder).radiobutton2.setText(items.get(position).getList().get(1).getProblemTitle());
            ((CompanyTaskViewHolder) holder).before_dj.setText(items.get(position).getList().get(1).getOldAmount()+"");
            ((CompanyTaskViewHolder) holder).after_dj.setText(items.get(position).getList().get(1).getNewAmount()+"");
        }else if(CollectionUtils.size(items.get(position).getList())==3){
            ((CompanyTaskViewHolder) holder).radiobutton1.setVisibility(View.VISIBLE);
            ((CompanyTaskViewHolder) holder).radiobutton2.setVisibility(View.VISIBLE);
            ((CompanyTaskViewHolder) holder).radiobutton3.setVisibility(View.VISIBLE);
            ((CompanyTaskViewHolder) holder).linearlayout_change1.setVisibility(View.VISIBLE);
            ((CompanyTaskViewHolder) holder).linearlayout_change2.setVisibility(View.VISIBLE);
            ((CompanyTaskViewHolder) holder).linearlayout_change3.setVisibility(View.VISIBLE);
            ((CompanyTaskViewHolder) holder).radiobutton1.setText(items.get(position).getList().get(0).getProblemTitle());
            ((CompanyTaskViewHolder) holder).before_gzl.setText(items.get(position).getList().get(0).getOldAmount()+"");
            ((CompanyTaskViewHolder) holder).after_gzl.setText(items.get(position).getList().get(0).getNewAmount()+"");
            ((CompanyTaskViewHolder) holder).radiobutton2.setText(items.get(position).getList().get(1).getProblemTitle());
            ((CompanyTaskViewHolder) holder).before_dj.setText(items.get(position).getList().get(1).getOldAmount()+"");
            ((CompanyTaskViewHolder) holder).after_dj.setText(items.get(position).getList().get(1).getNewAmount()+"");
            ((CompanyTaskViewHolder) holder).radiobutton3.setText(items.get(position).getList().get(2).getProblemTitle());
            ((CompanyTaskViewHolder) holder).before_gq.setText(items.get(position).getList().get(2).getOldAmount()+"");
            ((CompanyTaskViewHolder) holder).after_gq.setText(items.get(position).getList().get(2).getNewAmount()+"");
        }
       ((CompanyTaskViewHolder) holder).before_amount.setText(items.get(position).getOldAmount()+"");
        ((CompanyTaskViewHolder) holder).after_amount.setText(items.get(position).getNewAmount()+"");
        ((CompanyTaskViewHolder) holder).describe.setText(items.get(position).getDescription()+"");

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // Every row uses item_task_amount_change whatever view type is passed. attachToRoot is
        // false because RecyclerView attaches the view itself.
        View view = this.inflater.inflate(R.layout.item_task_amount_change, viewGroup, false);
        return new CompanyTaskViewHolder(view);
    }


    /**
     * Inner holder whose public fields are filled by the matching _ViewBinding class. The gzl, dj
     * and gq pairs hold the old and new amounts of sub-list entries 0, 1 and 2.
     */
    public class CompanyTaskViewHolder extends RecyclerView.ViewHolder {

        /**
         * Titles of the up to three changes, one per sub-list entry, in order.
         */
        public TextView radiobutton1;
        public TextView radiobutton2;
        public TextView radiobutton3;
        public LinearLayout linearlayout_change1;
        public LinearLayout linearlayout_change2;
        public LinearLayout linearlayout_change3;
        public TextView before_gzl;
        public TextView after_gzl;
        public TextView before_dj;
        public TextView after_dj;
        public TextView before_gq;
        public TextView after_gq;
        /**
         * Bean-level old and new totals, set on every bind whatever the sub-list size.
         */
        public TextView before_amount;
        public TextView after_amount;
        public TextView describe;


        public CompanyTaskViewHolder(View itemView) {
            super(itemView);
            // This must run before any bind, because it assigns all fifteen fields; a missing view
            // id fails here, when the holder is created, not later at bind time.
            ButterKnife.bind(this, itemView);

        }
    }
}
