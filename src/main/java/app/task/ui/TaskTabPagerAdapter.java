/*
 * Supplies three task-list fragment pages, one per sort order, to a tab pager, and passes refresh
 * and sort changes on to them. The fragments are built once in the constructor and returned by
 * getItem each time. The chosen sort type is held in MemoryCache through static calls rather than
 * in this adapter, and setSortType refreshes every page only when that value changes.
 */
package app.task.ui;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;

import app.pole.SortType;
import app.session.MemoryCache;

import obtedex.com.obtedex.ui.fragment.HomeTaskListFragment;

public class TaskTabPagerAdapter extends FragmentPagerAdapter {

    public HomeTaskListFragment[] fragments;

    public TaskTabPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
        fragments = new HomeTaskListFragment[] {
            HomeTaskListFragment.newInstance(SortType.RECOMMEND),
            HomeTaskListFragment.newInstance(SortType.DISTANCE),
            HomeTaskListFragment.newInstance(SortType.PRICE),
        };
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are read from SortType.values() by position, so the fragments array must stay in
        // the same order as the SortType constants.
        return SortType.values()[position].getName();
    }

    /**
     * 刷新所有页面.
     */
    public void refreshAll() {
        for (HomeTaskListFragment fragment : fragments) {
            fragment.refresh();
        }
    }

    /**
     * 设置当前选择过滤类型.
     */
    public void setSortType(int sortType) {
        // 设置只在变更时操作，避免重复操作
        if (MemoryCache.getTaskFilterStatus() == sortType) {
            return;
        }
        // 设置新的过滤状态
        MemoryCache.setTaskFilterStatus(sortType);
        // 全部刷新
        refreshAll();
    }

    public void refreshRecommendList() {
        fragments[0].refresh();
    }

    public void refreshDistanceList() {
        fragments[1].refresh();
    }

    /**
     * Only the third page, the PRICE list, receives the tab through toggleSortOrder.
     */
    public void addTabSelectedListener(TabLayout.Tab tabSelectListener) {
        fragments[2].toggleSortOrder(tabSelectListener);
    }
}
