/*
 * Shows a list of materials as toggle buttons whose look follows each MaterialBean's check flag.
 * onCreateViewHolder inflates one item layout per holder. onBindViewHolder sets the name and style
 * and installs a click handler that flips the flag in the shared list and restyles the view in
 * place. After either a toggle or a tap on the row, the whole list goes to the registered
 * MaterialSelectListener. setListener has to be called before any tap, because both click paths
 * call the listener without a null check.
 */
package obtedex.com.obtedex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import obtedex.com.obtedex.R;

import java.util.List;

import app.ui2.CollectionUtils;

import obtedex.com.obtedex.model.MaterialBean;

public class ChooseMaterialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared with the caller rather than copied; the click handler flips check flags directly on
     * these beans, so the caller sees selection changes in its own list.
     */
    public List<MaterialBean> materials;
    public Context context;
    public MaterialSelectListener listener;

    public ChooseMaterialAdapter(Context context , List<MaterialBean> materials){
        this.context = context;
        this.materials = materials;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null before the RecyclerView asks for a count.
        return materials.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ItemViewHolder) {

            final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.seekQualification.setText(materials.get(position).getMaterialName());
            // Both branches are needed because holders are recycled; a holder last used for a
            // checked item would otherwise keep the selected look.
            if (materials.get(position).isCheck()) {
                itemViewHolder.seekQualification.setBackgroundResource(R.drawable.btn_qualification_selected);
                itemViewHolder.seekQualification.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                itemViewHolder.seekQualification.setBackgroundResource(R.drawable.btn_qualification_normal);
                itemViewHolder.seekQualification.setTextColor(context.getResources().getColor(R.color.text_default));
            }
            // The handler captures the position passed to this bind, so it acts on whichever bean
            // was at that index when the view was last bound.
            itemViewHolder.seekQualification.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!CollectionUtils.isEmpty(materials)){
                        // toggle the selection and restyle the item to match
                        if (materials.get(position).isCheck()) {
                            materials.get(position).setCheck(false);
                            itemViewHolder.seekQualification.setBackgroundResource(R.drawable.btn_qualification_normal);
                            itemViewHolder.seekQualification.setTextColor(context.getResources().getColor(R.color.text_default));
                        } else {
                            materials.get(position).setCheck(true);
                            itemViewHolder.seekQualification.setBackgroundResource(R.drawable.btn_qualification_selected);
                            itemViewHolder.seekQualification.setTextColor(context.getResources().getColor(R.color.white));
                        }

                        // The listener receives the full list, so it has to scan the check flags
                        // itself to find what is selected.
                        listener.onSelectionChanged(materials);
                    }

                }
            });
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with no parent, so the holder gets a view that is not yet attached;
        // RecyclerView attaches it later.
        View item_view = LayoutInflater.from(context).inflate(R.layout.item_qualification_material, null);

        return new ItemViewHolder(item_view);
    }

    public interface MaterialSelectListener{

        void onSelectionChanged(List<MaterialBean> materials);

    }

    public void setListener(MaterialSelectListener listener){

        this.listener = listener;

    }

    /**
     * An inner, non-static class, so its click handler can read the adapter's current materials
     * and listener.
     */
    public  final class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView seekQualification;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // ButterKnife finds the binding class named after this holder plus _ViewBinding, which
            // fills seekQualification.
            ButterKnife.bind(this,itemView);
            // A tap on the row outside the text view reports the list unchanged; only the text
            // view's handler toggles a flag.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            listener.onSelectionChanged(materials);
        }
    }

}
