/*
 * Shows app information, opens the privacy policy or user agreement, and runs a manual upgrade
 * check. onCheckUpgrade shows a loading indicator and asks the view model to check. The
 * upgradeInfo observer hides the indicator on an empty result, or otherwise hands the result to
 * UpgradeChecker, which either toasts that there is no newer version or starts the download.
 * Download work state and progress are observed separately: a failed work cancels the unique
 * "DownloadApk" work, and progress values drive one non-cancelable dialog that is dismissed when
 * -1 arrives.
 */
package obtedex.com.obtedex.ui.fragment;

import android.content.Intent;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import app.base.BaseFragment;
import app.ui.LoadingUtils;
import app.upgrade.UpgradeChecker;
import app.viewmodel.UpgradeViewModel;
import app.viewmodel.Event;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.AppUpgrade;
import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.ui.activity.ServiceContractActivity;
import app.dialog.ProgressDialogFragment;

public class SysInfoFragment extends BaseFragment {

    public UpgradeViewModel viewModel;
    /**
     * Created on the first progress value and reused after that; set back to null after dismissal,
     * so the next download builds a new dialog.
     */
    public ProgressDialogFragment progressDialog;

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        viewModel = ViewModelProviders.of(this).get(UpgradeViewModel.class);
        viewModel.upgradeInfo.observe(this, new Observer<Result<AppUpgrade>>() {
            @Override
            public void onChanged(Result<AppUpgrade> result) {
                // A null result or null content means there is nothing to check, so only the
                // loading indicator is removed.
                if (result == null || result.getContent() == null) {
                    LoadingUtils.hideLoading();
                    return;
                }
                //检查有无更新
                UpgradeChecker.getInstance().checkUpgrade(getContext(),
                        result, new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShort(R.string.no_newer_version);
                            }
                        }, 2, () -> {
                            viewModel.startUpgrade(result.getContent());
                        });
            }
        });
        //下载状态监听
        viewModel.getDownloadWorkInfo().observe(this, new Observer<List<WorkInfo>>() {
            @Override
            public void onChanged(List<WorkInfo> workInfos) {
                // Each failed entry cancels the unique work by its name "DownloadApk", so a failed
                // download does not stay queued.
                for (WorkInfo info : workInfos) {
                    if (info.getState() == WorkInfo.State.FAILED) { //下载失败
                        WorkManager.getInstance(getContext()).cancelUniqueWork("DownloadApk");
                    }
                }
            }
        });
        //下载进度监听
        viewModel.downloadProgress.observe(this, new Observer<Event<Integer>>() {
            @Override
            public void onChanged(Event<Integer> event) {
                if (event == null) return;
                // A null value here means there is no unhandled content, and the event is ignored.
                final Integer progress = event.getContentIfNotHandled();
                if (progress == null) return;
                // -1 is the downloader's failure, already toasted: the dialog goes so the user can retry.
                if (progress == -1) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    return;
                }
                showProgressDialog(progress);
            }
        });
    }


    public void onCheckUpgrade() {
        // The loading indicator shown here is hidden by the upgradeInfo observer when the result
        // is empty.
        LoadingUtils.showLoading(getContext());
        viewModel.checkUpgrade();
    }

    public void onPrivacyPolicy() {
        Intent intent = new Intent(getActivity(), ServiceContractActivity.class);
        // ServiceContractActivity receives type "1" for the privacy policy and "2" for the user
        // agreement.
        intent.putExtra("type", "1");
        startActivity(intent);
    }

    public void onUserAgreement() {
        Intent intent = new Intent(getActivity(), ServiceContractActivity.class);
        intent.putExtra("type", "2");
        startActivity(intent);
    }

    public final void showProgressDialog(int progress) {
        // The dialog is created and shown only once: progress 10 then 45 creates it on 10 and only
        // updates it on 45. The user cannot cancel it, and in this fragment only the -1 branch
        // dismisses it.
        if (progressDialog == null) {
            progressDialog = ProgressDialogFragment.newInstance(getString(R.string.upgrading));
            progressDialog.setCancelable(false);
            progressDialog.show(getChildFragmentManager());
        }
        progressDialog.setProgress(progress);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sys_info;
    }
}
