/*
 * Shows the account balance, first from the user held in MemoryCache and then from the user
 * reloaded by a UserViewModel. The reloaded value arrives through LiveData and overwrites the
 * text.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.lifecycle.ViewModelProviders;

import app.base.BaseFragment;
import app.session.MemoryCache;
import app.viewmodel.UserViewModel;

import obtedex.com.obtedex.R;

public class CompanyMyMoneyFragment extends BaseFragment {
    public TextView balance;
    public Toolbar mTitleBar;
    public TextView charge;
    public TextView withdraw;

    public UserViewModel moneyViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_company_my_money;
    }

    @Override
    public void initView() {
        // Scoped to this fragment rather than the activity, so the view model and its reload
        // belong to this screen alone.
        moneyViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        moneyViewModel.reloadUser();
        // The cached balance shows first; the reloaded user then replaces it. The session's copy is
        // null when no user was saved, and then the cached balance stays.
        balance.setText(MemoryCache.getUser().getBalance() + "");
        // Observed with the view's lifecycle owner, so the TextView is only written while the view
        // exists; a null user leaves the current text in place.
        moneyViewModel.getUserValueLiveData().observe(getViewLifecycleOwner(), user -> {
            if (user != null) {
                balance.setText(user.getBalance() + "");
            }
        });
        charge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

}
