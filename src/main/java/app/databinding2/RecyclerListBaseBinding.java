/*
 * Holds a title, a RecyclerView and an empty-state text view, and leaves binding of the refreshing
 * flag to a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a titled RecyclerView list with an empty view. refreshing is assigned by subclasses
 * through setRefreshing.
 */
public abstract class RecyclerListBaseBinding extends ViewDataBinding {
  public final TextView titleView;

  public final RecyclerView listView;

  public final TextView emptyView;

  public ObservableBoolean refreshing;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding and stores the
   * three views in the fields of the same name.
   */
  public RecyclerListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, RecyclerView listView, TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.listView = listView;
    this.emptyView = emptyView;
  }

  public abstract void setRefreshing(ObservableBoolean refreshing);
}
