package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import obtedex.com.obtedex.model.PagingWarnDataResponse;

public abstract class WarnItemBinding extends ViewDataBinding {

    public final TextView tvPerson;
    public final TextView tvName;
    public final TextView tvTime;
    public PagingWarnDataResponse.DataBean bean;

    public WarnItemBinding(Object bindingComponent, View root, int localFieldCount, TextView labelView, TextView nickInput, TextView inputLabel) {
        super(bindingComponent, root, localFieldCount);
        // Fields take the arguments by position, whatever the parameter names. bean is not set
        // by this constructor.
        this.tvName = labelView;
        this.tvTime = nickInput;
        this.tvPerson = inputLabel;
    }
}
