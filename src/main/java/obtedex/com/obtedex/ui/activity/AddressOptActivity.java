/*
 * Runs a three-level province, city and district picker, shown as three tabs over a pager with one
 * list fragment per level, and returns the chosen areas to the caller. areaDataArray holds the
 * current pick for each level, indexed like the tabs, and currentIndex tracks the visible tab. A
 * pick stores the entry, resets deeper levels to placeholders, asks AddressViewModel for the next
 * level's list and moves to the next tab. LiveData observers push each loaded list into its
 * fragment, and a pick on the last tab builds the result Intent and finishes.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseActivity;
import app.ui2.DurationScroller;
import app.ui2.ToastUtil;
import app.viewmodel.AddressViewModel;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import obtedex.com.obtedex.adapter.NewAddressOptAdapter;
import obtedex.com.obtedex.model.ta.AddressData;
import obtedex.com.obtedex.ui.fragment.AddressOptFragment;
import obtedex.com.obtedex.widget.ViewPagerSlide;

/**
 * 省市区选择Activity
 */

public class AddressOptActivity extends BaseActivity implements NewAddressOptAdapter.AddressSelectListener, View.OnClickListener {
    /**
     * Passed to setResult unchanged; it is 0 here, the same value as Activity.RESULT_CANCELED,
     * unless other code assigns it.
     */
    public int resultCode = 0;
    /**
     * Updated by the page change listener and read by onAddressClick to know which level a pick
     * belongs to.
     */
    public int currentIndex = 0;
    public AddressViewModel viewModel;
    /**
     * Created once with the activity and handed to the pager adapter in setupAdapters; the
     * observers write into these same instances.
     */
    public AddressOptFragment provinceFragment = new AddressOptFragment();
    public AddressOptFragment cityFragment = new AddressOptFragment();
    public AddressOptFragment countryFragment = new AddressOptFragment();
    /**
     * 地址选择适配器
     */
    public NewAddressOptAdapter[] adapters = new NewAddressOptAdapter[3];
    /**
     * 地址数据集合
     */
    public AddressData[] areaDataArray;
    public AddressPagerAdapter pagerAdapter;

    public TabLayout mAddressOptTabLayout;
    public TextView mAddressOptTitle;
    public ViewPagerSlide mAddressOptViewPager;
    public ViewPager.OnPageChangeListener pageChangeListener;
    public ImageView address_opt_close_btn;
    public View address_opt_empty_view;

    public AddressData provinceData;
    public AddressData cityData;
    public AddressData countryData;
    public String title;
    /**
     * Sent back as the street extra; nothing here assigns it, so it goes out as whatever other
     * code set, or null.
     */
    public String street;

    /**
     * 从指定位置起填充默认文案
     */
    public final void fillDefaultAreas(int from) {
        // Overwrites the slots from index from up to 2 with a placeholder whose code is -1. For
        // example, fillDefaultAreas(1) resets city and district after a new province pick, and a
        // from of 3 or more does nothing.
        for (int i = from; i < 3; i++) {
            AddressData defaultArea = new AddressData("请选择", "-1");
            areaDataArray[i] = defaultArea;
        }
    }
    @Override
    public int getLayoutId() {
        // Locks the screen to portrait only on releases before Android 8.0 (API 26), as a side
        // effect of the layout lookup.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        return R.layout.activity_address_opt;
    }
    @Override
    public void initData() {
        viewModel = ViewModelProviders.of(this).get(AddressViewModel.class);
        Intent intent = getIntent();
        provinceData = (AddressData) intent.getSerializableExtra("province_data");
        cityData = (AddressData) intent.getSerializableExtra("city_data");
        countryData = (AddressData) intent.getSerializableExtra("country_data");
        title = intent.getStringExtra("title");

        if (areaDataArray == null) {
            areaDataArray = new AddressData[3];
        }
        // All three guards test provinceData, so when a province is passed, the city and district
        // slots take their extras as they are, including null.
        if (provinceData != null) {
            areaDataArray[0] = provinceData;
        }
        if (provinceData != null) {
            areaDataArray[1] = cityData;
        }
        if (provinceData != null) {
            areaDataArray[2] = countryData;
        }
        address_opt_empty_view.setOnClickListener(AddressOptActivity.this);
        address_opt_close_btn.setOnClickListener(AddressOptActivity.this);
        ensureAreaArray();
        if (!TextUtils.isEmpty(title)) {
            mAddressOptTitle.setText(title);
        }
        setupContent();
    }

    @Override
    public void onClick(View v) {
        // Both the close button and the empty view dismiss the picker without setting a result.
        switch (v.getId()) {
            // 关闭按钮
            case R.id.address_opt_close_btn:
                closeActivity();
                break;
            // 空白区域
            case R.id.address_opt_empty_view:
                closeActivity();
                break;
        }
    }

    /**
     * 监听返回键，关闭页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 是否触发按键为back键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back goes through closeActivity so the page listener is removed and the slide-out
            // animation plays; returning true stops the default back handling.
            closeActivity();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Keeps titles and fragments in two parallel lists filled by addFragment, so index i of one
     * matches index i of the other; the page count comes from titles.
     */
    public class AddressPagerAdapter extends FragmentStatePagerAdapter {
        public List<String> titles = new ArrayList<>();
        public final List<AddressOptFragment> fragments = new ArrayList<>();
        public AddressPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(AddressOptFragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
        @Override
        public int getCount() {
            return titles.size();
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * 提交省市区信息
     */
    public void submitResult() {
        Intent intent = new Intent();
        StringBuilder builder = new StringBuilder();
        // Joins the area names with spaces, skipping only slots whose code is -2, so a placeholder
        // district with code -1 still adds its label. Every slot must be non-null here, or getCode
        // fails.
        for (int i = 0; i < areaDataArray.length; i++) {
            AddressData addressData = areaDataArray[i];
            if (!addressData.getCode().equals("-2")) {
                builder.append(addressData.getAreaName() + " ");
            }
        }
        // If nothing but spaces remains, a toast is shown and the picker stays open.
        if (TextUtils.isEmpty(builder.toString().trim())) {
            ToastUtil.show(AddressOptActivity.this, "标段未填写", Toast.LENGTH_SHORT);
            return;
        }
        intent.putExtra("result", builder.toString().trim());
        // The three AddressData objects go out as extras alongside the joined text, so the caller
        // can read codes as well as names.
        intent.putExtra("province", areaDataArray[0]);
        intent.putExtra("city", areaDataArray[1]);
        intent.putExtra("district", areaDataArray[2]);
        intent.putExtra("street", street);
        setResult(resultCode, intent);
        closeActivity();
    }

    public final void closeActivity() {
        if (mAddressOptViewPager != null) {
            mAddressOptViewPager.removeOnPageChangeListener(pageChangeListener);
        }
        finish();
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_up);
    }

    public final void setupContent() {
        setupAdapters();
        setupViewPager();
    }

    /**
     * 保证下有3个地址数组
     */
    public final void ensureAreaArray() {
        if (areaDataArray == null) {
            areaDataArray = new AddressData[3];
            fillDefaultAreas(0);
        } else if (areaDataArray.length < 3) {
            fillDefaultAreas(areaDataArray.length);
        }
    }

    /**
     * 设置适配器
     */
    public final void setupAdapters() {
        // Each tab label starts as the name in its slot, so every slot of areaDataArray must be
        // non-null here.
        pagerAdapter = new AddressPagerAdapter(getSupportFragmentManager());
        adapters[0] = new NewAddressOptAdapter(new ArrayList<>(), this, this);
        adapters[1] = new NewAddressOptAdapter(new ArrayList<>(), this, this);
        adapters[2] = new NewAddressOptAdapter(new ArrayList<>(), this, this);
        provinceFragment.setAdapter(adapters[0]);
        cityFragment.setAdapter(adapters[1]);
        countryFragment.setAdapter(adapters[2]);
        pagerAdapter.addFragment(provinceFragment, areaDataArray[0].getAreaName());
        pagerAdapter.addFragment(cityFragment, areaDataArray[1].getAreaName());
        pagerAdapter.addFragment(countryFragment, areaDataArray[2].getAreaName());
    }

    public final void setupViewPager() {
        // 设置 滑动速度
        setupViewPagerScroller();
        mAddressOptViewPager.setSlide(false);
        // A limit of 2 with three pages keeps every page alive from any position, so the fragments
        // are not rebuilt when moving between tabs.
        mAddressOptViewPager.setOffscreenPageLimit(2);
        mAddressOptViewPager.setAdapter(pagerAdapter);
        mAddressOptTabLayout.setupWithViewPager(mAddressOptViewPager);
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        mAddressOptViewPager.addOnPageChangeListener(pageChangeListener);
        if (viewModel != null) {
            // Loads the top-level list with an empty parent code; cities and districts are loaded
            // later from onAddressClick with the picked entry's code.
            viewModel.loadProvinces(1L, "");
        }
        // Each observer ignores null, passes the list through its fragment's own list method,
        // marks the slot's current pick as selected, then shows it. LiveData delivers the latest
        // value once the activity is active, so registering after loadProvinces still receives it.
        viewModel.getProvinces().observe(AddressOptActivity.this, new Observer<List<AddressData>>() {
            @Override
            public void onChanged(List<AddressData> addressData) {
                if (addressData == null) {
                    return;
                }
                List<AddressData> showList = provinceFragment.duplicateAddressList(addressData);
                provinceFragment.setSelectedAddress(areaDataArray[0]);
                provinceFragment.showAddresses(showList);
            }
        });
        viewModel.getCities().observe(AddressOptActivity.this, new Observer<List<AddressData>>() {
            @Override
            public void onChanged(List<AddressData> addressData) {
                if (addressData == null) {
                    return;
                }
                List<AddressData> showList = cityFragment.snapshotAddressList(addressData);
                cityFragment.setSelectedAddress(areaDataArray[1]);
                cityFragment.showAddresses(showList);
            }
        });
        viewModel.getDistricts().observe(AddressOptActivity.this, new Observer<List<AddressData>>() {
            @Override
            public void onChanged(List<AddressData> addressData) {
                if (addressData == null) {
                    return;
                }
                List<AddressData> showList = countryFragment.copyAddressList(addressData);
                countryFragment.setSelectedAddress(areaDataArray[2]);
                countryFragment.showAddresses(showList);
            }
        });
    }

    public final void setupViewPagerScroller() {
        // Swaps ViewPager's private mScroller field for a DurationScroller through reflection to
        // change the page-turn speed; if the field cannot be found or set, the exception is
        // ignored and the default scroller stays.
        try {
            Field mScroller;
            Class<?> clazz = ViewPager.class;
            mScroller = clazz.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            DurationScroller mDurationScroller = new DurationScroller(mAddressOptViewPager.getContext());
            mScroller.set(mAddressOptViewPager, mDurationScroller);
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
        }
    }

    // 点击选择数据
    @Override
    public void onAddressClick(AddressData entity) {
        // Example: a pick on tab 0 stores the province, resets slots 1 and 2 and their tab labels,
        // loads the cities for the province code and moves to tab 1. A pick on tab 2 resets
        // nothing, loads nothing and submits.
        areaDataArray[currentIndex] = entity;
        fillDefaultAreas(currentIndex + 1);
        for (int i = currentIndex + 1; i < areaDataArray.length; i++) {
            mAddressOptTabLayout.getTabAt(i).setText(areaDataArray[i].getAreaName());
        }
        adapters[currentIndex].setSelectedAddress(entity);
        mAddressOptTabLayout.getTabAt(currentIndex).setText(entity.getAreaName());

        if (currentIndex == 0) {
            if(viewModel != null){
                viewModel.loadCities(2L, entity.getCode());
            }
        }
        if (currentIndex == 1) {
            if(viewModel != null){
                viewModel.loadDistricts(3L, entity.getCode());
            }

        }
        if (currentIndex + 1 < areaDataArray.length) {
            mAddressOptViewPager.setCurrentItem(currentIndex + 1, true);
        } else {
            submitResult();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
