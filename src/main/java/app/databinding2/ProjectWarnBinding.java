/*
 * Base type for the project warning screen binding. It keeps the empty view, the list, seven
 * CheckedTextView filters and an included header binding. It also holds three observable filters,
 * a show-empty flag and the ProjectViewModel, which a subclass applies through the abstract
 * setters. The other constructor arguments are accepted but not kept.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import app.viewmodel.ProjectViewModel;

public abstract class ProjectWarnBinding extends ViewDataBinding {
  public final QMUIEmptyView emptyView;

  public final WarnHeaderBinding headerBinding;

  public final CheckedTextView filterFive;

  public final CheckedTextView filterFour;

  public final CheckedTextView filterOne;

  public final CheckedTextView filterSeven;

  public final CheckedTextView filterSix;

  public final CheckedTextView filterThree;

  public final CheckedTextView filterTwo;

  public final RecyclerView listView;

  /**
   * Each filter value selects which CheckedTextView of its group is checked. Replace a filter
   * through its setter so that the change observer moves to the new object.
   */
  public ObservableInt mTypeFilter;

  public ObservableInt mStatusFilter;

  public ObservableBoolean mShowEmpty;

  public ObservableInt mLevelFilter;

  /**
   * Supplies the warnCount LiveData whose counts become the labels of three filters.
   */
  public ProjectViewModel mViewModel;

  public ProjectWarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView3, QMUIEmptyView emptyView, WarnHeaderBinding headerBinding,
      LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7,
      CheckedTextView filterFive, CheckedTextView filterFour, CheckedTextView filterOne,
      RecyclerView listView, QMUIPullRefreshLayout pullRefreshLayout, CheckedTextView filterSeven,
      CheckedTextView filterSix, CheckedTextView filterThree, CheckedTextView filterTwo,
      TextView textView21, TextView textView5, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.headerBinding = headerBinding;
    // Links the header to this binding so that the header's rebind requests are handled as part of
    // this binding's pass.
    setContainedBinding(this.headerBinding);
    this.filterFive = filterFive;
    this.filterFour = filterFour;
    this.filterOne = filterOne;
    this.filterSeven = filterSeven;
    this.filterSix = filterSix;
    this.filterThree = filterThree;
    this.filterTwo = filterTwo;
    this.listView = listView;
  }

  public abstract void setTypeFilter(ObservableInt typeFilter);

  public abstract void setStatusFilter(ObservableInt statusFilter);

  public abstract void setShowEmpty(ObservableBoolean showEmpty);

  public abstract void setLevelFilter(ObservableInt levelFilter);

  public abstract void setViewModel(ProjectViewModel viewModel);
}
