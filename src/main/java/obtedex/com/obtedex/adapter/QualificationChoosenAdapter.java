/*
 * Shows qualifications as toggle labels: blue with white text when the item is checked, white with
 * theme-colored text when it is not. Tapping a label flips isCheck on the item in the caller's
 * list and restyles that label in place, without notifying the adapter, so the list itself holds
 * the selection. OnSelectionChangeListener receives the whole list only from the row view's click
 * handler; the label's toggle does not call it.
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

import obtedex.com.obtedex.model.CusQualification;

public class QualificationChoosenAdapter extends RecyclerView.Adapter {

    public List<CusQualification> qualifications;
    public Context context;

    public OnSelectionChangeListener listener;

    public QualificationChoosenAdapter(Context context, List<CusQualification> qualifications, OnSelectionChangeListener listener) {
        this.context = context;
        this.qualifications = qualifications;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row root's XML layout_width and layout_height are not
        // applied; RecyclerView gives the row default layout params.
        View item_view = LayoutInflater.from(context).inflate(R.layout.item_seek_qualification_choosen, null);
        return new ItemViewHolder(item_view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof ItemViewHolder){
            final ItemViewHolder holder = (ItemViewHolder) viewHolder;

            holder.seekQualification.setText(qualifications.get(position).getQualificationName());
            // Both branches set background and text color, so a recycled holder does not keep the
            // previous item's style.
            if (qualifications.get(position).isCheck()) {
                holder.seekQualification.setBackgroundResource(R.drawable.personnal_quality_assurance_button_blue_shape);
                holder.seekQualification.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                holder.seekQualification.setBackgroundResource(R.drawable.personnal_quality_assurance_button_white_shape);
                holder.seekQualification.setTextColor(context.getResources().getColor(R.color.theme_color));
            }
            holder.seekQualification.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is written before the restyle, and the restyle repeats the bind
                    // branches, so the label matches the flag without a rebind.
                    if (!CollectionUtils.isEmpty(qualifications)) {
                        if (qualifications.get(position).isCheck()) {
                            qualifications.get(position).setCheck(false);
                            holder.seekQualification.setBackgroundResource(R.drawable.personnal_quality_assurance_button_white_shape);
                            holder.seekQualification.setTextColor(context.getResources().getColor(R.color.theme_color));
                        } else {
                            qualifications.get(position).setCheck(true);
                            holder.seekQualification.setBackgroundResource(R.drawable.personnal_quality_assurance_button_blue_shape);
                            holder.seekQualification.setTextColor(context.getResources().getColor(R.color.white));
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return qualifications.size();
    }

    /**
     * Registers itself as the row view's click listener once, when the holder is created, rather
     * than on each bind.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView seekQualification;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Hands over the adapter's own list, so the receiver sees each isCheck as toggled; the
            // listener comes from the constructor and is used without a check.
            listener.onSelectionChanged(qualifications);
        }
    }

    public interface OnSelectionChangeListener {
        void onSelectionChanged(List<CusQualification> qualifications);
    }

}
