/*
 * Abstract base binding for a point-log row. It keeps the name, point and date text views handed
 * in by a concrete subclass, plus a pointData slot for the row's model. It declares no setter, so
 * assigning pointData and binding it to the views is left to subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import obtedex.com.obtedex.model.LogUserPoint;

public abstract class LogUserPointBaseBinding extends ViewDataBinding {
    public final TextView nameText;
    public final TextView pointText;
    public final TextView dateText;

    public LogUserPoint.DataBean pointData;
    public LogUserPointBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , final TextView nameText
        , final TextView pointText
        , final TextView dateText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.pointText = pointText;
        this.dateText = dateText;
    }

}
