/*
 * Shows the saved search keywords, kept as a string set under the SEARCH_HISTORY preference key,
 * and lets the user reuse, delete or clear them. Tapping a keyword navigates through the search
 * action with that keyword and passes it to the host CompanySearchActivity. Deleting a row updates
 * both the stored set and the adapter. emptyVisible tracks whether the history is empty and is
 * bound into the layout.
 */
package obtedex.com.obtedex.ui.fragment;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;

import java.util.HashSet;
import java.util.Set;

import app.ui.DividerDecoration;
import app.base.BaseFragment;
import app.databinding2.RecyclerListBaseBinding;
import app.nav.CompanySearchDirections;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.adapter.BindingViewHolder;
import obtedex.com.obtedex.common.ComBindingAdapter;
import obtedex.com.obtedex.ui.activity.CompanySearchActivity;

public class CompanySearchFragment extends BaseFragment {
    public ObservableBoolean emptyVisible = new ObservableBoolean();
    public RecyclerView mRecyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.frag_search;
    }

    /**
     * emptyVisible is handed to the layout's refreshing variable, so the layout follows every
     * later set call on it.
     */
    @Override
    public void setBinding(ViewDataBinding binding) {
        ((RecyclerListBaseBinding) binding).setRefreshing(emptyVisible);
    }

    @Override
    public void initView() {
        mRecyclerView.addItemDecoration(new DividerDecoration());
        ComBindingAdapter<String> historyKeywordAdapter = new ComBindingAdapter<String>(R.layout.item_history_search) {
            @Override
            public void onHolderBound(BindingViewHolder helper) {
                helper.addOnClickListener(R.id.remove_history_btn);
            }
        };
        mRecyclerView.setAdapter(historyKeywordAdapter);
        Set<String> items = SPUtils.getInstance().getStringSet("SEARCH_HISTORY");
        // The empty flag comes from the stored set before any row is shown; rows follow the set's
        // iteration order, since a set keeps no insertion order.
        emptyVisible.set(items.isEmpty());
        historyKeywordAdapter.replaceData(items);
        historyKeywordAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.remove_history_btn) {
                // The keyword is read before the row is removed, because remove(position) shifts
                // the later rows and getItem would then return a different keyword.
                removeHistory(historyKeywordAdapter.getItem(position));
                historyKeywordAdapter.remove(position);
            }
        });
        historyKeywordAdapter.setItemClickListener(new ComBindingAdapter.ItemClickListener<String>() {
            @Override
            public void onItemClick(String data) {
                CompanySearchDirections.CompanySearchAction action = CompanySearchDirections.actionCompanySearch(data);
                // Navigation happens first, then the host is given the keyword; the cast assumes
                // the host is a CompanySearchActivity.
                NavHostFragment.findNavController(CompanySearchFragment.this).navigate(action);
                if (getActivity() != null) {
                    ((CompanySearchActivity)getActivity()).setKeyWord(data);
                }
            }
        });
    }

    public void onClearAllHistory() {
        // Deletes the whole key and swaps in an empty set, so the list and the empty flag agree
        // without reading preferences again.
        SPUtils.getInstance().remove("SEARCH_HISTORY");
        ((ComBindingAdapter<String>) mRecyclerView.getAdapter()).replaceData(new HashSet<String>());
        emptyVisible.set(true);
    }

    public final void removeHistory(String keyword) {
        // Works on a copy of the stored set and writes it back with put, so the set read from
        // preferences is never changed in place.
        Set<String> items = new HashSet<>(SPUtils.getInstance().getStringSet("SEARCH_HISTORY"));
        items.remove(keyword);
        SPUtils.getInstance().put("SEARCH_HISTORY", items);
        // Only the empty case needs handling, since removing a keyword can never turn an empty
        // history into a non-empty one.
        if (items.isEmpty()) {
            emptyVisible.set(true);
        }
    }

    @Override
    public void initData() {

    }

}
