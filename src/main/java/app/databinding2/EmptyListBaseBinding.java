/*
 * Holds the empty-state view and RecyclerView of a pull-to-refresh list so that a concrete binding
 * can fill them in; the refreshing flag is an ObservableBoolean handed over through setRefreshing.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

/**
 * Base binding for a list with an empty-state view. Subclasses keep the refreshing flag in
 * refreshing through setRefreshing.
 */
public abstract class EmptyListBaseBinding extends ViewDataBinding {
  public final QMUIEmptyView emptyView;

  public final RecyclerView listView;

  /**
   * Stays null until a subclass's setRefreshing stores a value.
   */
  public ObservableBoolean refreshing;

  public EmptyListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIEmptyView emptyView, RecyclerView listView, QMUIPullRefreshLayout mainBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.listView = listView;
  }

  public abstract void setRefreshing(ObservableBoolean refreshing);
}
