/*
 * Lets a ViewPager's swipe interception be turned off. When slideEnabled is false it never
 * intercepts touches, so they reach its children.
 */
package obtedex.com.obtedex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerSlide extends ViewPager {

    public boolean slideEnabled = true;

    public ViewPagerSlide(Context context) {
        super(context);
    }

    public ViewPagerSlide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The short circuit skips the parent's interception logic entirely while sliding is
        // disabled.
        return slideEnabled && super.onInterceptTouchEvent(ev);
    }

    public void setSlide(boolean value) {
        slideEnabled = value;
    }

}
