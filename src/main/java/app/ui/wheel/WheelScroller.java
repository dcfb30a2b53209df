/*
 * Turns touch input and timed scrolls into pixel distances passed to a ScrollListener. While
 * dragging, ACTION_MOVE reports finger movement directly. Flings and scroll() drive an android
 * Scroller that animationHandler advances one step per message, reporting each delta. Message 0
 * runs the fling or scroll. When it ends, finishFling reports onFlingFinished and starts message
 * 1, which runs any scroll active at that point and then calls endScrolling. The scrolling flag
 * makes onScrollStarted and onScrollEnded fire once per cycle.
 */
package app.ui.wheel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * View中控制滚轮的类
 *
 */
public class WheelScroller {

    /**
     * 滚轮滚动的监听器的
     */
    public interface ScrollListener {
        void onScroll(int distance);

        void onScrollStarted();

        void onScrollEnded();

        void onFlingFinished();
    }

    public Context context;

    public GestureDetector gestureDetector;
    public Scroller scroller;
    public int lastScrollY;
    public float lastTouchY;
    public boolean scrolling;

    public ScrollListener listener;

    public GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            lastScrollY = 0;
            // X is locked at 0 and Y is unbounded. The velocity is negated so that a downward
            // swipe makes currY decrease, which the handler reports as positive deltas, the same
            // sign a downward drag gives.
            scroller.fling(0, lastScrollY, 0, (int) -velocityY, 0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);
            startAnimation(0);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return true;
        }
    };

    @SuppressLint("HandlerLeak")
    public Handler animationHandler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            scroller.computeScrollOffset();
            int currY = scroller.getCurrY();
            // The delta is the previous value minus the current one. For example, currY going from
            // 0 to -30 reports +30.
            int delta = lastScrollY - currY;
            lastScrollY = currY;
            if (delta != 0) {
                listener.onScroll(delta);
            }

            // 接近终点时强制结束滚动
            if (Math.abs(currY - scroller.getFinalY())<1 ) {
                scroller.getFinalY();

                // Both values are ints, so this runs only when currY has exactly reached the final
                // value.
                scroller.forceFinished(true);
            }
            // The same message is reposted while the scroller runs, so each message handles one
            // animation step.
            if (!scroller.isFinished()) {
                animationHandler.sendEmptyMessage(msg.what);
            } else if (msg.what == 0) {
                finishFling();
            } else {
                endScrolling();
            }
        }
    };

    /**
     * 构造器
     */
    public WheelScroller(Context context, ScrollListener listener) {
        gestureDetector = new GestureDetector(context, gestureListener);
        // Long press is turned off so a finger held still is not read as a gesture.
        gestureDetector.setIsLongpressEnabled(false);

        scroller = new Scroller(context);

        this.listener = listener;
        this.context = context;
    }

    /**
     * 完成快速滑动的动画。
     */
    public final void finishFling() {
        listener.onFlingFinished();
        // startAnimation(1) removes any queued message 0. If onFlingFinished starts a new scroll,
        // that scroll then runs under message 1 and ends with endScrolling.
        startAnimation(1);
    }

    /**
     * 开始滚动并通知监听器。
     */
    public final void startScrolling() {
        // Guards against repeats, so consecutive drags or scrolls report onScrollStarted only once
        // until endScrolling clears the flag.
        if (!scrolling) {
            scrolling = true;
            listener.onScrollStarted();
        }
    }

    /**
     * 停止快速滑动。
     */
    public void stopFling() {
        scroller.forceFinished(true);
    }

    /**
     * 设置滚动的插值器。
     */
    public void setInterpolator(Interpolator interpolator) {
        // The old scroller is stopped before it is replaced. lastScrollY is left as it was.
        scroller.forceFinished(true);
        scroller = new Scroller(context, interpolator);
    }

    /**
     * 命令滚动到一个特定的位置
     *
     * @param distance   该滚动的距离。
     * @param time 结束需要的时间。
     */
    public void scroll(int distance, int time) {
        scroller.forceFinished(true);
        lastScrollY = 0;

        // A time of 0 falls back to 400 ms. Distances are then reported through message 0.
        scroller.startScroll(0, 0, 0, distance, time != 0 ? time : 400);
        startAnimation(0);
        startScrolling();
    }

    // 手势事件处理程序
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_DOWN stops any fling or animation so the finger takes over at once.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                scroller.forceFinished(true);
                stopAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                // 调整滚动和检测的调度。
                int distanceY = (int) (event.getY() - lastTouchY);
                // Movement is truncated to whole pixels. A move under 1 pixel gives 0 and leaves
                // lastTouchY unchanged, so small moves add up until they reach a full pixel.
                if (distanceY != 0) {
                    startScrolling();
                    listener.onScroll(distanceY);
                    lastTouchY = event.getY();
                }
                break;
        }
        // If the detector does not consume ACTION_UP (no fling), finishFling runs here. After a
        // fling, it comes later from the handler.
        if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
            finishFling();
        }
        return true;
    }

    /**
     * 为指定的消息启动动画。
     */
    public final void startAnimation(int what) {
        stopAnimation();
        animationHandler.sendEmptyMessage(what);
    }

    /**
     * 停止平滑动画。
     */
    public final void stopAnimation() {
        // Both phases' messages are removed so only one animation loop is ever queued.
        animationHandler.removeMessages(0);
        animationHandler.removeMessages(1);
    }

    /**
     * 结束滚动。
     */
    public void endScrolling() {
        if (scrolling) {
            scrolling = false;
            listener.onScrollEnded();
        }
    }

}
