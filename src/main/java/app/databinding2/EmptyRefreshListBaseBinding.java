/*
 * Holds the empty view and the list of a refreshable list layout, along with the loading flag that
 * a subclass binds to their visibility.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public abstract class EmptyRefreshListBaseBinding extends ViewDataBinding {
  public final QMUIEmptyView emptyView;

  public final RecyclerView listView;

  /**
   * Written by setLoading in EmptyRefreshListBinding and read during its executeBindings; it may
   * be null, which that class treats as not loading.
   */
  public ObservableBoolean mLoading;

  public EmptyRefreshListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIEmptyView emptyView, LinearLayout emptyViewLayout, TextView footerView,
      TextView headerView, RecyclerView listView,
      QMUIPullRefreshLayout pullRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.listView = listView;
  }

  public abstract void setLoading(ObservableBoolean loading);
}
