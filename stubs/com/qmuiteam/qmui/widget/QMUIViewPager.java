/*
 * Stand-in for QMUI's QMUIViewPager (com.qmuiteam:qmui 2.0.1). The served one hands window insets
 * to a helper that needs androidx.core 1.5 (WindowInsetsCompat.toWindowInsetsCompat(WindowInsets,
 * View)); with the served core 1.3.1 it throws NoSuchMethodError once it is attached to a window.
 * A ViewPager whose swiping can be turned off.
 */
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class QMUIViewPager extends ViewPager {
    private boolean swipeable = true;

    public QMUIViewPager(Context context) {
        super(context);
    }

    public QMUIViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeable(boolean swipeable) {
        this.swipeable = swipeable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return swipeable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return swipeable && super.onTouchEvent(ev);
    }
}
