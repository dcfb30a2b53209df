/*
 * Shows two tabs, check-in sites and check-in records, whose titles carry the two counts delivered
 * by TaskViewModel2. The counts are requested in initView and again in every onResume. Each
 * emission builds a new tab adapter with fresh fragments, re-links the TabLayout and returns the
 * pager to the page it was on. line1 and line2 are the selection marks that the page listener
 * swaps, and the function icon appears only once counts have arrived.
 */
package obtedex.com.obtedex.ui.activity;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import app.base.BaseActivity;
import app.ui.TabPagerAdapter;
import app.viewmodel.TaskViewModel2;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.TwoPropertyModel;
import obtedex.com.obtedex.ui.fragment.TaskAttendanceAttendFragment;
import obtedex.com.obtedex.ui.fragment.TaskAttendanceTaskFragment;

public class TaskAttendanceActivity extends BaseActivity {
    public TextView title_name;
    public TabLayout mTabLayout;
    public QMUIViewPager mViewPager;
    public ImageView back;
    public ImageView function;
    public LinearLayout line1;
    public LinearLayout line2;


    /**
     * The initializer keeps the field non-null before initView runs; initView then replaces it
     * with the ViewModelProviders instance, whose LiveData is the one observed.
     */
    public TaskViewModel2 viewModel = new TaskViewModel2();

    @Override
    public void onResume() {
        super.onResume();
        // Re-requests the counts each time the screen comes back to the front, which rebuilds the
        // tabs through the observer registered in initView.
        viewModel.loadPropertyFour();
    }

    @Override
    public void initView() {
        initStatusBar();
        title_name.setText("站点打卡");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewModel = ViewModelProviders.of(TaskAttendanceActivity.this).get(TaskViewModel2.class);
        viewModel.loadPropertyFour();
        viewModel.getPropertyFour().observe(TaskAttendanceActivity.this, new Observer<TwoPropertyModel>() {
            @Override
            public void onChanged(TwoPropertyModel taskCountModel) {
                function.setVisibility(View.VISIBLE);
                Fragment[] fragment = new Fragment[]{new TaskAttendanceTaskFragment(), new TaskAttendanceAttendFragment()};

                // With getFirst() returning 3 and getSecond() returning 10, the titles read
                // 打卡站点(3) and 打卡记录(10).
                String[] stringArray = new String[]{"打卡站点(" + taskCountModel.getFirst() + ")", "打卡记录(" + taskCountModel.getSecond() + ")"};
                TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragment, stringArray);
                // A limit of 2 covers both pages, so neither tab's fragment is torn down when
                // switching.
                mViewPager.setOffscreenPageLimit(2);
                // Captured before the new adapter is installed, so the page shown before a reload
                // can be restored afterwards without animation.
                int currentItem = mViewPager.getCurrentItem();
                mViewPager.setAdapter(adapter);
                mTabLayout.setupWithViewPager(mViewPager);

                // setOnPageChangeListener holds a single listener, so rebuilding on each emission
                // replaces it rather than stacking more. The TabLayout's own listener is added
                // separately by setupWithViewPager.
                mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrollStateChanged(int position) {

                    }

                    @Override
                    public void onPageScrolled(int position, float offset, int offsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Page 0 shows line1 and any other page shows line2, hiding the other
                        // mark.
                        if (position == 0) {
                            line1.setVisibility(View.VISIBLE);
                            line2.setVisibility(View.INVISIBLE);
                        } else {
                            line2.setVisibility(View.VISIBLE);
                            line1.setVisibility(View.INVISIBLE);
                        }

                    }
                });
                mViewPager.setCurrentItem(currentItem, false);
                function.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        });

    }

    /**
     * Uses the same window setup on API 23 and up, but paints the status bar Color.RED.
     */
    public final void initStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.RED);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_task_attendance;
    }
}
