/*
 * Shows an upgrade dialog when a fetched result offers a different version string, and otherwise
 * runs a fallback action; one lazily created instance is shared through double-checked locking.
 */
package app.upgrade;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import app.ui.LoadingUtils;
import app.dialog.AppUpgradeDialog;

import obtedex.com.obtedex.model.AppUpgrade;
import obtedex.com.obtedex.model.Result;

public class UpgradeChecker {

    public volatile static UpgradeChecker instance = null;

    public static UpgradeChecker getInstance() {
        if (instance == null) {
            synchronized (UpgradeChecker.class) {
                if (instance == null) {
                    instance = new UpgradeChecker();
                }
            }
        }
        return instance;
    }

    /**
     * defaultRunnable may be null. The loading indicator is hidden in every branch, after the
     * dialog is shown or the fallback has run.
     */
    public void checkUpgrade(Context context, Result<AppUpgrade> resource, Runnable defaultRunnable, int errorCode, UpgradeCallback callback) {
        boolean success = resource.isSuccess();
        boolean needUpgrade = false;
        try {
            needUpgrade = success && resource.getContent() != null
                    && !resource.getContent().getVersion().equals("2.7.8");
        } catch (NumberFormatException ignored) {
        }

        if (success && needUpgrade) {
            showUpgradeDialog(context, resource.getContent(), errorCode, callback);
        } else {
            if (defaultRunnable != null) {
                defaultRunnable.run();
            }
        }
        LoadingUtils.hideLoading();
    }

    public final void showUpgradeDialog(Context context, AppUpgrade content, int errorCode, UpgradeCallback callback) {
        FragmentManager fragmentManager = null;
        // Only an AppCompatActivity can host the dialog; any other context returns without showing
        // anything, so the callback is never attached.
        if (context instanceof AppCompatActivity) {
            fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
        }

        if (fragmentManager == null) return;

        // The content and errorCode go to the dialog, and callback becomes its listener.
        AppUpgradeDialog upgradeDialog = AppUpgradeDialog.newInstance(content, errorCode);
        upgradeDialog.setListener(callback).show(fragmentManager);
    }

    public interface UpgradeCallback {
        void onFinished();
    }
}
