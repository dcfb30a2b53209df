package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import obtedex.com.obtedex.model.PagingWarnDataResponse;

public abstract class WarnItemBinding extends ViewDataBinding {

    public final TextView levelView;
    public final TextView titleView;
    public final TextView timeView;
    public PagingWarnDataResponse.DataBean warnBean;

    public WarnItemBinding(Object bindingComponent, View root, int localFieldCount, TextView labelView, TextView nickInput, TextView inputLabel) {
        super(bindingComponent, root, localFieldCount);
        // Fields take the arguments by position, whatever the parameter names. warnBean is not set
        // by this constructor.
        this.titleView = labelView;
        this.timeView = nickInput;
        this.levelView = inputLabel;
    }
}
