/*
 * Runs a task search for the keyword passed in the fragment arguments and lists the results.
 * initView builds the list and its adapter. initData records the keyword in the search history,
 * starts the search, and observes the task list and the loading state. The adapter field must
 * exist before the taskList observer fires, because that observer submits to it. Tapping a row
 * opens the task detail by its id.
 */
package obtedex.com.obtedex.ui.fragment;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.Set;
import java.util.TreeSet;

import app.base.BaseFragment;
import app.databinding2.RefreshBaseBinding;
import app.nav.SearchResultArgs;
import app.ui.AppHelper;
import app.ui.BindingAdapter;
import app.ui.DividerDecoration;
import app.viewmodel.UserSearchViewModel;

import com.blankj.utilcode.util.SPUtils;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.TaskListModel;

public class SearchResultFragment extends BaseFragment {

  public RecyclerView mRecyclerView;

  public BindingAdapter<TaskListModel.DataBean> adapter;
  /**
   * This is set from the view model's loading value and handed to the binding's setLoading.
   */
  public ObservableBoolean emptyState;

  public SearchResultFragment() {
    new ArrayList<>();
  }

  @Override
  public int getLayoutId() {
    return R.layout.view_recycler_with_empty;
  }

  @Override
  public void setBinding(ViewDataBinding binding) {
    ((RefreshBaseBinding) binding).setLoading(emptyState);
  }

  @Override
  public void initView() {
    KeyboardUtils.hideSoftInput(getActivity());

    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    mRecyclerView.addItemDecoration(new DividerDecoration());

    adapter = new BindingAdapter<>(R.layout.item_task);
    mRecyclerView.setAdapter(adapter);

    adapter.setOnItemClickListener((dataBean, view, position) -> {
      AppHelper.openTaskDetail(getContext(), dataBean.getId());
    });
  }

  @Override
  public void initData() {
    // This is created here, but setBinding reads this field, so binding sees the object only if
    // it runs after initData.
    emptyState = new ObservableBoolean();
    String keyword = SearchResultArgs.fromBundle(getArguments()).getKeyword();

    //// Save the keyword into the search history
    Set<String> keywords = SPUtils.getInstance().getStringSet("SEARCH_HISTORY");
    // A TreeSet sorts the history and drops duplicates. Adding "b" to {"b", "c"} leaves {"b", "c"}
    // unchanged, and adding "a" stores {"a", "b", "c"}.
    TreeSet<String> ts = new TreeSet<String>(keywords);
    ts.add(keyword);
    SPUtils.getInstance().put("SEARCH_HISTORY", ts);

    UserSearchViewModel searchViewModel = ViewModelProviders.of(this).get(UserSearchViewModel.class);

    searchViewModel.searchTasks(keyword);

    // The search starts before observing, but LiveData still delivers the latest value to a new
    // active observer, so an early result is not lost.
    searchViewModel.taskList.observe(this, dataBeans -> adapter.submitList(dataBeans));

    searchViewModel.loading.observe(this, loading -> emptyState.set(loading));
  }
}
