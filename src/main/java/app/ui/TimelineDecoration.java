/*
 * Draws a vertical timeline in a 50px left gutter of a RecyclerView. Each row gets a blue ring at
 * its vertical center and green line segments joining it to its neighbours. getItemOffsets creates
 * the gutter and the 3px gap that onDraw paints into.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TimelineDecoration extends RecyclerView.ItemDecoration {

    public Paint circlePaint;
    public Paint linePaint;
    public int radius = 10;

    public TimelineDecoration() {
        super();
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setStrokeWidth(3);
        circlePaint.setColor(Color.BLUE);
        circlePaint.setStyle(Paint.Style.STROKE);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeWidth(3);
        linePaint.setColor(Color.GREEN);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // With this decoration alone, these offsets are what getLeftDecorationWidth and
        // getTopDecorationHeight return in onDraw, so the line sits at x = 50 / 2 = 25.
        outRect.left = 50;
        outRect.top = 3;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int count = parent.getChildCount();
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int topDecorationHeight = lm.getTopDecorationHeight(child);
            int leftDecorationWidth = lm.getLeftDecorationWidth(child);
            int position = parent.getChildPosition(child);
            float lineX = leftDecorationWidth / 2;
            // Take a row with top 100 and height 80: its ring spans 130 to 150. The upper segment
            // runs from 97, across the 3px gap, to 130, and the lower one runs from 150 to 180,
            // where it meets the next row's upper segment.
            float lineY_top = child.getTop() - topDecorationHeight;
            float childCircle_top = child.getTop() + (child.getHeight() / 2) - radius;
            float childCircle_bottom = child.getTop() + (child.getHeight() / 2) + radius;
            float lineY_bottom = child.getBottom();
            // A single-item list draws only the ring. The first row has no upper segment and the
            // last row no lower one, so the line ends at the outer rings.
            if (parent.getAdapter().getItemCount() == 1) {

            } else if (position == 0) {
                //画底部竖线
                c.drawLine(lineX, childCircle_bottom, lineX, lineY_bottom, linePaint);
            } else if (position == parent.getAdapter().getItemCount() - 1) {
                //画顶部竖线
                c.drawLine(lineX, lineY_top, lineX, childCircle_top, linePaint);
            } else {
                //底部竖线
                c.drawLine(lineX, childCircle_bottom, lineX, lineY_bottom, linePaint);
                //顶部竖线
                c.drawLine(lineX, lineY_top, lineX, childCircle_top, linePaint);
            }

            //画圆
            c.drawCircle(leftDecorationWidth / 2, child.getTop() + child.getHeight() / 2, radius, circlePaint); //画圆圈
        }

    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);


    }
}
