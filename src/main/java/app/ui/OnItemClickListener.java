package app.ui;

import android.view.View;

/**
 * Row tap callback from BindingAdapter, given the item, the tapped view and the current adapter
 * position.
 */
public interface OnItemClickListener<T> {
    void onItemClick(T item, View view, int position);
}
