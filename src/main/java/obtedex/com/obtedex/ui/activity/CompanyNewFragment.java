/*
 * Shows a banner carousel above a news list. initView sets up the list adapter and two view
 * models, then observes banners and news. Each banner update is turned into parallel URL and title
 * lists for the carousel. Each news update replaces the contents of the list the adapter already
 * holds. onResume asks for the first page of news on every resume, and the observer delivers the
 * result. Banner taps go through openBanner and news taps open WebActivity, both using positions
 * that index the lists built here.
 */
package obtedex.com.obtedex.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import app.ui2.BannerImageCreator;
import app.ui2.CollectionUtils;
import app.viewmodel.HomeViewModel;
import app.viewmodel.ProjectViewModel;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.adapter.NewsAdapter;
import obtedex.com.obtedex.model.AppBanner;
import obtedex.com.obtedex.model.NewsListBean;
import obtedex.com.obtedex.model.RequestNewBean;
import obtedex.com.obtedex.widget.BottomArcBanner;

public class CompanyNewFragment extends BaseFragment {
  public HomeViewModel bannerViewModel;
  public BottomArcBanner mBanner;
  public ProjectViewModel newsViewModel;
  public NewsAdapter newsAdapter;
  public RecyclerView list_news;
  /**
   * The adapter is given this same list instance, so news updates must change it in place and then
   * notify, not assign a new list.
   */
  public List<NewsListBean.DataBean> newsList = new ArrayList<>();

  public static CompanyNewFragment newInstance() {
    return new CompanyNewFragment();
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_company_new;
  }

  @Override public void initView() {
    list_news.setLayoutManager(new LinearLayoutManager(getContext()));
    newsAdapter = new NewsAdapter(newsList, getContext());
    list_news.setAdapter(newsAdapter);
    newsViewModel = ViewModelProviders.of(this)
        .get(ProjectViewModel.class);

    bannerViewModel = ViewModelProviders.of(this)
        .get(HomeViewModel.class);
    bannerViewModel.loadBanners("2");

    // The URL and title lists are built in the banner order, so a tapped position indexes both of
    // them and also the original list it passed to openBanner.
    bannerViewModel.getBanners().observe(this, it -> {
      if (it == null) {
        return;
      }

      List<String> urlList = new ArrayList<>();
      for (AppBanner banner : it) {
        urlList.add(banner.getUrl());
      }

      List<String> titleList = new ArrayList<>();
      for (AppBanner banner : it) {
        titleList.add(banner.getTitle());
      }

      mBanner.setPages(urlList, new BannerImageCreator())
          .setBannerTitles(titleList)
          .setOnBannerListener((banners, position) -> openBanner(it.get(position)))
          .start();
    });
    mBanner.setBannerStyle(5);
    mBanner.setClipToOutline(true);
    mBanner.setDelayTime(2500);
    mBanner.setIndicatorGravity(7);

    newsViewModel.getNewsList().observe(this, new Observer<NewsListBean>() {
      @Override
      public void onChanged(NewsListBean bean) {
        // Clearing before addAll makes each emission a full replacement. An earlier page of 20
        // followed by a new one leaves 20 items, not 40.
        if (!CollectionUtils.isEmpty(newsList)) {
          newsList.clear();
        }
        newsList.addAll(bean.getData());
        newsAdapter.notifyDataSetChanged();
      }
    });

    newsAdapter.setListener(new NewsAdapter.NewsClickListener() {
      @Override
      public void onNewsClick(int position) {
        // The position comes from the adapter, so it is only valid while newsList matches what the
        // adapter last drew.
        WebActivity.start(getContext(), "新闻详情", newsList.get(position)
            .getLinkUrl(), newsList.get(position)
            .getTitle(), "3");
      }
    });
  }

  /**
   * The request is rebuilt on each resume, so coming back to the fragment reloads page 1 (size 20,
   * type "1", empty keyword).
   */
  @Override public void onResume() {
    super.onResume();
    RequestNewBean bean = new RequestNewBean();
    bean.setKeyword("");
    bean.setPageNum(1);
    bean.setPageSize(20);
    bean.setType("1");
    newsViewModel.addNews(bean);
  }

  /**
   * Disabled banners do nothing on tap. Enabled ones first report the tap through updateStatus
   * with the same "2" passed to loadBanners, then open the banner's link.
   */
  public final void openBanner(AppBanner banner) {
    if (!banner.isEnable()) {
      return;
    }
    bannerViewModel.updateStatus("2", banner.getTitle());
    WebActivity.start(getContext(), banner.getTitle(), banner.getLinkUrl(),
        banner.getTitle(), "2");
  }
}
