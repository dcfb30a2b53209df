/*
 * Draws a vertical timeline over a RecyclerView: a hollow dot on each row between two views looked
 * up by id, and line segments joining the dots of neighbouring rows. Each row gets a 3 px top
 * offset. Drawing happens in onDrawOver, so the timeline appears above the row contents.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import obtedex.com.obtedex.R;

public class TimelineDecoration2 extends RecyclerView.ItemDecoration {

    /**
     * Used both as the circle radius and as the gap between the dot centre and each line end, in
     * pixels. Because the two are equal, the lines stop at the circle.
     */
    public int gap = 10;
    public Paint dotPaint;
    public Paint linePaint;

    public TimelineDecoration2(Context context) {
        super();
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setColor(context.getResources().getColor(R.color.colorPrimary));
        dotPaint.setStrokeWidth(3);
        // Stroke style makes the dot a hollow ring 3 px thick instead of a filled disc.
        dotPaint.setStyle(Paint.Style.STROKE);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeWidth(3);
        linePaint.setColor(context.getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // 3 px of space above each row. The upper line segment reaches into it, so segments of
        // neighbouring rows touch.
        outRect.top = 3;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        final int childCount = parent.getChildCount();
        final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int topSpacing = layoutManager.getTopDecorationHeight(child);
            final int leftSpacing = layoutManager.getLeftDecorationWidth(child);

            int index = parent.getChildPosition(child);

            View iv = child.findViewById(R.id.iv_dot);
            View tv = child.findViewById(R.id.tv_location);
            // midway between the right edge of one view and the left edge of the other
            float x = (iv.getLeft() - tv.getRight()) / 2.f + tv.getRight();

            // Example: top 100, height 80 and top offset 3 give an upper segment from 97 to 130, a
            // dot centre at 140 and a lower segment from 150 to 180. An odd height is halved by
            // integer division.
            float upTopY = child.getTop() - topSpacing;
            float upBottomY = child.getTop() + (child.getHeight() / 2) - gap;
            float bottomTopY = child.getTop() + (child.getHeight() / 2) + gap;
            float bottomBottomY = child.getBottom();

            // A single-item list draws only the dot. The first row gets only the lower segment and
            // the last only the upper one, so the line does not run past either end.
            if (parent.getAdapter().getItemCount() != 1) {
                if (index == 0) {
                    c.drawLine(x, bottomTopY, x, bottomBottomY, linePaint);
                } else if (index == parent.getAdapter().getItemCount() - 1) {
                    c.drawLine(x, upTopY, x, upBottomY, linePaint);
                } else {
                    c.drawLine(x, bottomTopY, x, bottomBottomY, linePaint);
                    c.drawLine(x, upTopY, x, upBottomY, linePaint);
                }
            }

            c.drawCircle(x, child.getTop() + (child.getHeight() / 2), gap, dotPaint);
        }
    }
}
