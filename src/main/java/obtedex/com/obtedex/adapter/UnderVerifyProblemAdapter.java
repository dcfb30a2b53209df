/*
 * Lists problems awaiting verification, with one item_under_verify_problem row per ListBean. Each
 * bind shows the title and description behind fixed labels and chooses what the before and after
 * lines show by matching the title text. The confirm view reports action 1 and the row position to
 * the ProblemActionListener set with setListener. The problems list is kept by reference and read
 * by index at bind and click time.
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

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.UnderVerifyProblemBean;

public class UnderVerifyProblemAdapter extends RecyclerView.Adapter {

    public List<UnderVerifyProblemBean.ListBean> problems;
    public LayoutInflater inflater;


    public UnderVerifyProblemAdapter(List<UnderVerifyProblemBean.ListBean> problems, Context context) {
        this.problems = problems;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return problems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // A holder of another type is skipped, so nothing is set on it.
        UnderVerifyProblemViewHolder viewHolder = holder instanceof UnderVerifyProblemViewHolder ? (UnderVerifyProblemViewHolder) holder : null;
        if (viewHolder == null)
            return;
        ((UnderVerifyProblemViewHolder) holder).tvName.setText("类型："+problems.get(position).getProblemTitle());
        ((UnderVerifyProblemViewHolder) holder).tvContent.setText("描述："+problems.get(position).getProblemDescription());

        // The branch is chosen by exact title text, so the title must not be null. Any other title
        // clears before and after.
        if(problems.get(position).getProblemTitle().equals("工作量变更")){
            ((UnderVerifyProblemViewHolder) holder).before.setText("变更前："+problems.get(position).getOldWorkload());
            ((UnderVerifyProblemViewHolder) holder).after.setText("变更后："+problems.get(position).getNewWorkload());
        }else if(problems.get(position).getProblemTitle().equals("工程单价变更")){
            ((UnderVerifyProblemViewHolder) holder).before.setText("变更前："+problems.get(position).getOldTaskUnitPrice());
            ((UnderVerifyProblemViewHolder) holder).after.setText("变更后："+problems.get(position).getNewTaskUnitPrice());
        }else if(problems.get(position).getProblemTitle().equals("工程工期变更")){
            // Both dates must be non-null here, because SimpleDateFormat.format throws on null.
            Date oldTaskPeriod=problems.get(position).getOldTaskPeriod();
            Date newTaskPeriod=problems.get(position).getNewTaskPeriod();
            // A new formatter is created per bind with the device's default locale and time zone,
            // so the shown day follows the device zone. The pattern gives a four-digit year and a
            // zero-padded two-digit month and day joined by hyphens.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String oldTask = sdf.format(oldTaskPeriod);
            String newTask = sdf.format(newTaskPeriod);
            ((UnderVerifyProblemViewHolder) holder).before.setText("变更前："+oldTask);
            ((UnderVerifyProblemViewHolder) holder).after.setText("变更后："+newTask);
        }else{
            ((UnderVerifyProblemViewHolder) holder).before.setText("");
            ((UnderVerifyProblemViewHolder) holder).after.setText("");
        }
        ((UnderVerifyProblemViewHolder) holder).confirm_cooperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener is called without a null check, so setListener must come first.
                // position is the value captured at bind time.
                listener.onAction(1,position);
            }
        });

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.item_under_verify_problem, parent, false);
        return new UnderVerifyProblemViewHolder(view);
    }



    public class UnderVerifyProblemViewHolder extends RecyclerView.ViewHolder {


        public TextView tvName  ;


        public TextView tvContent;

        public TextView confirm_cooperation;
        public TextView before;
        public TextView after;

        public UnderVerifyProblemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public ProblemActionListener listener;

    /**
     * This adapter only sends action 1, from the confirm view.
     */
    public interface ProblemActionListener {
        void onAction(int action,int position);
    }

    public void setListener(ProblemActionListener listener) {
        this.listener = listener;
    }
}
