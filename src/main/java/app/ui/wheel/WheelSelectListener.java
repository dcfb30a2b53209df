/*
 * Callback that receives a wheel and the position of its selected item.
 */
package app.ui.wheel;

import obtedex.com.obtedex.widget.wheelview.WheelView;

/**
 * 点击元素时调用的监听器
 *
 */
public interface WheelSelectListener {
    void onItemSelected(WheelView wheel, int position);
}
