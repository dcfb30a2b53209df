/*
 * Checks the server for an app upgrade and starts the APK download. It exposes the check result,
 * the download progress and the WorkManager state of the unique work named "DownloadApk".
 * checkUpgrade should run before startUpgrade, because the force flag is read from its stored
 * result.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.util.List;

import app.api.AppApi;
import app.net.BaseCallback;
import app.upgrade.ApkDownloader;

import obtedex.com.obtedex.model.AppUpgrade;
import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.net.BaseEntity;

public class UpgradeViewModel extends AndroidViewModel {

    public MutableLiveData<Event<Integer>> downloadProgress = new MutableLiveData<>();
    public MutableLiveData<Result<AppUpgrade>> upgradeInfo = new MutableLiveData<>();

    public LiveData<List<WorkInfo>> getDownloadWorkInfo() {
        return downloadWorkInfo;
    }

    public LiveData<List<WorkInfo>> downloadWorkInfo;
    public WorkManager workManager;
    public ApkDownloader apkDownloader;

    public UpgradeViewModel(Application application) {
        super(application);
        workManager = WorkManager.getInstance(application);
        // Tracks whatever work is enqueued under that unique name. The list is empty until such
        // work exists.
        downloadWorkInfo = workManager.getWorkInfosForUniqueWorkLiveData("DownloadApk");
        apkDownloader = new ApkDownloader(application);
    }

    public void startUpgrade(AppUpgrade appUpgrade) {
        // The apks directory is created under the app's files directory before the download
        // starts.
        ensureApkDirectory();

        boolean isForceUpgrade = false;
        // The force flag comes from the last checkUpgrade result, not from the appUpgrade
        // argument. With no stored result or no content, it stays false.
        if(upgradeInfo.getValue() != null && upgradeInfo.getValue().getContent() != null){
            isForceUpgrade = upgradeInfo.getValue().getContent().isForceUpgrade();
        }

        // downloadProgress is passed only for forced upgrades. Otherwise null is passed, and this
        // download posts no progress events through the ViewModel.
        apkDownloader.download(appUpgrade.getUrl(), appUpgrade.getVersion(), isForceUpgrade ? downloadProgress : null);
    }

    public void checkUpgrade() {
        // The argument 1 is sent as is. A success stores the upgrade data wrapped in a successful
        // Result.
        AppApi.service.checkAppUpgrade(1).enqueue(new BaseCallback<BaseEntity<AppUpgrade>>() {
            @Override
            public void onSuccess(BaseEntity<AppUpgrade> entity) {
                upgradeInfo.setValue(new Result<>(true, entity.data));
            }

            @Override
            public void onError(Throwable t, String code, String msg) {
                upgradeInfo.setValue(new Result<>(false));
            }
        });
    }

    public final void ensureApkDirectory() {
        Context context = getApplication();
        // Concatenates the files directory path with "/apks/". mkdir creates only that last level,
        // which works because the files directory already exists.
        File apkDir = new File(context.getFilesDir() + "/apks/");
        if (!apkDir.exists()) {
            apkDir.mkdir();
        }
    }
}
