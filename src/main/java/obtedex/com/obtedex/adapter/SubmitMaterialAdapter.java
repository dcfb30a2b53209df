/*
 * Lets the user set a count for each material by typing or with the plus and minus images. The
 * EditText is the single path into the data: plus and minus only rewrite its text. The row's
 * TextWatcher parses that text, stores it in the MaterialBean at that position, toggles minus and
 * reports the whole list to OnMaterialsChangeListener. Each holder keeps its watcher so that a
 * rebind can swap it.
 */
package obtedex.com.obtedex.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.List;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.MaterialBean;

public class SubmitMaterialAdapter extends RecyclerView.Adapter {

    public List<MaterialBean> materials;
    public Context context;

    public OnMaterialsChangeListener listener;

    public SubmitMaterialAdapter(Context context, List<MaterialBean> materials, OnMaterialsChangeListener listener) {
        this.context = context;
        this.materials = materials;
        this.listener = listener;
    }

    /**
     * Swaps the list reference only. Rows refresh after the caller notifies the adapter, and
     * watchers already attached write into the new list by position.
     */
    public void setMaterials(List<MaterialBean> materials) {
        this.materials = materials;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item_view = LayoutInflater.from(context).inflate(R.layout.item_submit_material, parent, false);
        return new ItemViewHolder(item_view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {

        if (viewHolder instanceof ItemViewHolder) {
            final ItemViewHolder holder = (ItemViewHolder) viewHolder;
            holder.materialName.setText(materials.get(position).getMaterialName());
            // Minus starts disabled; the setText below runs the watcher, which enables minus for a
            // count above 0.
            holder.ivMinus.setEnabled(false);

            // Removing the previous watcher keeps one watcher per EditText; otherwise a recycled
            // row would keep a watcher for every past bind, each writing to a different position.
            if (holder.numWatcher != null) {
                holder.etMaterialNum.removeTextChangedListener(holder.numWatcher);
            }
            holder.numWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text, as when the user clears the field, is ignored, so the stored num
                    // keeps its last value.
                    if (TextUtils.isEmpty(s.toString())) return;
                    else {
                        // The text must parse as an int; -3, for example, counts as not positive,
                        // disables minus and is still stored.
                        if (Integer.parseInt(s.toString()) > 0) {
                            ((ItemViewHolder) viewHolder).ivMinus.setEnabled(true);
                            ((ItemViewHolder) viewHolder).ivMinus.setClickable(true);
                        } else {
                            ((ItemViewHolder) viewHolder).ivMinus.setEnabled(false);
                            ((ItemViewHolder) viewHolder).ivMinus.setClickable(false);
                        }
                        // Stored before the listener runs, so the list it receives already holds
                        // the new count.
                        materials.get(position).setNum(Integer.parseInt(s.toString()));
                        listener.onMaterialsChanged(materials);
                    }
                }
            };
            // Attached before the setText below; if it were attached after, minus would stay
            // disabled even for a positive count.
            holder.etMaterialNum.addTextChangedListener(holder.numWatcher);
            // A recycled row shows this material's own count; the watcher then sets minus and
            // reports the list, so what is shown is what is submitted.
            holder.etMaterialNum.setText(String.valueOf(materials.get(position).getNum()));

            holder.ivPlus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Empty text counts as 0, so plus on a cleared field gives 1.
                    int num = TextUtils.isEmpty(holder.etMaterialNum.getText()) ? 0 : Integer.parseInt(holder.etMaterialNum.getText().toString());
                    num++;
                    // This setText already runs the watcher, which stores and reports the count;
                    // the next line reports the same list again, so each tap reaches the listener
                    // twice.
                    holder.etMaterialNum.setText(num + "");
                    listener.onMaterialsChanged(materials);
                }
            });

            holder.ivMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int num = TextUtils.isEmpty(holder.etMaterialNum.getText()) ? 0 : Integer.parseInt(holder.etMaterialNum.getText().toString());
                    // At 0 the tap does nothing, so this button never takes the count below zero.
                    if (num > 0) {
                        num--;
                        holder.etMaterialNum.setText(num + "");
                        listener.onMaterialsChanged(materials);
                    }
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        return materials.size();
    }

    public interface OnMaterialsChangeListener {
        void onMaterialsChanged(List<MaterialBean> maerials);
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView materialName;
        public ImageView ivMinus;
        public ImageView ivPlus;
        public EditText etMaterialNum;
        /**
         * Remembers the watcher attached to etMaterialNum so the next bind can detach it.
         */
        private TextWatcher numWatcher;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
