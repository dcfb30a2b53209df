package app.ui.wheel;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * 滚轮的适配器，提供Views的方法
 */
public interface WheelAdapter {

    /**
     * 返回的是滚轮中元素的个数
     */
    int getItemCount();

    /**
     * 创建或者重用一个特定索引的view
     */
    View getView(int index, View convertView, ViewGroup parent);

    /**
     * 返回一个空的view
     */
    View getEmptyView(View convertView, ViewGroup parent);

    /**
     * 注册一个数据集观察者。
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * Unregister {@link DataSetObserver}. Call this method in order for the observer to stop watching.
     *
     * @param observer the object previously registered with #registerDataSetObserver
     */
    void unregisterDataSetObserver(DataSetObserver observer);

}
