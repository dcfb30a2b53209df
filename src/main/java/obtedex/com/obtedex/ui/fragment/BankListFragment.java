/*
 * Lists the user's bound bank cards and passes the tapped card to the withdraw page. initView
 * builds the adapter first. initData then observes the activity-scoped account list and triggers
 * loadAccounts, so each emitted list replaces the adapter's rows.
 */
package obtedex.com.obtedex.ui.fragment;

import obtedex.com.obtedex.R;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.base.BaseFragment;
import app.ui.DividerDecoration;
import app.viewmodel.UserViewModel;

import obtedex.com.obtedex.common.ComBindingAdapter;
import obtedex.com.obtedex.model.CusUserAccount;

/*
 显示用户绑定的银行卡信息.
 */
public class BankListFragment extends BaseFragment {

	public RecyclerView mRecyclerView;

	private ComBindingAdapter<CusUserAccount> bankAdapter;
	@Override
	public int getLayoutId() {
		return R.layout.view_recycler_with_empty;
	}

	@Override
	public void initView(){
		//设置布局管理器
		mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		// Each row is inflated from layout R.layout.item_bank by the shared ComBindingAdapter.
		mRecyclerView.addItemDecoration(new DividerDecoration());
		bankAdapter = new ComBindingAdapter<>(R.layout.item_bank);
		mRecyclerView.setAdapter(bankAdapter);
		bankAdapter.setItemClickListener( new ComBindingAdapter.ItemClickListener<CusUserAccount>(){
			@Override
			public void onItemClick(CusUserAccount item) {
				// The tapped card is marked checked and the list redrawn before navigating. That
				// same object is then put in the Bundle as a Serializable under "bankCard".
				item.setCheck(true);
				bankAdapter.notifyDataSetChanged();
				Bundle b = new Bundle ();
				b.putSerializable("bankCard",item);
				NavHostFragment.findNavController(BankListFragment.this).navigate(R.id.action_bankListFragment_to_withDrawFragmentFake,b);
			}
		});
	}

	@Override
	public void initData() {
		UserViewModel vm = ViewModelProviders.of(getActivity ()).get(UserViewModel.class);

		vm.getAccountListLiveData ().observe(this, new Observer<List<CusUserAccount>>() {
			@Override
			public void onChanged(List<CusUserAccount> r) {
				// A null or empty list sets the flag. An empty list shows zero rows.
				emptyObservable.set(r == null || r.isEmpty());

				if (r != null) {
					bankAdapter.replaceData(r);
				}
			}
		});
		// Loading starts after observe is registered, so its result reaches the observer above.
		vm.loadAccounts();
	}

	/**
	 * 没有银行卡数据时为 true.
	 */
	private ObservableBoolean emptyObservable = new ObservableBoolean();
}
