/*
 * Runs the launch screen. It hides the status bar and asks UpgradeViewModel for upgrade info.
 * Three seconds after a usable result arrives, the LaunchRouter singleton decides between opening
 * the upgrade dialog activity and routing to home. Download progress events from the same view
 * model feed a progress dialog that is created on first use. The delayed routing is posted on the
 * injected layout, so that field must be bound before a result arrives.
 */
package obtedex.com.obtedex.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Parcelable;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.BarUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import app.base.BaseFragment;
import app.upgrade.LaunchRouter;
import app.dialog.ProgressDialogFragment;
import app.viewmodel.UpgradeViewModel;
import app.viewmodel.Event;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.AppUpgrade;
import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.ui.activity.DialogMidActivity;

public class sFragment extends BaseFragment {
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout layout;

    public LaunchRouter upgradeManager = null;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_splash;
    }

    @Override
    public void initView() {
        upgradeManager = LaunchRouter.getInstance();
        QMUIStatusBarHelper.translucent(getActivity());
        BarUtils.setStatusBarVisibility(getActivity(), false);
        // Scoped to this fragment rather than the activity, so the view model lives only as long
        // as the splash.
        UpgradeViewModel viewModel = ViewModelProviders.of(this).get(UpgradeViewModel.class);
        viewModel.upgradeInfo.observe(this, new Observer<Result<AppUpgrade>>() {
            @Override
            public void onChanged(Result<AppUpgrade> result) {
                // A null result or null content posts nothing, so no routing happens for that
                // emission.
                if (result == null || result.getContent() == null)
                    return;
                layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A splash closed within the wait has nothing left to route from.
                        if (!isAdded()) return;
                        upgradeManager.checkUpgrade(result, new LaunchRouter.RouteCallback() {
                            @Override
                            public void onUpgradeAvailable() {
                                Intent intent = new Intent(getActivity(), DialogMidActivity.class);
                                // The extra is stored as a Parcelable, so the AppUpgrade content
                                // must implement Parcelable or this cast throws
                                // ClassCastException.
                                intent.putExtra("newVersion", (Parcelable) result.getContent());
                                startActivity(intent);
                                // Finishing the host activity removes the splash from the task, so
                                // pressing back from the dialog activity does not return to it.
                                requireActivity().finish();
                            }

                            @Override
                            public void onNoUpgrade() {
                                upgradeManager.routeToHome(getActivity(), layout);
                            }
                        });
                    }
                }, 3000L);

            }
        });
        // Called after the upgradeInfo observer is attached, so the result it posts reaches that
        // observer.
        viewModel.checkUpgrade();
        viewModel.downloadProgress.observe(this, new Observer<Event<Integer>>() {
            @Override
            public void onChanged(Event<Integer> event) {
                if (event == null)
                    return;
                // A null from getContentIfNotHandled is skipped, so such an event never touches
                // the dialog.
                Integer percent = event.getContentIfNotHandled();
                if (percent == null)
                    return;
                showProgress(percent);
            }
        });
    }

    @Override
    public void initData() {
    }

    public ProgressDialogFragment progressDialog;

    /**
     * Creates and shows the dialog only on the first call, and makes it non-cancelable so it stays
     * up during the download. Later calls only update the percentage: events of 10 then 55 create
     * the dialog once, set 10, then set 55.
     */
    public final void showProgress(int progress) {
        if (progressDialog == null) {
            progressDialog = ProgressDialogFragment.newInstance(getString(R.string.app_downloading));
            progressDialog.setCancelable(false);
            progressDialog.show(getParentFragmentManager());
        }
        progressDialog.setProgress(progress);
    }
}
