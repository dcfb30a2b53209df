/*
 * Shows the current user's experience records in a pull-to-refresh list that has an empty/error
 * view. Loading starts on every onResume and on every pull; loadResume takes the user id from
 * MemoryCache and asks the activity-scoped UserViewModel to load experiences. The observer on
 * experienceListLiveData ends the refresh, then either fills the adapter or sets emptyFlag with a
 * failure or no-data message. setBinding gives emptyFlag to the layout binding as its loading
 * flag. viewModel is set in initData, and loadResume depends on it.
 */
package obtedex.com.obtedex.ui.fragment;

import obtedex.com.obtedex.R;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.List;

import app.base.BaseFragment;
import app.databinding2.EmptyRefreshBaseBinding;
import app.task.ui.EmptyPullRefreshListener;
import app.session.MemoryCache;
import app.ui.DividerDecoration;
import app.viewmodel.UserViewModel;

import obtedex.com.obtedex.common.ComBindingAdapter;
import obtedex.com.obtedex.model.CusUserExperience;
import obtedex.com.obtedex.model.Result;

public class MyResumeFragment extends BaseFragment {

    public QMUIPullRefreshLayout mRefreshLayout;

    public RecyclerView mRecyclerView;

    public QMUIEmptyView mQMUIEmptyView;

    @Override
    public int getLayoutId() {
        return R.layout.view_pull_recycler_with_empty;
    }

    public ComBindingAdapter<CusUserExperience> adapter;
    /**
     * Starts true and is set back to true on failure or on an empty list; it is false only after a
     * successful, non-empty result.
     */
    public ObservableBoolean emptyFlag = new ObservableBoolean(true);

    @Override
    public void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new DividerDecoration());

        adapter = new ComBindingAdapter<>(R.layout.item_experience);
        mRecyclerView.setAdapter(adapter);

        // The click listener is empty, so tapping an experience row has no effect.
        adapter.setItemClickListener(new ComBindingAdapter.ItemClickListener() {
            @Override
            public void onItemClick(Object item) {
            }
        });

        mRefreshLayout.setOnPullListener(new EmptyPullRefreshListener() {
            @Override
            public void onRefresh() {
                loadResume();
            }
        });
    }

    public UserViewModel viewModel;

    @Override
    public void initData() {
        viewModel = ViewModelProviders.of(getActivity())
                .get(UserViewModel.class);

        viewModel.experienceListLiveData.observe(this, new Observer<Result<List<CusUserExperience>>>() {
            @Override
            public void onChanged(Result<List<CusUserExperience>> result) {

                // A null result returns before mRefreshLayout.finishRefresh() and before any flag change.
                if (result == null) {
                    return;
                }

                // Ends the pull spinner for both failed and successful results.
                mRefreshLayout.finishRefresh();
                if (!result.isSuccess()) {
                    emptyFlag.set(true);
                    mQMUIEmptyView.setTitleText("获取个人履历信息失败");
                    // The retry button repeats the same load for the current user.
                    mQMUIEmptyView.setButton("重试", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadResume();
                        }
                    });
                    return;
                }

                // Cleared first, then set again just below if the successful content turns out to
                // be empty.
                emptyFlag.set(false);

                if (result.getContent().isEmpty()) {
                    emptyFlag.set(true);
                    mQMUIEmptyView.setTitleText(getString(R.string.no_data));
                    // Removes a retry button that an earlier failure may have left on the shared
                    // empty view.
                    mQMUIEmptyView.setButton(null, null);
                } else {
                    // Replaces the whole list, so rows from an earlier load are not kept.
                    adapter.replaceData(result.getContent());
                }
            }
        });
    }

    public final void loadResume() {
        // Reads the logged-in user from MemoryCache at each call, so each reload uses the current
        // user's id.
        long userId = MemoryCache.getUser().getId();
        viewModel.loadExperiences(userId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment resumes, including when the user comes back from another
        // screen.
        loadResume();
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        ((EmptyRefreshBaseBinding) binding).setLoading(emptyFlag);
    }
}
