/*
 * Shows the account avatar enlarged by binding a `UserViewModel` scoped to the host activity as
 * the layout's form data. All setup happens in `setBinding`, and `initView` does nothing.
 */
package obtedex.com.obtedex.ui.fragment;

import obtedex.com.obtedex.R;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.ViewModelProviders;

import app.base.BaseFragment;
import app.databinding2.ImageFormBaseBinding;
import app.viewmodel.UserViewModel;

/**
 * 账户信息-头像大图
 */
public class AvatarDetailFragment extends BaseFragment {

  @Override
  public void setBinding(ViewDataBinding binding) {
    // Using `getActivity()` as the scope shares one `UserViewModel` instance with other fragments
    // of the same activity.
    UserViewModel userViewModel = ViewModelProviders.of(getActivity()).get(
        UserViewModel.class);
    ((ImageFormBaseBinding) binding).setFormData(userViewModel);
  }

  @Override
  public int getLayoutId() {
    return R.layout.frag_avatar_detail;
  }

  @Override
  public void initView() {

  }
}
