/*
 * Abstract base binding that holds a RecyclerView and an ObservableBoolean loading field. It
 * requires subclasses to supply setLoading, where the flag is set and observed.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RefreshBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public abstract void setLoading(ObservableBoolean loading);
    public ObservableBoolean loading;
    public RefreshBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , final RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
