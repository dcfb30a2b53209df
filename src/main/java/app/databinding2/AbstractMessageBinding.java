package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import obtedex.com.obtedex.model.SysMessageInfo;

/**
 * All five views are kept in argument order. There is no abstract setter for messageData, so
 * subclasses decide how it is set.
 */
public abstract class AbstractMessageBinding extends ViewDataBinding {
    // views
    public final TextView titleView;
    public final ImageView iconView;
    public final ImageView pictureView;
    public final TextView timeView;
    public final TextView contentView;
    // variables
    public SysMessageInfo.DataBean messageData;

    public AbstractMessageBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, ImageView iconView, ImageView pictureView, TextView timeView, TextView contentView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.pictureView = pictureView;
        this.timeView = timeView;
        this.contentView = contentView;
    }
}
