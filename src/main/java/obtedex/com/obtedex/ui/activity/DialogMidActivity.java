/*
 * Shows app upgrade details from the newVersion extra in a data-bound dialog layout, and reports
 * download progress in a progress dialog that cannot be cancelled. Tapping the title only routes
 * home through LaunchRouter. Tapping the version view first starts the upgrade in UpgradeViewModel
 * and then routes home. Progress comes as events from the view model's downloadProgress, and
 * showProgress creates the dialog on the first value and updates it on later ones.
 */
package obtedex.com.obtedex.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import app.databinding2.AbstractUpgradeBinding;
import app.dialog.ProgressDialogFragment;
import app.upgrade.LaunchRouter;
import app.viewmodel.Event;
import app.viewmodel.UpgradeViewModel;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.AppUpgrade;

/**
 * APK升级信息的对话框
 */
public class DialogMidActivity extends AppCompatActivity {

    public ProgressDialogFragment progressDialog;
    public LaunchRouter updateHelper=null;

    /**
     * progressDialog is created once, on the first call, and later calls only set the new value.
     * setCancelable(false) keeps a back press from closing it.
     */
    public final void showProgress(int progress) {
        if (progressDialog == null) {
            progressDialog = ProgressDialogFragment.newInstance(getString(R.string.app_upgrade_ing));
            progressDialog.setCancelable(false);
            progressDialog.show(getSupportFragmentManager());
        }
        progressDialog.setProgress(progress);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUpgrade newVersion = (AppUpgrade) getIntent().getParcelableExtra("newVersion");

        updateHelper = LaunchRouter.getInstance();

        UpgradeViewModel viewModel = ViewModelProviders.of(this).get(UpgradeViewModel.class);
        final AbstractUpgradeBinding binding = DataBindingUtil.setContentView(this,
                R.layout.dialog_app_upgrade);
        binding.setUpgradeInfo(newVersion);
        binding.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateHelper.routeToHome(DialogMidActivity.this, binding.rootLayout);
            }
        });
        binding.versionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.startUpgrade(newVersion);
                updateHelper.routeToHome(DialogMidActivity.this, binding.rootLayout);
            }
        });
        // Null events and events whose getContentIfNotHandled returns null are skipped. Any other
        // value goes to showProgress.
        viewModel.downloadProgress.observe(this, (Event<Integer> event) -> {
            if (event==null)return;
            Integer progress = event.getContentIfNotHandled();
            if (progress==null)return;
            showProgress(progress);
        });
    }
}
