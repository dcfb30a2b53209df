package app.ui;

/**
 * Row long-press callback from BindingAdapter, given the item and its current position.
 */
public interface OnItemLongClickListener<T> {
    void onItemLongClick(T item, int position);
}
