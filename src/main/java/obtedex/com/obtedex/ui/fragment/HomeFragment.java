/*
 * Home screen fragment that fills a banner carousel, a category grid, a scrolling notice strip and
 * a tabbed set of task lists from HomeViewModel LiveData, and lets the user change the displayed
 * city. initView wires the views and listeners, and initData attaches the banner, category and
 * location observers and starts the first loads. Both methods use homeViewModel, so it must be
 * assigned before the notice loading in initView runs. A location result either starts the
 * permission requests or updates the region, any open city picker and a change-city prompt. City
 * changes, sort choices and pull-to-refresh all end in calls on the TaskTabPagerAdapter so its
 * child lists reload.
 */
package obtedex.com.obtedex.ui.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocation;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ms.banner.Banner;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.zhuxu.citypicker.CityPicker;
import com.zhuxu.citypicker.adapter.OnPickListener;
import com.zhuxu.citypicker.model.City;
import com.zhuxu.citypicker.model.CityPickerConfig;
import com.zhuxu.citypicker.model.LocatedCity;
import com.zhuxu.citypicker.util.CityUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import app.task.ui.TaskTabPagerAdapter;
import app.base.BaseFragment;
import app.session.MemoryCache;
import app.session.PreferenceStore;
import app.ui.OnIndexChangeListener;
import app.ui.StatusFilterDialog;
import app.ui2.BannerImageCreator;
import app.ui2.CollectionUtils;
import app.viewmodel.HomeViewModel;
import app.viewmodel.LocationViewModel;
import app.viewmodel.UserViewModel;

import java.util.ArrayList;
import java.util.List;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.AppBanner;
import obtedex.com.obtedex.model.NoticeBean;
import obtedex.com.obtedex.model.ProTaskCategory;
import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.ui.activity.MapActivity;
import obtedex.com.obtedex.ui.activity.MaskActivity;
import obtedex.com.obtedex.ui.activity.SearchActivity;
import obtedex.com.obtedex.ui.activity.TaskCategoryActivity;
import obtedex.com.obtedex.ui.activity.WebActivity;
import obtedex.com.obtedex.widget.CategoryView;

public class HomeFragment extends BaseFragment {

    /**
     * Views assigned by HomeFragment_ViewBinding from the fragment_home layout; like any field
     * they stay null until that binder has run.
     */
    public AppBarLayout mAppBarLayout;
    public TextView mCity;
    public ViewPager mViewPager;
    public TabLayout mTabLayout;
    public Banner mBanner;
    public CategoryView<ProTaskCategory> mCategoryView;
    public QMUIPullRefreshLayout mQMUIRelativeLayout;
    public Toolbar mToolbar;
    public ViewFlipper noticeVf;
    public TextView mTaskFilter;

    /**
     * Supplies banners, categories and notices and records banner clicks; assigned in initData.
     */
    public HomeViewModel homeViewModel;
    /**
     * Receives the province and city of each successful location result through updateRegion.
     */
    public UserViewModel filterViewModel;
    /**
     * Obtained from the hosting activity's ViewModel store rather than this fragment's, so the
     * same instance and its locationResult are shared with anything else in that activity that
     * asks for it.
     */
    public LocationViewModel locationViewModel;
    /**
     * Created in initTabs; other methods reach the same adapter again through
     * mViewPager.getAdapter().
     */
    public TaskTabPagerAdapter pagerAdapter;
    /**
     * Reused buffer behind the notice flipper; it is cleared and refilled on each notice update
     * rather than replaced.
     */
    public List<NoticeBean> notices = new ArrayList<>();

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        // Adds QMUIStatusBarHelper.getStatusbarHeight(getContext()) to the current toolbar height. Running initView again would add
        // it a second time.
        ViewGroup.LayoutParams mCoordinatorLayout = mToolbar.getLayoutParams();
        mCoordinatorLayout.height += QMUIStatusBarHelper.getStatusbarHeight(getContext());
        mToolbar.setLayoutParams(mCoordinatorLayout);
        // 裁剪轮播区域外部图片
        mBanner.setClipToOutline(true);

        // Shows the sort label that matches the sort type cached in MemoryCache.
        initTaskFilter();

        // Shows the city name last saved in PreferenceStore.
        initCity();

        // 初始化标签导航及分页适配器
        initTabs();

        // 检查是否位于顶端实现下拉刷新的可用性
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, offset) -> {
            // Pull-to-refresh is enabled only while the app bar is fully expanded (offset 0), so
            // any collapse disables it and scrolling back up does not start a refresh.
            mQMUIRelativeLayout.setEnabled(offset == 0);
        });

        // 下拉刷新
        mQMUIRelativeLayout.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onRefresh() {
                // Reloads the same data as the first loads, then asks every child task list to
                // refresh; the spinner is stopped by the banner and category observers, not here.
                homeViewModel.loadBanners("1");
                homeViewModel.loadTaskCategories();

                homeViewModel.loadNotices();

                // This local variable shadows the pagerAdapter field; the null check covers a
                // pager with no adapter set.
                TaskTabPagerAdapter pagerAdapter = (TaskTabPagerAdapter) mViewPager.getAdapter();
                if (pagerAdapter != null)
                    pagerAdapter.refreshAll();
            }

            @Override
            public void onMoveTarget(int offset) {
            }

            @Override
            public void onMoveRefreshView(int offset) {
            }
        });

        // 点击分类后跳转到对应的分类任务页面
        mCategoryView.setListener((v, position) -> {
            // The tapped view supplies the category name and a long id, passed under the extra
            // keys "categoryName" and "categoryID".
            String categoryName = v.getCategoryName();
            long categoryID = v.getId();

            Intent intent = new Intent(getContext(), TaskCategoryActivity.class);
            intent.putExtra("categoryName", categoryName);
            intent.putExtra("categoryID", categoryID);
            ActivityUtils.startActivity(intent);
        });

        // 获取公告通知的数据
        homeViewModel.loadNotices();
        homeViewModel.getNotices().observe(this, new Observer<List<NoticeBean>>() {
            @Override
            public void onChanged(List<NoticeBean> NoticeBeans) {
                // A null list leaves the current notices and flipper children untouched.
                if (NoticeBeans == null) {
                    return;
                }
                if (CollectionUtils.isNotEmpty(notices)) {
                    notices.clear();
                }
                notices.addAll(NoticeBeans);
                // Old children are removed so a second update does not append duplicates to the
                // flipper.
                if (noticeVf != null) {
                    if (noticeVf.getChildCount() > 0) {
                        noticeVf.removeAllViews();
                    }
                }

                noticeVf.setOutAnimation(getActivity(), R.anim.slide_out_up);   //控件消失的动画
                noticeVf.setInAnimation(getActivity(), R.anim.slide_in_bottom); //控件出现的动画
                // 使用加载数据成广告轮播的形式展示在此ViewFlipper中
                if (CollectionUtils.size(notices) > 0) {
                    for (int i = 0; i < notices.size(); i++) {
                        String content = notices.get(i).getContent();
                        if (!TextUtils.isEmpty(content)) {
                            TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_view_flipper, null);
                            tv.setText(content);
                            noticeVf.addView(tv);
                        }
                    }
                }
            }
        });

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void initData() {
        filterViewModel = ViewModelProviders.of(this).get(UserViewModel.class);

        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);

        homeViewModel.getBanners().observe(this, banners -> {
            // Even with no banners the refresh indicator is stopped, so a pull does not keep
            // spinning.
            if (banners == null) {
                stopRefreshing();
                return;
            }

            // URLs are collected in the same order as banners, so the position a banner click
            // reports indexes straight into banners.
            List<String> imageUrls = new ArrayList<>();
            for (AppBanner banner : banners) {
                imageUrls.add(banner.getUrl());
            }
            mBanner.setPages(imageUrls, new BannerImageCreator())
                    .setOnBannerListener((data, position) -> onBannerClick(banners.get(position)))
                    .start();

            // Whichever of the banner or category observers fires first ends the refresh
            // animation; the later one calls finishRefresh again.
            stopRefreshing();
        });

        homeViewModel.getTaskCategories().observe(this, typeList -> {
            mCategoryView.setList(typeList);

            stopRefreshing();
        });

        // 加载轮播图及任务分类
        homeViewModel.loadBanners("1");
        homeViewModel.loadTaskCategories();

        // 监听定位结果
        locationViewModel = ViewModelProviders.of(getActivity()).get(LocationViewModel.class);
        locationViewModel.locationResult.observe(this, new Observer<Result<AMapLocation>>() {
            @Override
            public void onChanged(Result<AMapLocation> result) {
                // A failed result starts the permission flow; onRequestPermissionsResult asks
                // locationViewModel for a new location once coarse location is granted.
                if (!result.isSuccess()) {
                    // 权限发起申请
                    requestStartupPermissions();
                } else {
                    // 更新城市信息
                    AMapLocation location = result.getContent();
                    // The region is updated only when both province and city are non-empty.
                    if(!location.getProvince().isEmpty() && !location.getCity().isEmpty())
                        filterViewModel.updateRegion(location.getProvince(), location.getCity());

                    // cityPicker is non-null only after onClickCity has opened the picker once;
                    // parseInt throws if the adCode is not numeric.
                    if (cityPicker != null) {
                        LocatedCity city = new LocatedCity(location.getCity(), Integer.parseInt(location.getAdCode()));
                        cityPicker.locateComplete(city, 132);
                    }

                    // 提供城市变更的对话框
                    showCityChangeDialog(location);
                }
            }
        });
    }

    public final void stopRefreshing() {
        // Ends the pull-to-refresh animation; called from the banner and category observers.
        mQMUIRelativeLayout.finishRefresh();
    }

    /**
     * Only the presence of the "home" key in the "HomeFragment" preferences matters; its value is
     * never read.
     */
    public final boolean isHomeMaskShown() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("HomeFragment", Context.MODE_PRIVATE);

        if (sharedPreferences.contains("home"))
            return true;
        else
            return false;
    }

    public final void saveHomeMaskFlag() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("HomeFragment", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // apply writes to disk asynchronously, but the in-memory preferences hold the key at once,
        // so isHomeMaskShown returns true right after.
        editor.putString("home", "home");
        editor.apply();
    }

    public void onClickSearch(View v) {
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        // The string "1" is passed as the searchModel extra.
        intent.putExtra("searchModel", "1");
        ActivityUtils.startActivity(intent);
    }

    public void onClickMap() {
        startActivity(new Intent(getContext(), MapActivity.class));
    }

    public final void initCity () {
        // Reads the saved city from PreferenceStore; changeCity writes it back.
        mCity.setText(PreferenceStore.getInstance().getCity().getAreaName());
    }

    /**
     * 根据缓存的排序类型初始化筛选标签
     */
    public final void initTaskFilter() {
        int sortType = MemoryCache.getTaskFilterStatus();
        StatusFilterDialog.getInstance().setStatusText(mTaskFilter, sortType);
    }

    /**
     * Created lazily on the first onClickCity and reused after that; the location observer also
     * pushes located cities into it.
     */
    public CityPicker cityPicker;

    public void onClickCity() {
        CityPickerConfig config = new CityPickerConfig();
        config.setShowHotCities(true);
        config.setShowLocation(true);
        if (cityPicker == null) {
            cityPicker = CityPicker.from(this);
        }

        AMapLocation aMapLocation = MemoryCache.getLocation();

        // The located city is offered only when a cached location with a non-empty adCode exists,
        // and that code is parsed to an int, e.g. "110000" becomes 110000.
        if (aMapLocation != null && !TextUtils.isEmpty(aMapLocation.getAdCode())) {
            LocatedCity city = new LocatedCity(aMapLocation.getCity(), Integer.parseInt(aMapLocation.getAdCode()));
            cityPicker.setLocatedCity(city);
        }

        cityPicker.enableAnimation(true)
                .setConfig(config)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City city) {
                        // A pick stores the city name and its numeric code as a string, e.g. code
                        // 110000 becomes "110000".
                        changeCity(city.getAreaName(), String.valueOf(city.getCode()));
                    }
                    @Override
                    public void onCancel() {}
                    @Override
                    public void onLocate() {}
                })
                .show();
    }

    public final void showCityChangeDialog(AMapLocation location) {
        // No prompt appears when the located city already equals the displayed text;
        // TextUtils.equals compares contents and accepts null.
        if (TextUtils.equals(location.getCity(), mCity.getText())) return;

        AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        View view = View.inflate(getContext(), R.layout.dialog_confirm_home, null);
        dialog.setView(view);
        TextView msg = view.findViewById(obtedex.com.obtedex.R.id.content);
        msg.setText(getString(R.string.prompt_exchange_city, location.getCity()));

        TextView cancel = view.findViewById(R.id.left_btn);
        TextView mSure = view.findViewById(R.id.right_btn);

        cancel.setOnClickListener(v -> dialog.dismiss());
        mSure.setOnClickListener(v -> {
            // Here the city code is looked up by name through CityUtil rather than taken from the
            // location's adCode.
            changeCity(location.getCity(), CityUtil.getCityCOdeBYName(getContext(), location.getCity()));
            dialog.dismiss();
        });
        // The window is sized after show() so the size applies to the dialog's created window.
        dialog.show();

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        DisplayMetrics d = getContext().getResources().getDisplayMetrics(); // 获取屏幕宽、高度
        p.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度自适应内容

        // A null background drops the default dialog frame, so only the dialog_confirm_home layout is
        // drawn.
        dialogWindow.setBackgroundDrawable(null);
        // Integer math multiplies first: a 1080 px wide screen gives 1080 * 2 / 3 = 720 px.
        dialogWindow.setLayout(d.widthPixels * 2 / 3, p.height); // 宽度设置为屏幕的2/3
    }

    /**
     * 变更所在城市信息
     */
    public final void changeCity(String cityName, String adCode) {
        // Updates the label, persists the name and code, and calls only refreshDistanceList; the
        // other lists are not reloaded here.
        mCity.setText(cityName);
        PreferenceStore.getInstance().saveCity(cityName,adCode);
        TaskTabPagerAdapter pagerAdapter = (TaskTabPagerAdapter) mViewPager.getAdapter();
        if (pagerAdapter != null)
            pagerAdapter.refreshDistanceList();
    }

    public final void onBannerClick(AppBanner banner) {
        // Disabled banners ignore clicks entirely, with no status update.
        if (!banner.isEnable()) return;

        // The click is reported through homeViewModel before the web page opens; the title is
        // passed both as the page title and as the fourth argument.
        homeViewModel.updateStatus("1", banner.getTitle());
        WebActivity.start(getContext(), banner.getTitle(), banner.getLinkUrl(), banner.getTitle(), "1");
    }

    /**
     * Request codes that onRequestPermissionsResult uses to tell the two permission answers apart.
     */
    private static final int REQUEST_LOCATION_PERMISSION = 387;
    private static final int REQUEST_NOTICE_POLICY = 10332;

    public final void requestStartupPermissions() {
        // 检查定位权限
        if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getActivity());
            builder.setTitle(R.string.title_dialog);
            builder.setMessage(R.string.message_allow_permission);
            builder.addAction(R.string.pos_btn, (dialog, action) -> {
                dialog.dismiss();
                requestLocationPermission();
            });
            builder.create().show();
        } else {
            requestLocationPermission();
        }

        // 检查是否有通知权限
        if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_NOTIFICATION_POLICY)) {
            QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getActivity());
            builder.setTitle(R.string.title_dialog);
            builder.setMessage("获取通知权限");
            builder.addAction(R.string.pos_btn, (dialog, action) -> {
                dialog.dismiss();
                requestPermissions(new String[]{Manifest.permission.ACCESS_NOTIFICATION_POLICY}, REQUEST_NOTICE_POLICY);
            });
            builder.create().show();
        } else {
            requestPermissions(new String[]{Manifest.permission.ACCESS_NOTIFICATION_POLICY}, REQUEST_NOTICE_POLICY);
        }
    }

    public final void requestLocationPermission() {
        // Asks only for coarse location; the answer arrives in onRequestPermissionsResult under
        // REQUEST_LOCATION_PERMISSION.
        this.requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            // Counts as granted only when exactly one permission came back, it is coarse location
            // and it was granted; anything else, including an empty result, leads to the settings
            // dialog.
            if (permissions.length == 1 &&
                    permissions[0].equals(Manifest.permission.ACCESS_COARSE_LOCATION) &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 定位权限已授权，允许获取当前位置
                locationViewModel.requestLocation();
            } else {
                // Offers a cancel button or a jump to this app's system settings page.
                QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getActivity());
                builder.setMessage(R.string.nav_err_location_permission);
                builder.addAction(obtedex.com.obtedex.R.string.cancel, (dialog, action) -> dialog.dismiss());
                builder.addAction(R.string.setting_btn, (dialog, action) -> {
                    dialog.dismiss();
                    AppUtils.launchAppDetailsSettings();
                });
                builder.create().show();
            }
        } else if(requestCode == REQUEST_NOTICE_POLICY) {
            // A granted result ends here; an empty or denied one shows the same confirm layout as
            // the city prompt, whose right button opens app settings.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                return;
            }
            AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
            View view = View.inflate(getContext(), R.layout.dialog_confirm_home, null);
            dialog.setView(view);
            TextView msg = view.findViewById(obtedex.com.obtedex.R.id.content);
            msg.setText("获取通知权限");

            TextView cancel = view.findViewById(R.id.left_btn);
            TextView mSure = view.findViewById(R.id.right_btn);

            cancel.setOnClickListener(v -> dialog.dismiss());
            mSure.setOnClickListener(v -> {
                dialog.dismiss();
                AppUtils.launchAppDetailsSettings();
            });
            dialog.show();

            // Sized like the city prompt: two thirds of the screen width and height wrapping the
            // content.
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            DisplayMetrics d = getContext().getResources().getDisplayMetrics(); // 获取屏幕宽、高度
            p.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度自适应内容

            dialogWindow.setBackgroundDrawable(null);
            dialogWindow.setLayout(d.widthPixels * 2 / 3, p.height); // 宽度设置为屏幕的2/3
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The new-task flag is consumed here: the recommend list refreshes once and the flag is
        // reset, so later resumes skip it.
        if (MemoryCache.isNewTaskPublished()) {
            TaskTabPagerAdapter adapter = (TaskTabPagerAdapter) mViewPager.getAdapter();
            if (adapter != null) {
                adapter.refreshRecommendList();
            }

            MemoryCache.setNewTaskPublished(false);
        }

        // The flag is saved before MaskActivity starts, so the mask opens only while the "home"
        // key is absent.
        if (!isHomeMaskShown()) {
            saveHomeMaskFlag();
            Intent intent = new Intent(getActivity(), MaskActivity.class);
            intent.putExtra("fromClass","HomeFragment");
            startActivity(intent);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Flipping is tied to visibility: started in onStart and stopped in onStop.
        startNoticeFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopNoticeFlipping();
    }

    /**
     * 弹出状态筛选对话框，选择后更新任务列表的排序类型
     * @param textView 状态标签控件
     */
    public void onTaskFilter(TextView textView) {
        StatusFilterDialog filterDialog = StatusFilterDialog.getInstance();
        filterDialog.showStatusDialog(textView, new OnIndexChangeListener() {
            @Override
            public void onIndexChange(int position) {
                // The chosen dialog position is passed straight to the adapter as the sort type;
                // pagerAdapter must already be set by initTabs.
                pagerAdapter.setSortType(position);
            }
        });
    }

    /**
     * 初始化任务标签导航栏，使用分页适配器生成任务列表。
     */
    public final void initTabs() {

        pagerAdapter = new TaskTabPagerAdapter(getChildFragmentManager(), 1);
        // Keeps up to two pages on each side of the current one alive, so switching tabs does not
        // recreate those lists.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(pagerAdapter);

        // 关联任务排序导航及分页适配器
        mTabLayout.setupWithViewPager(mViewPager);

        // getTabAt(2) is the third tab created by setupWithViewPager from the adapter, so the
        // adapter must supply at least three pages or tab is null.
        TabLayout.Tab tab = mTabLayout.getTabAt(2);
        tab.setCustomView(R.layout.tab_type_item);
        tab.setIcon(R.drawable.ic_top_arrow);
        // Clicks on the third tab are forwarded to the adapter, with the tab, only when
        // tab.isSelected() is true at the moment the listener runs.
        tab.view.setOnClickListener(v -> {
            if (tab.isSelected()) {
                pagerAdapter.addTabSelectedListener(tab);
            }
        });
    }

    public void startNoticeFlipping() {
        // The null checks make start and stop do nothing if the binder has not assigned noticeVf.
        if (noticeVf != null)
            noticeVf.startFlipping();
    }

    public void stopNoticeFlipping () {
        if (noticeVf != null)
            noticeVf.stopFlipping();
    }
}
