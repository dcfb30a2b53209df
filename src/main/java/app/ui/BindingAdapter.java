/*
 * A paged RecyclerView adapter that inflates one data-binding layout per row, binds each item
 * through it and reports clicks and long clicks to optional listeners. Diffing is delegated to the
 * model's own DiffItem methods. New pages arrive through setItems, which hands the PagedList to
 * submitList.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil.ItemCallback;
import androidx.recyclerview.widget.RecyclerView;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.adapter.BindingViewHolder;

public class BindingAdapter<Model extends DiffItem<Model>> extends PagedListAdapter<Model, BindingViewHolder> {
    public final int layoutId;
    public OnItemClickListener<Model> itemClickListener;
    public OnItemLongClickListener<Model> itemLongClickListener;

    public BindingAdapter(int layoutId) {
        // The callback defers to the old item's DiffItem methods, so each model defines its own
        // identity and content equality.
        super(new ItemCallback<Model>() {
            @Override
            public boolean areContentsTheSame(Model oldItem, Model newItem) {
                return oldItem.areContentsTheSame(newItem);
            }

            @Override
            public boolean areItemsTheSame(Model oldItem, Model newItem) {
                return oldItem.areItemsTheSame(newItem);
            }
        });
        this.layoutId = layoutId;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return new BindingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BindingViewHolder holder, final int position) {
        ViewDataBinding dataBinding = holder.getBinding();
        // The item goes into binding variable id 12, which the layout must declare.
        // executePendingBindings then applies it at once rather than on the next frame.
        dataBinding.setVariable(12, getItem(position));
        //必须执行这句代码来确立绑定
        dataBinding.executePendingBindings();

        // Listeners read getAdapterPosition when tapped, not the bound position, so rows shifted
        // after binding still report the right item. NO_POSITION, as for a row being removed, is
        // ignored.
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (itemClickListener != null && pos != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(getItem(pos), v, pos);
            }
        });

        // The listener returns true only when a long-click listener handled the press; otherwise
        // the long click stays unconsumed.
        holder.itemView.setOnLongClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (itemLongClickListener != null && pos != RecyclerView.NO_POSITION) {
                itemLongClickListener.onItemLongClick(getItem(pos), pos);
                return true;
            } else {
                return false;
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener<Model> l) {
        this.itemClickListener = l;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<Model> l) {
        this.itemLongClickListener = l;
    }

    public void setItems(PagedList<Model> items) {
        submitList(items);
    }

    public PagedList<Model> getData() {
        return getCurrentList();
    }
}
