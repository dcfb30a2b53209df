/*
 * A RecyclerView decoration that reserves space under every row and draws a divider drawable
 * there. By default this is R.drawable.line_divider, loaded once through the application context.
 */
package app.ui;

import obtedex.com.obtedex.R;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import obtedex.com.obtedex.App;

public class DividerDecoration extends RecyclerView.ItemDecoration {
    public Drawable divider;

    public DividerDecoration() {
        this(R.drawable.line_divider);
    }

    public DividerDecoration(int dividerRes) {
        divider = ContextCompat.getDrawable(App.getContext(), dividerRes);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every row, the last one included, gets the drawable's intrinsic height as its bottom
        // offset, which is the space onDraw paints into.
        outRect.set(0, 0, 0, divider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider spans the parent's width inside its padding and starts below the child's
            // bottom margin, so it lands in the offset from getItemOffsets.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
