/*
 * Binds the home layout to HomeFragment. Each view is looked up by id in source, cast and stored
 * in a public field of the target, and four views get click listeners that call the target's
 * handler methods. findRequiredView fails when an id is missing from the layout, and
 * DebouncingOnClickListener drops a click that follows another too closely. unbind does nothing,
 * so the target keeps its view references.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ms.banner.Banner;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.widget.CategoryView;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    // One lookup serves both the mCity field and its click handler; the description string names
    // both for the error message.
    View view = Utils.findRequiredView(source, R.id.tv_city_name, "field 'mCity' and method 'onClickCity'");
    target.mCity = Utils.castView(view, R.id.tv_city_name, "field 'mCity'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCity();
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_task_category, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.task_category, "field 'mTabLayout'", TabLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.task_banner, "field 'mBanner'", Banner.class);
    target.mCategoryView = Utils.findRequiredViewAsType(source, R.id.cv_task_types, "field 'mCategoryView'", CategoryView.class);
    target.mQMUIRelativeLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mQMUIRelativeLayout'", QMUIPullRefreshLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.noticeVf = Utils.findRequiredViewAsType(source, R.id.vf_ad_slogan, "field 'noticeVf'", ViewFlipper.class);
    // The same view variable is reused for each clickable lookup.
    view = Utils.findRequiredView(source, R.id.tv_task_status, "field 'mTaskFilter' and method 'onTaskFilter'");
    target.mTaskFilter = Utils.castView(view, R.id.tv_task_status, "field 'mTaskFilter'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to TextView, so onTaskFilter receives the same view as
        // mTaskFilter.
        target.onTaskFilter(Utils.castParam(p0, "doClick", 0, "onTaskFilter", 0, TextView.class));
      }
    });
    // The search and map icons are bound only for clicks; no field keeps them.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClickSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_map, "method 'onClickMap'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMap();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
