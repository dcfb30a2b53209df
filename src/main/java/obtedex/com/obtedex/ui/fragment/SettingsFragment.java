/*
 * Settings screen that logs the user out or navigates to the password and payment-password reset
 * screens; SettingsFragment_ViewBinding wires its click handlers, and initView hides the password
 * row when no password is stored.
 */
package obtedex.com.obtedex.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import androidx.lifecycle.ViewModelProviders;

import app.base.BaseFragment;
import app.session.PreferenceStore;
import app.viewmodel.UserViewModel;

import obtedex.com.obtedex.App;
import obtedex.com.obtedex.R;

public class SettingsFragment extends BaseFragment {

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // An empty or null stored password hides the reset-password row; if the fragment has no
        // view yet, the row is left as it is.
        if (TextUtils.isEmpty(PreferenceStore.getInstance().getPassword())) {
            if (getView() != null) {
                getView().findViewById(R.id.pw).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_settings;
    }

    public void onClickLogout() {
        // The view model logs out first, and only then is the user sent to the login screen.
        ViewModelProviders.of(this).get(UserViewModel.class).logout();
        App.redirectToLogin();
    }

    public void resetPw() {
        NavHostFragment.findNavController(this).navigate(R.id.action_settingsFragment_to_resetPwFragment2);
    }

    public void resetPayPw() {
        NavHostFragment.findNavController(this).navigate(R.id.action_settingsFragment_to_resetPayPwFragment2);
    }
}
