/*
 * Paged RecyclerView adapter that inflates one data-binding layout per row, binds each item to it,
 * and passes taps on the row's image views to two listeners set after construction. Identity and
 * content checks go to the model's own DiffItem methods. This lets the paged list apply only the
 * changed rows instead of rebinding everything.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.adapter.BindingViewHolder;

public class BindingListAdapter<Model extends DiffItem<Model>> extends androidx.paging.PagedListAdapter<Model,
    BindingViewHolder> {

    /**
     * The layout inflated for every row; viewType is ignored, so all rows share it.
     */
    public int layoutResId;

    public OnPrimaryClickListener<Model> primaryClickListener;

    public OnSecondaryClickListener<Model> secondaryClickListener;

    public BindingListAdapter(int layoutResId) {
        super(new androidx.recyclerview.widget.DiffUtil.ItemCallback<Model>() {
            @Override
            public boolean areContentsTheSame(Model oldItem, Model newItem) {
                return oldItem.areContentsTheSame(newItem);
            }

            @Override
            public boolean areItemsTheSame(Model oldItem, Model newItem) {
                return oldItem.areItemsTheSame(newItem);
            }
        });
        this.layoutResId = layoutResId;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The binding is stored as a tag on the root view under a fixed id, so it travels with the
        // view when the view is recycled.
        ViewDataBinding binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId, parent, false);
        View itemView = binding.getRoot();
        itemView.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return new BindingViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, final int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(12, getItem(position));
        // Applies the new item at once rather than on the next frame, so a recycled row does not
        // briefly show the previous item's data.
        binding.executePendingBindings();

        holder.itemView.findViewById(R.id.image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read again at tap time because the bound position can be stale
                // after items move. NO_POSITION means the row is being removed or is not yet laid
                // out, and the tap is dropped.
                int current = holder.getAdapterPosition();
                if (current == androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                    return;
                }
                primaryClickListener.onPrimaryClick(getItem(current));
            }
        });

        // Only layouts that contain right_image get the secondary listener; other rows respond to
        // the primary image alone.
        if (holder.itemView.findViewById(R.id.right_image)!= null) {
            holder.itemView.findViewById(R.id.right_image).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int current = holder.getAdapterPosition();
                    if (current == androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                        return;
                    }
                    secondaryClickListener.onSecondaryClick(getItem(current));
                }
            });
        }
    }

    public void setPrimaryClickListener(OnPrimaryClickListener<Model> listener) {
        this.primaryClickListener = listener;
    }

    public void setSecondaryClickListener(OnSecondaryClickListener<Model> listener) {
        this.secondaryClickListener = listener;
    }

    public interface OnPrimaryClickListener<T> {
        void onPrimaryClick(T data);
    }

    public interface OnSecondaryClickListener<T> {
        void onSecondaryClick(T data);
    }
}
