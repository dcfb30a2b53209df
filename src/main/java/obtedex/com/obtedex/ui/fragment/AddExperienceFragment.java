/*
 * Hosts a form bound to the activity-scoped UserViewModel and reacts to taskResultLiveData. On
 * success it navigates up; on failure it shows a toast with the fail_add_experience text and the
 * server message.
 */
package obtedex.com.obtedex.ui.fragment;

import obtedex.com.obtedex.R;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.fragment.NavHostFragment;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import app.base.BaseFragment;
import app.databinding2.BaseFormBinding;
import app.viewmodel.UserViewModel;
import app.viewmodel.Event;
import app.ui.AppHelper;

import obtedex.com.obtedex.model.Result;

public class AddExperienceFragment extends BaseFragment {

    public UserViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.frag_add_experience;
    }

    @Override
    public void initView() {

    }

    @Override
    public void setBinding(ViewDataBinding dataBinding) {
        // Passes the current value of the viewModel field to the form; that field is assigned in
        // initData.
        BaseFormBinding binding = ((BaseFormBinding) dataBinding);
        binding.setViewModel(viewModel);
    }

    @Override
    public void initData() {
        // Activity scope lets this fragment share one UserViewModel with any other fragment of the
        // same activity.
        viewModel = ViewModelProviders.of(getActivity()).get(UserViewModel.class);
        viewModel.taskResultLiveData.observe(this, new Observer<Event<Result<String>>>() {
            @Override
            public void onChanged(Event<Result<String>> resultEvent) {
                if(resultEvent == null) {
                    return;
                }
                Result<String> result = resultEvent.getContentIfNotHandled();
                if(result == null) return;

                if(result.isSuccess()) {
                    NavHostFragment.findNavController(AddExperienceFragment.this).navigateUp();
                } else {
                    AppHelper.showToast(R.string.fail_add_experience, result.getMsg());
                }
            }
        });
    }
}
