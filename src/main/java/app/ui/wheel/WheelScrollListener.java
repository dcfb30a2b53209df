/*
 * Callbacks for when a wheel's scrolling starts and finishes.
 */
package app.ui.wheel;

import obtedex.com.obtedex.widget.wheelview.WheelView;

/**
 * watcher
 */
public interface WheelScrollListener {
    void onScrollingStarted(WheelView wheel);
    void onScrollingFinished(WheelView wheel);
}
