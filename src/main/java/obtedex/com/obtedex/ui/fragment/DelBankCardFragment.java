/*
 * Lists the user's accounts and lets a tap on one submit a task for its card number. initView sets
 * up the list and adapter. initData creates a UserViewModel scoped to this fragment, observes the
 * feedback result and the account list, and then triggers the first load. Every feedback result,
 * whatever its outcome, reloads the accounts, and each new list replaces the adapter's contents.
 */
package obtedex.com.obtedex.ui.fragment;

import obtedex.com.obtedex.R;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;

import java.util.List;

import app.base.BaseFragment;
import app.ui.DividerDecoration;
import app.viewmodel.UserViewModel;
import app.viewmodel.Event;

import obtedex.com.obtedex.common.ComBindingAdapter;
import obtedex.com.obtedex.model.CusUserAccount;
import obtedex.com.obtedex.model.Result;

public class DelBankCardFragment extends BaseFragment {
    public UserViewModel viewModel;
    public RecyclerView recyclerView;
    public ComBindingAdapter<CusUserAccount> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.frag_del_bank_card;
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerDecoration());
        adapter = new ComBindingAdapter<>(R.layout.item_bank);
        recyclerView.setAdapter(adapter);
        // The tapped CusUserAccount supplies its bank card number to applyTask. The outcome comes
        // back through the feedback-result observer in initData.
        adapter.setItemClickListener(data -> {
            getViewModel(this).applyTask(data.getBankCardNo());
        });
    }

    @Override
    public void initData() {
        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
        viewModel.getFeedbackResultLiveData().observe(this, new Observer<Event<Result>>() {
            @Override
            public void onChanged(Event<Result> resultEvent) {
                // Reloads regardless of the Result carried by the event, so the list is refreshed
                // after every applyTask.
                getViewModel(DelBankCardFragment.this).loadAccounts();
            }
        });
        viewModel.getAccountListLiveData().observe(this, new Observer<List<CusUserAccount>>() {
            @Override
            public void onChanged(List<CusUserAccount> cusUserAccounts) {
                // Relies on initView having created the adapter before the first list arrives.
                getAdapter(DelBankCardFragment.this).replaceData(cusUserAccounts);
            }
        });
        viewModel.loadAccounts();
    }

    public static UserViewModel getViewModel(DelBankCardFragment fragment) {
        return fragment.viewModel;
    }

    public static ComBindingAdapter getAdapter(DelBankCardFragment fragment) {
        return fragment.adapter;
    }
}
