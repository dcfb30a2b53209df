/*
 * Draws a vertical wheel of adapter views, with the current item held between two lines at the
 * middle. The items around the current one are built into an unattached LinearLayout and painted
 * shifted by scrollingOffset. WheelScroller turns touches into distances for doScroll, which moves
 * the offset and changes the current item each time a whole item height is passed. When the
 * scroller reports a fling finished, justify scrolls to the nearest item, and the scroll end
 * clears the offset. Each measure and draw rebuilds the views around the current item and takes
 * the item height from the first of them.
 */
package obtedex.com.obtedex.widget.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import app.ui.wheel.Range;
import app.ui.wheel.ViewRecycler;
import app.ui.wheel.WheelAdapter;
import app.ui.wheel.WheelScrollListener;
import app.ui.wheel.WheelScroller;

/**
 * 滚轮：竖直滚动的一列项目，当前项停在中间两条线之间。拖动或快速滑动后停在最近的一项上。
 */
public class WheelView extends View {

    public WheelAdapter viewAdapter;
    public int currentItem;
    public int visibleItems = 5;
    public boolean cyclic;
    /**
     * Height of the first built view, set by layoutItems. It stays 0 until then, and doScroll and
     * justify do nothing while it is 0.
     */
    public int itemHeight;
    // Distance the items are dragged away from the resting position of the current item
    public int scrollingOffset;
    public boolean scrollingPerformed;

    // Views of the items firstItem .. firstItem + childCount - 1, drawn but not attached
    public LinearLayout itemsLayout;
    /**
     * Adapter index of the first view in itemsLayout; on a cyclic wheel it can be negative or past
     * the last item.
     */
    public int firstItem;
    public ViewRecycler recycler = new ViewRecycler(this);
    public WheelScroller scroller;
    public List<WheelScrollListener> scrollingListeners = new ArrayList<>();
    public Paint linePaint = new Paint();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(2);
        scroller = new WheelScroller(context, new WheelScroller.ScrollListener() {
            @Override
            public void onScroll(int distance) {
                doScroll(distance);
            }

            @Override
            public void onScrollStarted() {
                scrollingPerformed = true;
                // The loop runs over a copy, so a listener that changes the list during its
                // callback does not disturb it.
                for (WheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                    listener.onScrollingStarted(WheelView.this);
                }
            }

            @Override
            public void onScrollEnded() {
                if (scrollingPerformed) {
                    scrollingPerformed = false;
                    for (WheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                        listener.onScrollingFinished(WheelView.this);
                    }
                }
                scrollingOffset = 0;
                invalidate();
            }

            @Override
            public void onFlingFinished() {
                justify();
            }
        });
    }

    public WheelAdapter getViewAdapter() {
        return viewAdapter;
    }

    /**
     * The current item and the scroll state stay; only the item views are built anew.
     */
    public void setViewAdapter(WheelAdapter adapter) {
        viewAdapter = adapter;
        itemsLayout.removeAllViews();
        recycler.clearAll();
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * An index outside the items wraps round on a cyclic wheel and is clamped to the first or
     * last item otherwise.
     */
    public void setCurrentItem(int index) {
        int count = getItemCount();
        if (count == 0) {
            return;
        }
        if (cyclic) {
            // E.g. with 10 items, -1 becomes 9 and 12 becomes 2 when cyclic, and 12 becomes 9 when
            // not.
            index = ((index % count) + count) % count;
        } else {
            index = Math.max(0, Math.min(count - 1, index));
        }
        if (index != currentItem) {
            currentItem = index;
            scrollingOffset = 0;
            invalidate();
        }
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public void addScrollingListener(WheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public final int getItemCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemCount();
    }

    /**
     * Moves the items by distance pixels (down is positive, showing earlier items); whole item
     * heights change the current item.
     */
    public final void doScroll(int distance) {
        int count = getItemCount();
        if (count == 0 || itemHeight == 0) {
            return;
        }
        scrollingOffset += distance;
        // Integer division truncates toward zero, so the item changes only when a whole height is
        // passed in either direction. With itemHeight 40, currentItem 5 of 10 and distance 90:
        // offset 90, shift 2, pos 3, and 10 px remain.
        int shift = scrollingOffset / itemHeight;
        int pos = currentItem - shift;
        if (cyclic) {
            pos = ((pos % count) + count) % count;
        } else if (pos < 0) {
            shift = currentItem;
            pos = 0;
        } else if (pos >= count) {
            shift = currentItem - count + 1;
            pos = count - 1;
        }
        int offset = scrollingOffset - shift * itemHeight;
        currentItem = pos;
        // At the ends of a wheel that is not cyclic the items go at most one item height further.
        scrollingOffset = Math.max(-itemHeight, Math.min(itemHeight, offset));
        invalidate();
    }

    /**
     * After a drag or fling, scrolls to the nearest item that exists.
     */
    public final void justify() {
        if (itemHeight == 0) {
            return;
        }
        int offset = scrollingOffset;
        boolean canShowPrevious = cyclic || currentItem > 0;
        boolean canShowNext = cyclic || currentItem < getItemCount() - 1;
        int move;
        if (offset > 0) {
            // With itemHeight 40, an offset of 25 passes half (20), so move is 15 and the wheel
            // goes on to the previous item. An offset of 10 gives move -10, back to the current
            // item. Without a neighbour, the wheel returns to the current item.
            move = offset > itemHeight / 2 && canShowPrevious ? itemHeight - offset : -offset;
        } else {
            move = offset < -itemHeight / 2 && canShowNext ? -itemHeight - offset : -offset;
        }
        if (move != 0) {
            // The scroller reports the opposite of the distance it is given.
            scroller.scroll(-move, 0);
        }
    }

    /**
     * Keeps in itemsLayout the views of the items around the current one, one more on each side
     * for a partly scrolled wheel.
     */
    public final void buildItems() {
        int count = getItemCount();
        if (count == 0) {
            itemsLayout.removeAllViews();
            return;
        }
        // One item past half the visible count on each side: 5 visible items give half 3, so items
        // current-3 to current+3, seven views.
        int half = visibleItems / 2 + 1;
        int start = currentItem - half;
        int end = currentItem + half;
        if (!cyclic) {
            start = Math.max(0, start);
            end = Math.min(count - 1, end);
        }
        Range range = new Range(start, end - start + 1);
        // Existing views go through the recycler's clipItems, whose result becomes firstItem. With
        // no views left, firstItem restarts at start.
        if (itemsLayout.getChildCount() > 0) {
            firstItem = recycler.clipItems(itemsLayout, firstItem, range);
        }
        if (itemsLayout.getChildCount() == 0) {
            firstItem = start;
        }
        // Views are prepended down to start, then appended up to end, so itemsLayout holds
        // consecutive indexes from firstItem.
        for (int i = firstItem - 1; i >= start; i--) {
            itemsLayout.addView(getItemView(i), 0);
            firstItem = i;
        }
        for (int i = firstItem + itemsLayout.getChildCount(); i <= end; i++) {
            itemsLayout.addView(getItemView(i));
        }
    }

    public final View getItemView(int index) {
        int count = getItemCount();
        // Wraps any index into 0..count-1, e.g. -1 of 10 items gives 9. Callers must ensure count
        // > 0, as buildItems does, or the modulo divides by zero.
        int position = ((index % count) + count) % count;
        return viewAdapter.getView(position, recycler.getRecycledView(), itemsLayout);
    }

    public final void layoutItems(int width) {
        buildItems();
        // Width 0 (from onMeasure) leaves item widths unspecified, so the widest item decides the
        // wheel's width; drawing passes the real width. The unspecified height gives each item its
        // full height.
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(width, width > 0 ? MeasureSpec.EXACTLY : MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        itemsLayout.layout(0, 0, itemsLayout.getMeasuredWidth(), itemsLayout.getMeasuredHeight());
        if (itemsLayout.getChildCount() > 0) {
            // Every item is taken to be as tall as the first built view.
            itemHeight = itemsLayout.getChildAt(0).getMeasuredHeight();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        layoutItems(0);
        int width = resolveSize(Math.max(itemsLayout.getMeasuredWidth(), getSuggestedMinimumWidth()), widthMeasureSpec);
        // Asks for room for visibleItems items, e.g. 5 × 40 = 200 px.
        int height = resolveSize(itemHeight * visibleItems, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getItemCount() == 0) {
            return;
        }
        layoutItems(getWidth());
        int centerTop = (getHeight() - itemHeight) / 2;
        canvas.save();
        // Puts the current item's view at centerTop and then shifts it by the offset. Height 200,
        // itemHeight 40, currentItem 5 and firstItem 2 give centerTop 80 and a shift of 80 - 120 +
        // scrollingOffset.
        canvas.translate(0, centerTop + scrollingOffset - (currentItem - firstItem) * itemHeight);
        itemsLayout.draw(canvas);
        canvas.restore();
        canvas.drawLine(0, centerTop, getWidth(), centerTop, linePaint);
        canvas.drawLine(0, centerTop + itemHeight, getWidth(), centerTop + itemHeight, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemCount() == 0) {
            // Touches are consumed without scrolling while the wheel is disabled or empty.
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE && getParent() != null) {
            // Once the finger moves, a scrolling parent is kept from taking over the gesture.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return scroller.onTouchEvent(event);
    }
}
