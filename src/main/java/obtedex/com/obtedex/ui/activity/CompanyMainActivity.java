/*
 * The bottom tab bar drives a view pager. initView builds five tabs, registers the activity as the
 * selection listener and fills the pager with one fragment per tab in the same order. Selecting a
 * tab calls onSelected, which moves the pager to that index without animation.
 */
package obtedex.com.obtedex.ui.activity;

import androidx.fragment.app.Fragment;

import com.qmuiteam.qmui.widget.QMUIViewPager;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

import app.base.BaseActivity;
import app.ui.TabPagerAdapter;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.ui.fragment.CompanyMyMoneyFragment;
import obtedex.com.obtedex.ui.fragment.MineFragment;
import obtedex.com.obtedex.widget.SpecialTab;

/**
 * Home of the enterprise edition (newhomedata "2"). Five bottom tabs, one page each: projects,
 * news, project warnings, funds and mine.
 */
public class CompanyMainActivity extends BaseActivity implements SimpleTabItemSelectedListener {
    /**
     * Set in initView and read by onSelected, so it must be assigned before the first selection
     * event.
     */
    public QMUIViewPager mViewPager;
    public NavigationController navigationController;

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_main;
    }

    /**
     * Each tab is a SpecialTab given its normal icon, selected icon and label; every tab here uses
     * the same pair of icons.
     */
    public final BaseTabItem createTab(int normalIconId, int selectedIconId, String text) {
        SpecialTab tab = new SpecialTab(this);
        tab.initialize(normalIconId, selectedIconId, text);
        return tab;
    }

    @Override
    public void initView() {
        mViewPager = findViewById(R.id.viewPager);
        PageNavigationView tab = findViewById(R.id.tab);
        // Tab order is page order.
        navigationController = tab.custom()
                .addItem(createTab(R.drawable.ic_tab_normal, R.drawable.ic_tab_selected, getString(R.string.company_tab_project)))
                .addItem(createTab(R.drawable.ic_tab_normal, R.drawable.ic_tab_selected, getString(R.string.company_tab_news)))
                .addItem(createTab(R.drawable.ic_tab_normal, R.drawable.ic_tab_selected, getString(R.string.company_tab_warning)))
                .addItem(createTab(R.drawable.ic_tab_normal, R.drawable.ic_tab_selected, getString(R.string.company_tab_money)))
                .addItem(createTab(R.drawable.ic_tab_normal, R.drawable.ic_tab_selected, getString(R.string.company_tab_mine)))
                .build();
        // Registered after build, so a tab selection reaches onSelected with the new and previous
        // indexes.
        navigationController.addSimpleTabItemSelectedListener(this);
        // Pages change only through the tab bar.
        mViewPager.setSwipeable(false);
        // The array order must match the tab order above; for example, index 2 is the warnings
        // page under the third tab.
        Fragment[] fragments = new Fragment[]{CompanyTaskHoneFragment.newInstance(), CompanyNewFragment.newInstance(),
                new CompanyWarningFragment(), new CompanyMyMoneyFragment(), MineFragment.newInstance()};
        mViewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, null));
        // Keeps every page alive.
        mViewPager.setOffscreenPageLimit(fragments.length - 1);
    }

    @Override
    public void onSelected(int index, int old) {
        // Passing false skips the scroll animation, so a jump from tab 0 to tab 4 shows none of
        // the pages in between.
        mViewPager.setCurrentItem(index, false);
    }
}
