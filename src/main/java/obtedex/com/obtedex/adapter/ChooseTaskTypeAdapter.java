/*
 * Lists task categories, each as a row with a check box and a name. On bind, a row's check box is
 * set from its ProTaskCategory's checked flag. Taps on the box or on the row layout both report
 * the row's position to the TaskTypeClickListener. The adapter never changes a category's flag
 * itself, so the model only shows on screen again after the next bind.
 */
package obtedex.com.obtedex.adapter;

import obtedex.com.obtedex.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.List;

import obtedex.com.obtedex.model.ProTaskCategory;

public class ChooseTaskTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<ProTaskCategory> categories;
    public Context context;
    /**
     * Created once from the context and reused for every row inflation.
     */
    public LayoutInflater inflater;
    public TaskTypeClickListener listener;

    public ChooseTaskTypeAdapter(List<ProTaskCategory> categories, Context context){
        this.categories = categories;
        this.context = context;
        inflater = LayoutInflater.from(this.context);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating against the parent with attach set to false keeps the row's layout parameters
        // while leaving attachment to RecyclerView.
        View chooseExpressView = inflater.inflate(R.layout.item_choose_task_type, parent, false);
        return  new ChooseExpressViewHolder(chooseExpressView);

    }

    @Override
    public int getItemCount() {

        return categories.size();

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ChooseExpressViewHolder chooseExpressViewHolder = null;
        if(holder instanceof ChooseExpressViewHolder){
            chooseExpressViewHolder = (ChooseExpressViewHolder)holder;
        }

        // Any holder of another type is skipped and left unbound.
        if (chooseExpressViewHolder == null) return;


        chooseExpressViewHolder.tvExpressName.setText(categories.get(position).getCategoryName());

        // Set both ways because a recycled holder may still show the previous row's state.
        if (categories.get(position).isChecked()) {
            chooseExpressViewHolder.cbChooseExpress.setChecked(true);
        } else {
            chooseExpressViewHolder.cbChooseExpress.setChecked(false);
        }

        // A CheckBox toggles its own display on tap; only the position is reported here, and the
        // category's flag is left untouched.
        chooseExpressViewHolder.cbChooseExpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });

        // A tap anywhere on the row layout gives the same callback as a tap on the box.
        chooseExpressViewHolder.ll_item_choose_reason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });

    }

    /**
     * This must be called before the first tap, since both handlers call the listener without a
     * null check.
     */
    public void setListener(TaskTypeClickListener listener){
        this.listener = listener;
    }


    public class ChooseExpressViewHolder extends RecyclerView.ViewHolder {

        public CheckBox cbChooseExpress;

        public TextView tvExpressName;

        public LinearLayout ll_item_choose_reason;

        public ChooseExpressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }

    public interface TaskTypeClickListener{
        void onItemClick(int position);

    }



}
