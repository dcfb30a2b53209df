package app.databinding2;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

/**
 * Base for a list with an empty state. pullRefreshLayout is accepted but not stored; mLoading is
 * assigned by subclasses in setLoading.
 */
public abstract class EmptyRefreshBaseBinding extends ViewDataBinding {
  public final QMUIEmptyView emptyView;

  public final RecyclerView listView;

  public ObservableBoolean mLoading;

  public EmptyRefreshBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIEmptyView emptyView, RecyclerView listView,
      QMUIPullRefreshLayout pullRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.listView = listView;
  }

  public abstract void setLoading(ObservableBoolean loading);
}
