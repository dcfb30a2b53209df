package app.ui.wheel;

import android.view.View;
import android.widget.LinearLayout;

import java.util.LinkedList;
import java.util.List;

import obtedex.com.obtedex.widget.wheelview.WheelView;

/**
 * 回收可见的项目
 *
 */
public class ViewRecycler {
    public WheelView wheelView;
    // 被回收的项目
    public List<View> recycledItems;
    // 缓存
    public List<View> cachedItems;

    /**
     * 构造器
     */
    public ViewRecycler(WheelView wheel) {
        this.wheelView = wheel;
    }

    /**
     * 清除不在可见范围内的项目
     *
     * @param items        在包列表中的项目
     * @param first        可见区域的第一个元素索引
     * @param visibleRange 可见的Rang
     * @return 可见的第一个元素的索引
     */
    public int clipItems(LinearLayout items, int first, Range visibleRange) {
        // index tracks the item shown by each child. After a removal count stays put, because the
        // next child shifts into that slot. Only removals at the head move first forward; e.g.
        // with first 5, range 6..8 and three children, the child for 5 goes and 6 is returned.
        int index = first;
        int count = 0;
        while (count < items.getChildCount()) {
            if (!visibleRange.contains(index)) {
                recycle(items.getChildAt(count), index);
                items.removeViewAt(count);
                if (count == 0) { // first item
                    first++;
                }
            } else {
                count++; // go to next item
            }
            index++;
        }
        return first;
    }

    /**
     * @return the view in cache
     */
    public View getCachedView() {
        return pollFirst(cachedItems);
    }

    /**
     * @return 被回收的view
     */
    public View getRecycledView() {
        return pollFirst(recycledItems);
    }

    /**
     * 清除所有
     */
    public void clearAll() {
        if (recycledItems != null) {
            recycledItems.clear();
        }
        if (cachedItems != null) {
            cachedItems.clear();
        }
    }

    /**
     * 将一个项目添加到List中，如果list还不存在就重新创建及一个。
     *
     * @param item 添加到队列中的项目
     * @param items 被添加到的项目队列
     * @return items
     */
    public final List<View> addToList(View item, List<View> items) {
        // Callers must keep the returned list, because a null list is replaced by a new one.
        if (items == null) {
            items = new LinkedList<View>();
        }
        items.add(item);
        return items;
    }

    /**
     * 回收该项目
     *
     * @param item 该项目
     * @param index 该项目的索引。
     */
    public final void recycle(View item, int index) {
        int count = wheelView.getViewAdapter().getItemCount();

        // On a wheel that is not cyclic, out-of-range items go to the cache and all others to the
        // recycled list.
        if ((index < 0 || index >= count) && !wheelView.isCyclic()) {
            // 不恰当的索引。
            cachedItems = addToList(item, cachedItems);
        } else {
            // Recycle这个item，索引从count中获取。
            while (index < 0) {
                index += count;
            }
            index %= count;
            recycledItems = addToList(item, recycledItems);
        }
    }

    /**
     * 检查list并返回第一个view。
     *
     * @param list 在该项中检查
     * @return 第一个view或者null
     */

    public final View pollFirst(List<View> list) {
        // Takes from the head, so views come back in the order they were added. Returns null when
        // the list is empty or was never created.
        if (list != null && list.size() > 0) {
            View view = list.get(0);
            list.remove(0);
            return view;
        }
        return null;
    }
}
