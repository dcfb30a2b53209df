/*
 * A pager adapter over a fixed fragment array, with optional titles that must match the fragments
 * one to one.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class TabPagerAdapter extends FragmentPagerAdapter {
    public Fragment[] fragments;
    public String[] titles;

    public TabPagerAdapter(FragmentManager fm, Fragment[] fragments, String[] titles) {
        super(fm, 1);
        this.fragments = fragments;
        this.titles = titles;
        // The length is checked only when titles are given; null titles make getPageTitle fall
        // back to the superclass.
        if (titles != null && fragments.length != titles.length) {
            throw new IllegalArgumentException("当选择传入标题title时, 请确保标题数组和fragment数字的大小一致");
        }
    }

    /**
     * There is no length check here, so titles must have an entry for every fragment position.
     */
    public void setTitles(String[] titles) {
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (titles == null) {
            return super.getPageTitle(position);
        } else {
            return titles[position];
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }
}
