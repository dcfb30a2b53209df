/*
 * Runs a keyword search and shows the matching news items. initData takes the keyword from the
 * navigation arguments and adds it to the SEARCH_HISTORY set in preferences. It then asks a
 * fragment-scoped ProjectViewModel for the first page of results. Each result refills newsList,
 * which the adapter built in initView displays. Tapping an item opens its link in WebActivity
 * under the item's title.
 */
package obtedex.com.obtedex.ui.fragment;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.KeyboardUtils;

import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import app.base.BaseFragment;
import app.databinding2.RefreshBaseBinding;
import app.nav.CompanySearchResultFragmentArgs;
import app.viewmodel.ProjectViewModel;
import app.ui2.CollectionUtils;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.adapter.NewsAdapter;
import obtedex.com.obtedex.model.NewsListBean;
import obtedex.com.obtedex.model.RequestNewBean;
import obtedex.com.obtedex.ui.activity.WebActivity;

public class CompanySearchResultFragment extends BaseFragment {
    public ObservableBoolean emptyVisible = new ObservableBoolean();
    public RecyclerView mRecyclerView;
    public List<NewsListBean.DataBean> newsList = new ArrayList<>();
    public NewsAdapter newsAdapter;
    public ProjectViewModel searchViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.view_recycler_with_empty;
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        ((RefreshBaseBinding) binding).setLoading(emptyVisible);
    }

    @Override
    public void initView() {
        // Closes the soft keyboard before the results are shown.
        KeyboardUtils.hideSoftInput(getActivity());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        newsAdapter = new NewsAdapter(newsList, getContext());
        mRecyclerView.setAdapter(newsAdapter);
        newsAdapter.setListener(new NewsAdapter.NewsClickListener() {
            @Override
            public void onNewsClick(int position) {
                WebActivity.start(getContext(),newsList.get(position).getTitle(),newsList.get(position).getLinkUrl(),newsList.get(position).getTitle(),"3");
            }
        });
    }

    @Override
    public void initData() {
        String keyword = CompanySearchResultFragmentArgs.fromBundle(getArguments()).getKeyword();

        Set<String> history = SPUtils.getInstance().getStringSet("SEARCH_HISTORY");
        // A repeated keyword merges into its existing entry, and the set read from preferences is
        // copied rather than changed in place.
        TreeSet<String> set2=new TreeSet<>(history);
        set2.add(keyword);
        SPUtils.getInstance().put("SEARCH_HISTORY",set2);

        searchViewModel = ViewModelProviders.of(this).get(ProjectViewModel.class);

        RequestNewBean newsBean = new RequestNewBean();
        newsBean.setKeyword(keyword);
         newsBean.setPageNum(1);
         // Only the first page of up to 20 items is requested here.
         newsBean.setPageSize(20);
        searchViewModel.addNews(newsBean);
        //仅修改界面
        searchViewModel.getNewsList().observe(this, new Observer<NewsListBean>() {
            @Override
            public void onChanged(NewsListBean newsListBean) {
                // An empty data list turns emptyVisible on, which reaches the layout through its
                // loading variable; any result with at least one item turns it off.
                if (newsListBean.getData().size()<1){
                    emptyVisible.set(true);
                }else {
                    emptyVisible.set(false);
                }
                // Old results are dropped so each response replaces the list instead of adding to
                // it; clear and addAll keep the instance the adapter holds.
                if (!CollectionUtils.isEmpty(newsList)) {
                    newsList.clear();
                }

                newsList.addAll(newsListBean.getData());
                newsAdapter.notifyDataSetChanged();
            }
        });

    }
}
