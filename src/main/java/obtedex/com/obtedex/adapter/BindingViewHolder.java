package obtedex.com.obtedex.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;

import obtedex.com.obtedex.R;

public class BindingViewHolder extends BaseViewHolder {
    public BindingViewHolder(View view) {
        super(view);
    }

    /**
     * 获取绑定
     *
     * @return {@link ViewDataBinding}
     */
    public ViewDataBinding getBinding() {
        // Returns whatever the adapters stored under the BaseQuickAdapter_databinding_support tag.
        // Gives null if nothing was stored, and throws ClassCastException for any other kind of
        // object.
        return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
    }
}
