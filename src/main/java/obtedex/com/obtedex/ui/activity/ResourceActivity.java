/*
 * Resource screen with two tabs, people and vehicles, whose labels carry counts loaded through
 * UserViewModel. initView wires the back button and then observes the two-property LiveData. Each
 * emission rebuilds the pager adapter with fresh PersonFragment and CarFragment instances, links
 * the TabLayout to the pager and installs the page and function-button listeners. onResume reloads
 * the counts so the labels follow changes made on other screens. The function button opens
 * AddPersonActivity on the first tab and AddCarActivity on the second.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.Window;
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
import app.viewmodel.UserViewModel;

import obtedex.com.obtedex.model.TwoPropertyModel;
import obtedex.com.obtedex.ui.fragment.CarFragment;
import obtedex.com.obtedex.ui.fragment.PersonFragment;

public class ResourceActivity extends BaseActivity {
    public ImageView back;
    public ImageView function;
    public LinearLayout line1;
    public LinearLayout line2;
    public TabLayout mTabLayout;
    public QMUIViewPager mViewPager;
    public TextView title_name;
    /**
     * Starts as a plain instance so the field is non-null before initView replaces it with the
     * instance owned by ViewModelProviders.
     */
    public UserViewModel viewModel = new UserViewModel();

    @Override
    public int getLayoutId() {
        return R.layout.activity_resource;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume triggers a reload, and each new value reaches the observer registered in
        // initView, which rebuilds the tabs with the new counts.
        this.viewModel.loadTwoProperty();
    }

    @Override
    public void initView() {
        setStatusBar();
        this.title_name.setText("资源管理");
        this.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResourceActivity.this.finish();
            }
        });
        // The provider-scoped model must be in place before observe is called, because the
        // observer is attached to this instance's LiveData.
        this.viewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        this.viewModel.loadTwoProperty();
        this.viewModel.getTwoPropertyValueLiveData().observe(this, new Observer<TwoPropertyModel>() {
            @Override
            public void onChanged(TwoPropertyModel twoPropertyModel) {
                // The function button is made visible here, once the first counts arrive, and its
                // click listener is set further down in this callback.
                ResourceActivity.this.function.setVisibility(View.VISIBLE);
                // Tab labels embed the counts: with first = 3 and second = 5 the titles become
                // "人员管理(3)" and "车辆管理(5)". Fragment order matches title order, so tab 0 is people
                // and tab 1 is vehicles.
                TabPagerAdapter mAdapter = new TabPagerAdapter(ResourceActivity.this.getSupportFragmentManager(), new Fragment[]{new PersonFragment(), new CarFragment()}, new String[]{"人员管理(" + twoPropertyModel.getFirst() + ")", "车辆管理(" + twoPropertyModel.getSecond() + ")"});
                // A limit of 2 keeps both pages alive off screen, so switching tabs does not
                // recreate either fragment.
                ResourceActivity.this.mViewPager.setOffscreenPageLimit(2);
                ResourceActivity.this.mViewPager.setAdapter(mAdapter);
                ResourceActivity resourceActivity = ResourceActivity.this;
                resourceActivity.mTabLayout.setupWithViewPager(resourceActivity.mViewPager);
                ResourceActivity.this.mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                    }

                    @Override
                    public void onPageSelected(int i) {
                        // Page 0 shows line1 and hides line2; any other page index shows line2 and
                        // hides line1.
                        if (i == 0) {
                            ResourceActivity.this.line1.setVisibility(View.VISIBLE);
                            ResourceActivity.this.line2.setVisibility(View.INVISIBLE);
                            return;
                        }
                        ResourceActivity.this.line2.setVisibility(View.VISIBLE);
                        ResourceActivity.this.line1.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {
                    }
                });
                ResourceActivity.this.function.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Branches on the page shown when the button is clicked, so with two tabs
                        // every non-zero index means the vehicle page.
                        if (ResourceActivity.this.mViewPager.getCurrentItem() == 0) {
                            ResourceActivity resourceActivity2 = ResourceActivity.this;
                            resourceActivity2.startActivity(new Intent(resourceActivity2, AddPersonActivity.class));
                            return;
                        }
                        ResourceActivity resourceActivity3 = ResourceActivity.this;
                        resourceActivity3.startActivity(new Intent(resourceActivity3, AddCarActivity.class));
                    }
                });
            }
        });
    }

    public final void setStatusBar() {
        // On API levels below 23 the window is left unchanged.
        if (Build.VERSION.SDK_INT >= 23) {
            Window window = getWindow();
            window.clearFlags(201326592);
            window.getDecorView().setSystemUiVisibility(9472);
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(-65536);
        }
    }
}
