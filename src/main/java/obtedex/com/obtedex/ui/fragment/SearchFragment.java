/*
 * Shows the saved search history and lets the user delete one entry, clear all of them, or pick
 * one to search again. The history is kept in the SPUtils string set under SEARCH_HISTORY, and
 * emptyHistory tracks for the layout binding whether that set is empty. The type and keyword used
 * when navigating come from SearchActivity.filterListener, which initData points at this fragment.
 */
package obtedex.com.obtedex.ui.fragment;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

import app.base.BaseFragment;
import app.databinding2.RecyclerListBaseBinding;
import app.nav.SearchDirections;
import app.ui.DividerDecoration;

import com.blankj.utilcode.util.SPUtils;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.adapter.BindingViewHolder;
import obtedex.com.obtedex.common.ComBindingAdapter;
import obtedex.com.obtedex.ui.activity.SearchActivity;

public class SearchFragment extends BaseFragment {

  public RecyclerView mRecyclerView;

  /**
   * The filter listener updates this value. A value of 2 sends picks to the user result screen,
   * and any other value sends them to the task result screen.
   */
  public int type = 0;
  public String keyword = "";
  public ObservableBoolean emptyHistory = new ObservableBoolean();

  @Override
  public int getLayoutId() {
    return R.layout.frag_search;
  }

  @Override
  public void setBinding(ViewDataBinding binding) {
    ((RecyclerListBaseBinding) binding).setRefreshing(emptyHistory);
  }

  @Override
  public void initView() {

    mRecyclerView.addItemDecoration(new DividerDecoration());

    ComBindingAdapter adapter = new ComBindingAdapter<String>(R.layout.item_history_search) {
      @Override
      public void onHolderBound(BindingViewHolder holder) {
        holder.addOnClickListener(R.id.edit);
      }
    };

    mRecyclerView.setAdapter(adapter);


    Set<String> keywords = SPUtils.getInstance().getStringSet("SEARCH_HISTORY");
    emptyHistory.set(keywords.isEmpty());
    adapter.replaceData(keywords);


    //### remove an item
    adapter.setOnItemChildClickListener((adp, view, position) -> {
      // removeHistory reads the item before adapter.remove shifts the later positions, so these
      // two calls must stay in this order.
      if (view.getId() == R.id.edit) {
        removeHistory((String)adapter.getItem(position));
        adapter.remove(position);
      }
    });


    adapter.setItemClickListener(new ComBindingAdapter.ItemClickListener() {
      @Override
      public void onItemClick(Object item) {
        String history = (String) item;

        if (type == 2) {

          // For type 2, both the tapped entry and the last filter keyword are passed. For example,
          // entry "abc" with keyword "x" navigates with ("abc", "x").
          SearchDirections.SearchToUserResultAction action =
              SearchDirections.actionToUserResult(history, keyword);
          NavHostFragment.findNavController(SearchFragment.this).navigate(action);

        } else {

          // For any other type, the tapped entry is passed with the fixed second argument "1".
          SearchDirections.SearchToResultAction action =
              SearchDirections.actionToResult(history, "1");
          NavHostFragment.findNavController(SearchFragment.this).navigate(action);
        }

        if (getActivity() != null) {
          ((SearchActivity) getActivity()).setKeyWord(history);
        }
      }
    });


  }


  @Override
  public void initData() {
    SearchActivity.filterListener = new SearchActivity.FilterListener() {
      @Override
      public void onFilter(int type, String keyword) {
        SearchFragment.this.type = type;
        SearchFragment.this.keyword = keyword;
      }
    };
  }



  public void onClearAllHistory() {
    SPUtils.getInstance().remove("SEARCH_HISTORY");
    ((ComBindingAdapter) mRecyclerView.getAdapter()).replaceData(new java.util.HashSet<String>());
    // Both the stored set and the adapter have been emptied, so the flag is set to true directly.
    emptyHistory.set(true);
  }



  public final void removeHistory(String content) {
    // A copy is edited because the set returned from SharedPreferences, which backs SPUtils, must
    // not be modified in place.
    Set<String> keywords = new HashSet<>(SPUtils.getInstance().getStringSet("SEARCH_HISTORY"));
    keywords.remove(content);
    SPUtils.getInstance().put("SEARCH_HISTORY", keywords);
    // Only the empty case updates the flag, so removing one of several entries leaves it false.
    if (keywords.isEmpty()) {
      emptyHistory.set(true);
    }
  }
}
