/*
 * Callback that receives a wheel with its old and new values.
 */
package app.ui.wheel;

import obtedex.com.obtedex.widget.wheelview.WheelView;

/**
 * 滚轮改变时调用的监听器。
 */
public interface WheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
