/*
 * Shows a paged list in a RecyclerView with one extra row before the items and one after,
 * inflating item rows through data binding from the constructor's layout id. getItemCount stores
 * the item count in lastCount, and getItemViewType uses it to place the last row, so type lookups
 * rely on getItemCount having run first. onCreateViewHolder stores each row's binding as a view
 * tag, and onBindViewHolder reads it back to set the item and flush bindings.
 */
package app.task.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.DiffItem;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import obtedex.com.obtedex.R;

import obtedex.com.obtedex.adapter.BindingViewHolder;

public class BindingAdapter<Model extends DiffItem<Model>> extends PagedListAdapter {
    public final int layoutId;

    public BindingAdapter(int layoutId) {
        // Both checks delegate to the model's areItemsTheSame, so an item with the same identity
        // also counts as having unchanged contents and is not rebound.
        super(new DiffUtil.ItemCallback<Model>() {
            @Override
            public boolean areContentsTheSame(@NonNull Model oldItem, @NonNull Model newItem) {
                return oldItem.areItemsTheSame(newItem);
            }

            @Override
            public boolean areItemsTheSame(@NonNull Model oldItem, @NonNull Model newItem) {
                return oldItem.areItemsTheSame(newItem);
            }
        });
        this.layoutId = layoutId;
    }

    public static class FooterViewHolder extends BindingViewHolder {
        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class HeaderViewHolder extends BindingViewHolder {
        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Row kinds returned by getItemViewType; onCreateViewHolder gives only TYPE_MIDDLE the item
     * layout, while head and footer rows both get the footer layout.
     */
    static final int TYPE_MIDDLE = 1;
    static final int TYPE_HEAD = 0;
    static final int TYPE_FOOTER = 2;

    /**
     * Holds the root of the most recently inflated row; each onCreateViewHolder call overwrites
     * it.
     */
    public View rootView = null;

    @Override
    public int getItemCount() {
        // Adds a head row and a footer row beyond the items and records the item count for
        // getHeaderCount. For example, 5 items give 7 rows.
        lastCount = super.getItemCount();
        return lastCount + 2;
    }

    @Override
    public int getItemViewType(int rawPosition) {
        // With 3 items getItemCount gives 5 rows: position 0 is the head, 3 + 1 = 4 is the footer,
        // and 1 to 3 are middle rows. While lastCount is still null the footer falls at position
        // 1.
        if (rawPosition == 0) {
            return TYPE_HEAD;
        } else if (getHeaderCount() + 1 == rawPosition) {
            return TYPE_FOOTER;
        } else {
            return TYPE_MIDDLE;
        }

    }

    public int getHeaderCount() {
        return lastCount == null ? 0 : lastCount;
    }

    /**
     * Null until the first getItemCount call; getHeaderCount maps null to 0.
     */
    public Integer lastCount;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The head row is also created as a FooterViewHolder, so it skips the model as well and
        // only flushes pending bindings.
        ViewDataBinding binding = (ViewDataBinding) holder.itemView.getTag(R.id.binding);
        // Footer rows get no model. Other rows read the item at position - 1 to account for the
        // head row added in getItemCount.
        if (!(holder instanceof FooterViewHolder)) {
            // 12 is the binding variable id of the item model
            binding.setVariable(12, getItem(position - 1));
        }
        binding.executePendingBindings();
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // Item rows come back as HeaderViewHolder and every other type, head included, as
        // FooterViewHolder; onBindViewHolder tells them apart only by that class.
        if (viewType == TYPE_MIDDLE) {
            ViewDataBinding binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), layoutId,
                    viewGroup, false);
            rootView = binding.getRoot();
            rootView.setTag(R.id.binding, binding);
            return new HeaderViewHolder(rootView);
        } else {
            ViewDataBinding binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_footer,
                    viewGroup, false);
            rootView = binding.getRoot();
            rootView.setTag(R.id.binding, binding);
            return new FooterViewHolder(rootView);
        }

    }

}
