/*
 * Shows a two-page ViewPager with two tab headers above it, and keeps the headers' highlight in
 * step with the page on screen. Clicking a header layout calls setCurrentPage, which scrolls the
 * pager. The pager's adapter then, in finishUpdate, compares the current item with selectedIndex
 * and restyles both header texts only when the page has changed. selectedIndex is the state shared
 * between the adapter and the activity. initView dereferences the bound view fields at once, so
 * they must be set before it runs.
 */
package obtedex.com.obtedex.ui.activity;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.base.BaseActivity;

import obtedex.com.obtedex.R;

public class MyExamineActivity extends BaseActivity {
    /**
     * Index of the page whose header is currently drawn as selected; -1 matches no page, so the
     * first finishUpdate always styles the headers.
     */
    public int selectedIndex = -1;
    public ViewPager orderListVp;
    public TextView afterSaleName;
    public RelativeLayout afterSaleLayout;
    public TextView rejName;
    public RelativeLayout rejLayout;
    public ImageView back;

    /**
     * 切换tab
     */
    public final void setCurrentPage(int index) {
        // The true argument animates the scroll; the headers are not restyled here but later in
        // the adapter's finishUpdate, so a swipe and a click restyle them the same way.
        orderListVp.setCurrentItem(index, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_examine;
    }

    public final void initStatusBar() {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M); on older versions the
        // status bar is left as the theme draws it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            // Translucent status must be cleared, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added, for
            // setStatusBarColor to take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content extend under the status bar, and
            // the light-status-bar flag draws the bar's icons dark so they stay visible on the
            // white set below.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // Finally change the color
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 0xffffffff is opaque white in ARGB.
            window.setStatusBarColor(0xffffffff);
        }
    }

    @Override
    public void initView() {
        initStatusBar();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyExamineActivity.this.finish();
            }
        });
        // FragmentStatePagerAdapter creates pages lazily through getItem and may destroy and
        // re-create those that go off screen.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), this);
        orderListVp.setAdapter(tabPagerAdapter);
        // Tab indexes are fixed: afterSaleLayout opens page 0 and rejLayout opens page 1. They
        // must match the order of titles and of the fragments returned by getItem(int).
        afterSaleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setCurrentPage(0);
            }
        });
        rejLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setCurrentPage(1);
            }
        });
    }

    /**
     * Declared as an inner (non-static) class so that finishUpdate can read orderListVp and write
     * the activity's selectedIndex and header views.
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {

        public TabPagerAdapter(FragmentManager fm, Context context) {
            super(fm);
        }

        /**
         * The array length fixes the page count at two through getCount; its order must agree with
         * the index checks in getItem.
         */
        public String[] titles = {"待我审核", "送审项目"};

        @Override
        public Fragment getItem(int i) {
            // Any index other than 0 yields the second fragment, so within the pager's range of
            // 0..1, page 1 is that fragment; a new instance is made per call and the adapter keeps
            // and restores it.
            if (i == 0) {
                return WaitforMeExamineFragment.newInstance();
            } else {
                return ToBeExamintFragment.newInstance();
            }
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // position comes from the pager within 0..getCount()-1, so the array index stays in
            // range.
            return titles[position];
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            if (object instanceof ToBeExamintFragment) {
                ToBeExamintFragment fragment = (ToBeExamintFragment) object;
            }
            super.setPrimaryItem(container, position, object);
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            // finishUpdate runs after each pager transaction, including the first layout and every
            // scroll, so it serves here as the page-change hook.
            super.finishUpdate(container);
            // Returning early when the page is unchanged skips reloading colours and backgrounds
            // on every update pass while the user stays on the same page.
            if (orderListVp.getCurrentItem() == selectedIndex) {
                return;
            }
            selectedIndex = orderListVp.getCurrentItem();

            // Example: after a click on rejLayout, getCurrentItem() becomes 1 and selectedIndex
            // goes from 0 to 1; the second branch then gives rejName the dark colour and selected
            // background, while afterSaleName gets the grey unselected look.
            if (selectedIndex == 0) {
                afterSaleName.setTextColor(getResources().getColor(R.color.color_0f1427));
                afterSaleName.setBackgroundResource(R.drawable.ic_order_selcted);
                rejName.setTextColor(getResources().getColor(R.color.color_666666));
                rejName.setBackgroundResource(R.drawable.ic_order_unselcte);


            } else if (selectedIndex == 1) {
                afterSaleName.setTextColor(getResources().getColor(R.color.color_666666));
                afterSaleName.setBackgroundResource(R.drawable.ic_order_unselcte);
                rejName.setTextColor(getResources().getColor(R.color.color_0f1427));
                rejName.setBackgroundResource(R.drawable.ic_order_selcted);

            } else if (selectedIndex == 2) {
                afterSaleName.setTextColor(getResources().getColor(R.color.color_666666));
                afterSaleName.setBackgroundResource(R.drawable.ic_order_unselcte);
                rejName.setTextColor(getResources().getColor(R.color.color_666666));
                rejName.setBackgroundResource(R.drawable.ic_order_unselcte);
            }
        }
    }
}
