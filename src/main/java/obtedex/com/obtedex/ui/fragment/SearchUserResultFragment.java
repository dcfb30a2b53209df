/*
 * Shows the users that match a keyword and city passed in as navigation arguments, and lets the
 * user re-sort the search with four score tabs. initData builds one SearchRequest, adds the
 * keyword and city to the saved search history, and starts the search. Each result then clears the
 * shared users list, refills it in place and notifies the adapter. Every tab click changes the
 * score type on that same request and searches again. loading and selectedTab are handed to the
 * layout binding so the view follows them.
 */
package obtedex.com.obtedex.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.KeyboardUtils;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import app.base.BaseFragment;
import app.ui.DividerDecoration;
import app.databinding2.ListPageBinding;
import app.nav.SearchUserResultArgs;
import app.viewmodel.UserSearchViewModel;
import app.ui2.CollectionUtils;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.adapter.UserSearchAdapter;
import obtedex.com.obtedex.model.SearchRequest;
import obtedex.com.obtedex.model.UserSearchResponse;
import obtedex.com.obtedex.ui.activity.ChatActivity;

public class SearchUserResultFragment extends BaseFragment implements View.OnClickListener {

    public RecyclerView mRecyclerView;
    public TextView normal;
    public TextView technology;
    public TextView service;
    public TextView efficiency;
    public UserSearchViewModel viewModel;
    public UserSearchAdapter adapter;
    /**
     * Cleared and refilled in place and never reassigned, so the list given to the adapter's
     * constructor is the same one the result observer updates.
     */
    public List<UserSearchResponse.DataBean> users = new ArrayList<>();
    public ObservableBoolean loading;
    /**
     * Built once in initData and reused by every tab click, so keyword, city and paging stay the
     * same; only the score type changes between searches.
     */
    public SearchRequest request;
    /**
     * 0 until a tab is tapped, then 1 to 4 in the order normal, technology, service, efficiency;
     * the binding receives this value as its item count.
     */
    public ObservableInt selectedTab = new ObservableInt(0);

    @Override
    public int getLayoutId() {
        return R.layout.view_recycler_with_empty_head;
    }

    @Override
    public void initView() {
        // Hides any open soft keyboard when the result list is set up.
        KeyboardUtils.hideSoftInput(getActivity());
        adapter = new UserSearchAdapter(users, getContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DividerDecoration());
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);
        adapter.setListener(new UserSearchAdapter.UserActionListener() {
            @Override
            public void onChat(int position) {
                ChatInfo info = new ChatInfo();
                info.setChatName(users.get(position).getRealName());
                info.setId(String.valueOf(users.get(position).getId()));
                Intent intent = new Intent(getContext(), ChatActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("chatInfo", info);
                intent.putExtras(bundle);
                ActivityUtils.startActivity(intent);
            }
        });
        normal.setOnClickListener(this);
        technology.setOnClickListener(this);
        service.setOnClickListener(this);
        efficiency.setOnClickListener(this);
    }

    @Override
    public void initData() {
        loading = new ObservableBoolean();
        String keyword = SearchUserResultArgs.fromBundle(getArguments()).getKeyword();
        String city = SearchUserResultArgs.fromBundle(getArguments()).getCity();
        request = new SearchRequest();
        // Only the first page of 20 is requested; nothing in this fragment asks for a later page.
        request.setPageNum(1);
        request.setPageSize(20);
        request.setRealName(keyword);
        request.setCityName(city);
        // The stored history is copied into a TreeSet before the new terms are added, so entries
        // are kept sorted and a term already present is not added twice.
        Set<String> hashSet = SPUtils.getInstance().getStringSet("SEARCH_HISTORY");
        TreeSet<String> treeSet = new TreeSet(hashSet);
        //搜索条件加入历史记录
        treeSet.add(keyword);
        treeSet.add(city);
        // The whole set is written back, replacing the stored history.
        SPUtils.getInstance().put("SEARCH_HISTORY", treeSet);
        viewModel = ViewModelProviders.of(this).get(UserSearchViewModel.class);
        viewModel.searchUsers(request);
        viewModel.getSearchResult().observe(this, new Observer<UserSearchResponse>() {
            @Override
            public void onChanged(UserSearchResponse response) {
                // Each response replaces the list instead of appending to it, so after a tab
                // switch only the re-sorted results are shown.
                if (!CollectionUtils.isEmpty(users)) {
                    users.clear();
                }
                users.addAll(response.getData());
                adapter.notifyDataSetChanged();
            }
        });
        // Mirrors the view model's loading state into the ObservableBoolean that the layout is
        // bound to.
        viewModel.loading.observe(this, isLoading -> loading.set(isLoading));
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Tab index and score type do not match one to one: normal is tab 1 with score type 4,
        // technology is tab 2 with type 1, service is tab 3 with type 2, and efficiency is tab 4
        // with type 3.
        switch (view.getId()) {
            case R.id.normal://综合实力
                request.setUserScoreType(4);
                selectedTab.set(1);
                viewModel.searchUsers(request);
                break;
            case R.id.technology://技术能力
                selectedTab.set(2);
                request.setUserScoreType(1);
                viewModel.searchUsers(request);
                break;
            case R.id.service://服务态度
                selectedTab.set(3);
                request.setUserScoreType(2);
                viewModel.searchUsers(request);
                break;
            case R.id.efficiency://服务效率
                selectedTab.set(4);
                request.setUserScoreType(3);
                viewModel.searchUsers(request);
                break;
            default:
                break;
        }
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        ((ListPageBinding) binding).setLoading(loading);
        ((ListPageBinding) binding).setItemCount(selectedTab);
    }
}
