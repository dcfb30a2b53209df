/*
 * Lists items waiting for approval, each in an item_company_examine row showing the project name,
 * the amount with a fixed unit suffix, and a nested list of sub-entries. onBindViewHolder builds a
 * fresh WaitExamineExplandAdapter and LinearLayoutManager for the nested RecyclerView on each
 * bind. It also wires the no and agree views to the ExamineActionListener set through setListener,
 * passing the row position.
 */
package obtedex.com.obtedex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.List;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.WaitCheckListBean;

public class WaitExamineAdapter extends RecyclerView.Adapter {

    public List<WaitCheckListBean> checks;
    public LayoutInflater inflater;

    public Context context;

    public WaitExamineAdapter(List<WaitCheckListBean> checks, Context context) {
        this.checks = checks;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return checks.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CompanyTaskViewHolder viewHolder = holder instanceof CompanyTaskViewHolder ? (CompanyTaskViewHolder) holder : null;
        if (viewHolder == null)
            return;

        ((CompanyTaskViewHolder) holder).projectName.setText(checks.get(position).getProjectName());
        ((CompanyTaskViewHolder) holder).amount.setText(checks.get(position).getAmount()+"万元");
        // A new inner adapter is created on each bind, so a recycled row shows only the current
        // item's list. getList's result is handed over unchanged.
        WaitExamineExplandAdapter taskExplandAdapter = new WaitExamineExplandAdapter(checks.get(position).getList(), context);
        ((CompanyTaskViewHolder) holder).list_station.setLayoutManager(new LinearLayoutManager(context));
        ((CompanyTaskViewHolder) holder).list_station.setAdapter(taskExplandAdapter);

        ((CompanyTaskViewHolder) holder).no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both callbacks run without a null check and use the position captured at bind
                // time, so the listener must be set first and the list must not change without a
                // rebind.
                listener.onReject(position);
            }
        });


        ((CompanyTaskViewHolder) holder).agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAgree(position);
            }
        });
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the row to its parent itself.
        View view = inflater.inflate(R.layout.item_company_examine, parent, false);
        return new CompanyTaskViewHolder(view);
    }



    public class CompanyTaskViewHolder extends RecyclerView.ViewHolder {


        public TextView projectName;

        public TextView amount;

        public TextView agree;

        public TextView no;

        public RecyclerView list_station;

        public CompanyTaskViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public ExamineActionListener listener;

    /**
     * Each button has its own callback: the no view calls onReject and the agree view calls
     * onAgree.
     */
    public interface ExamineActionListener {
        void onReject(int position);
        void onAgree(int position);
    }

    public void setListener(ExamineActionListener listener) {
        this.listener = listener;
    }
}
