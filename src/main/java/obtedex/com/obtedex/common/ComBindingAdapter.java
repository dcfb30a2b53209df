/*
 * BaseQuickAdapter subclass whose rows are data-binding layouts. getItemView inflates each row
 * through DataBindingUtil and keeps the binding as a tag on the root. convert then sets the item
 * on the binding, attaches a click handler that forwards the item, flushes the bindings and calls
 * the onHolderBound hook.
 */
package obtedex.com.obtedex.common;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.adapter.BindingViewHolder;

public class ComBindingAdapter<Model> extends BaseQuickAdapter<Model, BindingViewHolder> {

    public interface ItemClickListener<T> {
        void onItemClick(T data);
    }

    public ItemClickListener<Model> itemClickListener;

    public ComBindingAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setItemClickListener(ItemClickListener<Model> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void convert(final BindingViewHolder holder, final Model item) {
        ViewDataBinding binding = holder.getBinding();
        // binds the item to the layout's data-binding variable with id 12
        binding.setVariable(12, item);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at click time, so a listener set or cleared after binding still takes
                // effect; while it is null, clicks do nothing.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item);
                }
            }
        });
        // Applies the new variable now rather than on the next frame, so a recycled row doesn't
        // briefly show its old item.
        binding.executePendingBindings();
        onHolderBound(holder);
    }

    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A null binding means the layout is not a data-binding layout; it then falls back to
        // plain inflation with no tag.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public void onHolderBound(BindingViewHolder holder){

    }

}
