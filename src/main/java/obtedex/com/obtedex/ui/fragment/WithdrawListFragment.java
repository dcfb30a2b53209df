/*
 * Shows withdrawal records in a vertical list. initView gives the injected RecyclerView a linear
 * layout manager, a divider and a data-binding adapter that inflates item_withdraw. initData then
 * subscribes to the UserViewModel's withdrawal list and asks it to load. Each list it posts
 * replaces the adapter's rows and sets the emptyState flag.
 */
package obtedex.com.obtedex.ui.fragment;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import java.util.List;

import app.base.BaseFragment;
import app.ui.DividerDecoration;
import app.viewmodel.UserViewModel;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.common.ComBindingAdapter;
import obtedex.com.obtedex.model.CusUserWithdraw;

public class WithdrawListFragment extends BaseFragment {

    public RecyclerView mRecyclerView;

    public ObservableBoolean emptyState = new ObservableBoolean();
    public ComBindingAdapter<CusUserWithdraw> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_with_draw_list;
    }


    @Override
    public void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DividerDecoration());
        adapter = new ComBindingAdapter<>(R.layout.item_withdraw);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Scoped to the host activity, so this fragment shares one UserViewModel instance and its
        // list with anything else in that activity that uses it.
        UserViewModel viewModel = ViewModelProviders.of(getActivity()).get(UserViewModel.class);
        viewModel.withdrawListLiveData.observe(this, new Observer<List<CusUserWithdraw>>() {
            @Override
            public void onChanged(List<CusUserWithdraw> cusUserWithdraws) {

                // Only a null list counts as empty and keeps the previous rows on screen. An empty
                // non-null list clears emptyState and replaces the adapter data with nothing.
                emptyState.set(cusUserWithdraws == null);
                if (cusUserWithdraws != null) {
                    adapter.replaceData(cusUserWithdraws);
                }
            }
        });
        viewModel.loadWithdrawList();
    }
}
