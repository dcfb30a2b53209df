/*
 * Declares an abstract list page binding that keeps the recycler view plus two observable slots,
 * an item count and a loading state, which concrete subclasses fill through setItemCount() and
 * setLoading(). Of the views given to the constructor only recyclerView is stored; the others are
 * accepted but not kept.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPageBinding extends ViewDataBinding {
  public ObservableInt itemCount;

  public ObservableBoolean loadingState;

  public final RecyclerView recyclerView;

  public ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, ImageView f5FileGif, ImageView moreFileImage, ImageView orderTaskItem3Logo,
      ImageView iconImage, TextView orderTaskItem3RemarkText,
      RecyclerView recyclerView, TextView textView19, TextView textView21) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setLoading(ObservableBoolean loading);

  public abstract void setItemCount(ObservableInt itemCount);
}
