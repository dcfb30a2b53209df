/*
 * An ExpandableListView that measures to the full height of its content instead of scrolling
 * within a bounded height.
 */
package obtedex.com.obtedex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class ExpandableListViewextends extends ExpandableListView {

    public ExpandableListViewextends(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure at the largest possible height so every row is shown
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The spec above uses Integer.MAX_VALUE >> 2 because MeasureSpec keeps its mode in the top
        // two bits, which leaves 30 bits for the size.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
