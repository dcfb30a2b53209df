/*
 * Lists task materials for a hand-over, one row per TaskMaterialBean, showing a labelled quantity
 * and the material's name. The list is read by position on each bind and is never changed here. No
 * click handling is attached, so the rows are display only.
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

import java.util.List;

import obtedex.com.obtedex.model.TaskMaterialBean;

public class ConfirmHandOverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<TaskMaterialBean> materials;
    public LayoutInflater inflater;
    public Context context;

    public ConfirmHandOverAdapter(List<TaskMaterialBean> materials, Context context){

        this.materials = materials;
        this.context = context;
        // Built once from the stored context and reused for each row.
        inflater = LayoutInflater.from(this.context);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View handOverView = inflater.inflate(R.layout.item_hand_over, parent, false);
        return  new HandOverViewHolder(handOverView);

    }

    @Override
    public int getItemCount() {

        return materials.size();

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        HandOverViewHolder handOverViewHolder = null;
        if(holder instanceof HandOverViewHolder){
            handOverViewHolder = (HandOverViewHolder)holder;
        }

        // A holder of any other type leaves the row unbound.
        if (handOverViewHolder == null) return;

        // The number is joined after a fixed label through string concatenation, so a null count
        // would appear as the text "null".
        handOverViewHolder.tv_material_num.setText("数量："+ materials.get(position).getNum());

        handOverViewHolder.tv_material_name.setText(materials.get(position).getMaterialName());

    }

    public class HandOverViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_material_num;

        public TextView tv_material_name;

        public HandOverViewHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this,itemView);

        }

    }

}
