/*
 * A ScrollView that takes touch moves from its children only when the finger travels more
 * vertically than horizontally, and leaves horizontal drags to them. lastX and lastY keep the
 * previous event's position between calls.
 */
package obtedex.com.obtedex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class FScrollView extends ScrollView {

    public float lastX = 0;
    public float lastY = 0;

    public FScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean isIntercept = false;
        final float x = ev.getX();
        final float y = ev.getY();

        float deltaX;
        float deltaY;
        final int action = ev.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Lets ScrollView record the start of the gesture, which it needs in order to
                // scroll once it takes over. The result is ignored, so a down event is never
                // intercepted.
                super.onInterceptTouchEvent(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                deltaX = x - lastX;
                deltaY = y - lastY;
                // Deltas are measured from the previous event, not from the down point. A move of
                // 3px across and 10px down intercepts, while equal deltas do not.
                if (Math.abs(deltaX) < Math.abs(deltaY)) {
                    isIntercept = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        lastX = x;
        lastY = y;
        return isIntercept;
    }

}
