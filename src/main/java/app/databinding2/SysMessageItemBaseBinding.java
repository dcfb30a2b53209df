/*
 * Abstract base binding for a system-message row. It keeps a title, an icon and a time view passed
 * in by the concrete binding, and declares setData, through which subclasses receive one
 * SysMessageInfo entry.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import obtedex.com.obtedex.model.SysMessageInfo;

public abstract class SysMessageItemBaseBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView timeText;

    /**
     * Subclasses decide how the entry is stored and shown. This class does not call setData
     * itself.
     */
    public abstract void setData(SysMessageInfo.DataBean dataItem);

    /**
     * This class never assigns dataItem. It stays null unless a subclass's setData sets it.
     */
    public SysMessageInfo.DataBean dataItem;
    public SysMessageItemBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , final TextView titleText
        , final ImageView iconImage
        , final TextView timeText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.timeText = timeText;
    }

}
