/*
 * A Scroller whose scrolls always last as long as the duration field (300 ms unless changed),
 * whatever duration the caller passes.
 */
package app.ui2;

import android.content.Context;
import android.widget.Scroller;

public class DurationScroller extends Scroller {
    public int duration=300;

    public DurationScroller(Context context) {
        super(context);
    }
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX,startY,dx,dy,this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX,startY,dx,dy,duration);
    }


}
