/*
 * Shows staff warnings and task warnings in two tabs whose titles carry a count in brackets. The
 * first titles come from the "counts" extra of the launching intent. After that, the WarnViewModel
 * summary, loaded in initView and again on each resume, rewrites both titles through the pager
 * adapter. A page listener switches which of the two underline views, line1 or line2, is visible.
 * The status bar is set up before the pager is built.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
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
import app.viewmodel.WarnViewModel;

import obtedex.com.obtedex.model.TwoPropertyModel;
import obtedex.com.obtedex.ui.fragment.TaskWarnFragment;
import obtedex.com.obtedex.ui.fragment.UserWarnFragment;

public class WarningMessageActivity extends BaseActivity {

    ImageView back;
    TabLayout mTabLayout;
    QMUIViewPager mViewPager;
    private TabPagerAdapter pagerAdapter;
    /**
     * The constructor sets this to an empty model, and initView then replaces it with the intent
     * extra, which setupViewPager uses for the first titles.
     */
    private TwoPropertyModel counts ;
    WarnViewModel viewModel;
    LinearLayout line1;
    LinearLayout line2;
    @Override
    public int getLayoutId() {
        return R.layout.act_warning_message;
    }
    public WarningMessageActivity(){
        counts= new TwoPropertyModel();
    }
    @Override
    public void initView() {
        counts=(TwoPropertyModel) getIntent().getSerializableExtra("counts");
        viewModel = new ViewModelProvider(this).get(WarnViewModel.class);
        // The observer uses pagerAdapter, which setupViewPager creates later in this method, so
        // the adapter must exist before the first summary is delivered. For example, first 3 and
        // second 5 make the two titles end in [3] and [5].
        viewModel.getWarnSummary().observe(this, new Observer<TwoPropertyModel>() {
            @Override
            public void onChanged(TwoPropertyModel twoPropertyModel) {

                String[] titles = new String[]{"人员预警["+twoPropertyModel.getFirst()+"]", "任务预警["+twoPropertyModel.getSecond()+"]"};
                pagerAdapter.setTitles(titles);
                pagerAdapter.notifyDataSetChanged();
            }
        });
        viewModel.loadWarnSummary();
        setupStatusBar();
        setupViewPager();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads the summary each time the activity returns to the foreground, so the tab counts
        // reflect the latest data.
        viewModel.loadWarnSummary();
    }

    private void setupViewPager(){
        Fragment[] fragments=new Fragment[] {UserWarnFragment.newInstance(), TaskWarnFragment.newInstance()};
        String[] titles = new String[]{"人员预警["+counts.getFirst()+"]", "任务预警["+counts.getSecond()+"]"};
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        // A limit of 2 covers both pages, so neither fragment's view is destroyed while the other
        // tab is shown.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);

        // This sets the pager's single legacy listener. TabLayout registers its own listener
        // through addOnPageChangeListener, so tab syncing is not replaced.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            @Override
            public void onPageScrollStateChanged(int state) {}
            @Override
            public void onPageSelected(int position) {
                // Until a page is selected, line1 and line2 keep the visibility the layout gives
                // them.
                if (position==0){
                    line1.setVisibility(View.VISIBLE);
                    line2.setVisibility(View.INVISIBLE);
                }else {
                    line1.setVisibility(View.INVISIBLE);
                    line2.setVisibility(View.VISIBLE);
                }

            }
        });


    }


    // Red status bar drawn behind the layout, with dark status bar icons
    private void setupStatusBar(){
        // The light status bar flag exists only from API 23, so older devices keep the theme's
        // status bar.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            Window window=getWindow();
            // The translucent flags are cleared because setStatusBarColor only takes effect when
            // the window draws its own system bar backgrounds and the bar is not translucent.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            View decorView=window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.RED);
        }
    }
}
