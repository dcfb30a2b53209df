package app.ui;

/**
 * Callback that receives the new integer index when it changes.
 */
public interface OnIndexChangeListener {
    void onIndexChange(int index);
}
