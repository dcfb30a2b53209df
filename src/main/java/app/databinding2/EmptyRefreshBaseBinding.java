package app.databinding2;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

/**
 * Base for a list with an empty state. pullRefreshLayout is accepted but not stored; loading is
 * assigned by subclasses in setLoading.
 */
public abstract class EmptyRefreshBaseBinding extends ViewDataBinding {
  public final QMUIEmptyView titleView;

  public final RecyclerView listView;

  public ObservableBoolean loading;

  public EmptyRefreshBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIEmptyView emptyView, RecyclerView listView,
      QMUIPullRefreshLayout pullRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = emptyView;
    this.listView = listView;
  }

  public abstract void setLoading(ObservableBoolean loading);
}
