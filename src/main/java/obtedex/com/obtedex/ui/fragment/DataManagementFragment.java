/*
 * Drives a settings screen for the user's own data. initView shows or hides the rating and resume
 * items based on a cached home-data type. initData takes the activity-scoped UserViewModel and
 * observes its edit results. The click handlers, attached by DataManagementFragment_ViewBinding,
 * either navigate elsewhere or open an edit dialog whose confirm action shows a loading indicator
 * and asks the view model to save. The observer set up in initData is what dismisses that
 * indicator.
 */
package obtedex.com.obtedex.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;

import obtedex.com.obtedex.R;

import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import app.base.BaseFragment;
import app.databinding2.SettingsItemsBinding;
import app.ui.AppHelper;
import app.ui.LoadingUtils;
import app.viewmodel.UserViewModel;

import obtedex.com.obtedex.App;
import obtedex.com.obtedex.ui.activity.ResourceActivity;
import obtedex.com.obtedex.ui.dialog.BindPhoneDialog;
import obtedex.com.obtedex.widget.SettingItem;

/**
 * 数据管理
 */
public class DataManagementFragment extends BaseFragment {
    /**
     * Obtained from the host activity in initData, so other fragments of the same activity share
     * this instance and its edit results.
     */
    public UserViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.frag_data_management;
    }

    @Override
    public void initView() {
        // Type "1", which is also the default when nothing is cached, shows both items, and any
        // other stored value hides them. goodRate and resume must already be bound when this runs.
        if (getHomeDataType().equals("1")) {
            goodRate.setVisibility(View.VISIBLE);
            resume.setVisibility(View.VISIBLE);
        } else {
            goodRate.setVisibility(View.GONE);
            resume.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        viewModel = ViewModelProviders.of(getActivity()).get(UserViewModel.class);
        // Each edit result, success or failure, ends the loading started by onMyAccount or
        // onAddress. Only a failed result shows the modify-failed message.
        viewModel.editResultLiveData.observe(this, event -> {
            AppHelper.showErrorIfFailed(event, R.string.fail_modify);
            LoadingUtils.hideLoading();
        });
    }

    /**
     * Reads the "NewHomeDataCache" preferences through the application context rather than the
     * fragment's. Returns "1" if "newhomedata" was never written.
     */
    public final String getHomeDataType() {
        return App.getContext().getSharedPreferences("NewHomeDataCache", Context.MODE_PRIVATE).getString("newhomedata", "1");
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        ((SettingsItemsBinding) binding).setViewModel(viewModel);
    }

    public SettingItem goodRate;
    public SettingItem resume;

    public void onAvatarDetail() {
        NavHostFragment.findNavController(this).navigate(obtedex.com.obtedex.R.id.action_dataManagementFragment_to_avatarDetailFragment);
    }

    /**
     * The clicked item must be a ViewGroup whose second child is the TextView holding the current
     * nickname. That text seeds the dialog.
     */
    public void onMyAccount(View view) {
        ViewGroup itemView = (ViewGroup) view;
        TextView tv = (TextView) itemView.getChildAt(1);
        String text = tv.getText().toString();
        final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(getActivity());
        builder.setTitle("新昵称");
        builder.setPlaceholder("请输入新昵称");
        builder.setDefaultText((CharSequence) text);
        builder.addAction(R.string.cancel, (dialog, index) -> dialog.dismiss());
        builder.addAction(R.string.ok, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        Editable editable = builder.getEditText().getText();
                        // An empty entry keeps the dialog open and only shows a prompt toast, so
                        // the view model is never asked to save an empty nickname.
                        if (editable != null && editable.length() > 0) {
                            LoadingUtils.showLoading(getContext());
                            getViewModel(DataManagementFragment.this).updateNickName(editable.toString());
                            dialog.dismiss();
                        } else {
                            ToastUtils.showShort("请输入新昵称");
                        }
                    }
                });
        builder.create().show();
        // Places the cursor after the prefilled text once the dialog exists; for example, "Tom"
        // puts it at index 3.
        EditText editText = builder.getEditText();
        editText.setSelection(text.length());
    }

    public void onBindPhone() {
        BindPhoneDialog dialog = new BindPhoneDialog();
        dialog.show(getParentFragmentManager(), "222");

    }

    public void onClickResource() {
        startActivity(new Intent(getActivity(), ResourceActivity.class));
    }

    public void onClickResume() {
        NavHostFragment.findNavController(this).navigate(obtedex.com.obtedex.R.id.action_dataManagementFragment_to_myResumeFragment);
    }

    /**
     * Same flow as onMyAccount, but for the address: it uses string resources and calls
     * updateAddress.
     */
    public void onAddress(View view) {
        ViewGroup itemView = (ViewGroup) view;
        TextView tv = (TextView) itemView.getChildAt(1);
        String text = tv.getText().toString();
        final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(getActivity());
        builder.setTitle(R.string.new_address);
        builder.setPlaceholder(R.string.hint_address);
        builder.setDefaultText((CharSequence) text);
        builder.addAction(R.string.cancel, (dialog, index) -> dialog.dismiss());
        builder.addAction(R.string.ok, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        Editable editable = builder.getEditText().getText();
                        if (editable != null && editable.length() > 0) {
                            LoadingUtils.showLoading(getContext());
                            getViewModel(DataManagementFragment.this).updateAddress(editable.toString());
                            dialog.dismiss();
                        } else {
                            ToastUtils.showShort(R.string.hint_address);
                        }
                    }
                });
        builder.create().show();
        EditText editText = builder.getEditText();
        editText.setSelection(text.length());
    }

    /**
     * Static accessor that the anonymous dialog listeners use to reach the current viewModel
     * field.
     */
    public static UserViewModel getViewModel(DataManagementFragment fragment) {
        return fragment.viewModel;
    }
}
