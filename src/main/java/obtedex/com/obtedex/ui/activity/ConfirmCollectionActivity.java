/*
 * A two-tab screen of ConfirmCollectionFragment pages, modes 1 and 2, whose tab titles show counts
 * from TaskViewModel2. initData creates the view model, observes getPropertyThree, asks for the
 * counts, colors the status bar, builds the pager and hooks the back button. The observer writes
 * the two counts into the tab titles, and page changes switch which of line1 and line2 shows.
 * Counts are requested again on each onResume and through reload.
 */
package obtedex.com.obtedex.ui.activity;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import app.base.BaseActivity;
import app.ui.TabPagerAdapter;
import app.viewmodel.TaskViewModel2;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.TwoPropertyModel;
import obtedex.com.obtedex.ui.fragment.ConfirmCollectionFragment;

public class ConfirmCollectionActivity extends BaseActivity {

    public TabLayout mTabLayout;
    public QMUIViewPager mViewPager;
    public ImageView back;
    public LinearLayout line1;
    public LinearLayout line2;


    public TabPagerAdapter pagerAdapter;
    /**
     * Only used for the first tab titles. Nothing here fills it, so those titles show whatever a
     * new TwoPropertyModel holds until the first counts arrive.
     */
    public TwoPropertyModel countModel = new TwoPropertyModel();
    public TaskViewModel2 viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_collection;
    }


    @Override
    public void onResume() {
        // viewModel is created in initData, so this relies on initData running before the first
        // onResume. The counts refresh each time the activity comes back to the foreground.
        super.onResume();
        viewModel.loadPropertyThree();
    }

    @Override
    public void initData() {
        viewModel = new ViewModelProvider(this).get(TaskViewModel2.class);
        // The observer uses pagerAdapter, which initPager creates later in initData; LiveData
        // delivers to a lifecycle observer only once the activity is started, by which time the
        // pager is built.
        viewModel.getPropertyThree().observe(this, new Observer<TwoPropertyModel>() {
            @Override
            public void onChanged(TwoPropertyModel twoPropertyModel) {
                // Both tab titles are replaced with new labels carrying the latest counts.
                String[] headers = {"待确认站点[" + twoPropertyModel.getFirst() + "]",
                        "已确认站点[" + twoPropertyModel.getSecond() + "]"};
                pagerAdapter.setTitles(headers);
                pagerAdapter.notifyDataSetChanged();
            }
        });
        viewModel.loadPropertyThree();
        setStatusBar();
        initPager();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public final void initPager() {

        Fragment[] fragments = new Fragment[2];
        fragments[0] = ConfirmCollectionFragment.newInstance(1);
        fragments[1] = ConfirmCollectionFragment.newInstance(2);

        String[] headers = {"未确认收款[" + countModel.getFirst() + "]",
                "确认收款[" + countModel.getSecond() + "]"};

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, headers);
        // A limit of 2 keeps both fragments alive when switching tabs, so neither is rebuilt.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 shows line1, and every other page, here only page 1, shows line2.
                // INVISIBLE keeps the hidden line's space so the layout does not shift.
                if (position == 0) {
                    line1.setVisibility(View.VISIBLE);
                    line2.setVisibility(View.INVISIBLE);
                } else {
                    line1.setVisibility(View.INVISIBLE);
                    line2.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Requests the counts again; the tab titles change through the getPropertyThree observer.
     */
    public void reload() {
        viewModel.loadPropertyThree();
    }

    public final void setStatusBar() {
        // Light status bar icons need API 23 or later, so below that the bar is left as the theme
        // sets it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            // 去除半透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // setStatusBarColor takes effect only with this flag set and the translucent status
            // flag cleared.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.RED);
        }
    }
}
