/*
 * Downloads an upgrade package to app-private storage, reports progress through LiveData events
 * and an ongoing notification, and hands a verified file to the installer. download stores the
 * callback and target path, then enqueues a Retrofit call. A successful response is written on a
 * background thread by writeResponseBody, which feeds (bytes, total) pairs and the sentinels (-1,
 * -1) and (100, 100) to publishProgress. publishProgress turns these into percent events, and
 * showProgress updates notification 1; a value of 100 also installs filePath, so download must run
 * first.
 */
package app.upgrade;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Pair;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.MutableLiveData;

import obtedex.com.obtedex.R;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.api.AppApi;
import app.net.NetConfig;
import app.viewmodel.Event;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import obtedex.com.obtedex.ui.activity.SettingsActivity;

public class ApkDownloader {

    public Context context;
    public NotificationManager notificationManager;
    public NotificationCompat.Builder notificationBuilder;

    /**
     * Set by each download call and shared by the network callback and the background writer;
     * events carry a percent or -1 for failure.
     */
    public MutableLiveData<Event<Integer>> callback;

    /**
     * Both are set by download and read later by showProgress, so a second download redirects the
     * notification text and install path to the newer file.
     */
    public String fileName;
    public String filePath;

    public ApkDownloader(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent intent = new Intent(context, SettingsActivity.class);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, 0);

        // The builder is reused for every update; setOnlyAlertOnce keeps each progress repost from
        // alerting again.
        notificationBuilder = new NotificationCompat.Builder(context.getApplicationContext(), "1")
                .setContentIntent(contentIntent)
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .setSmallIcon(R.drawable.logo_app)
                .setPriority(NotificationCompat.PRIORITY_MAX); //设置该通知优先级

        // From Android O a notification must name an existing channel, so the id "1" given to the
        // builder matches the channel created here.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("1", context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
            notificationBuilder.setChannelId("1"); //与channel的id保持一致
        }
    }

    /**
     * Builds a new Retrofit and OkHttpClient on every call, so nothing is shared with other
     * clients.
     */
    public <T> T createService(Class<T> clz, String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient.Builder().build())
                .build();

        return retrofit.create(clz);
    }

    public void download(String downloadUrl, String version, final MutableLiveData<Event<Integer>> callback) {
        this.callback = callback;

        // For example, version "3.0" gives the app name followed by "3.0.apk"; an existing file of
        // that name is overwritten.
        fileName = context.getString(R.string.app_name) + version + ".apk";
        filePath = context.getFilesDir() + "/apks/" + fileName;
        final File file = new File(filePath);

        showProgress(0);

        AppApi appApi = createService(AppApi.class, NetConfig.getInstance().getBaseUrl());
        appApi.downloadFile(downloadUrl)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Transport errors end the same way as an unsuccessful HTTP status: a
                        // failure toast and a -1 event.
                        showProgress(-1);
                        if (ApkDownloader.this.callback != null) {
                            ApkDownloader.this.callback.setValue(new Event<>(-1));
                        }
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            // Writing runs off the callback thread; shutdown lets the one queued
                            // task finish, then ends the thread.
                            ExecutorService executor = Executors.newSingleThreadExecutor(); //定义线程数为1的线程池
                            executor.execute(() -> writeResponseBody(response.body(), file));
                            executor.shutdown();
                        } else {
                            showProgress(-1);
                            if (ApkDownloader.this.callback != null) {
                                ApkDownloader.this.callback.setValue(new Event<>(-1));
                            }
                        }
                    }
                });
    }

    public final void writeResponseBody(ResponseBody body, File file) {
        if (body == null) {
            publishProgress(new Pair<>(-1, -1L));
            return;
        }

        try (InputStream inputStream = body.byteStream();
             OutputStream outputStream = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            int read;
            int sum = 0;
            // contentLength is -1 when the length is unknown; publishProgress then skips percent
            // updates until a sentinel arrives.
            long fsize = body.contentLength();
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
                sum += read;
                // Reports the running total after each chunk of up to 4096 bytes; for example,
                // 2048 of 8192 bytes becomes 25%.
                publishProgress(new Pair<>(sum, fsize));
            }

            outputStream.flush();
            // Runs only after the whole file is flushed; a mismatch deletes the file, so the
            // installer never receives it.
            if (!hasOwnSignature(file)) {
                file.delete();
                publishProgress(new Pair<>(-1, -1L));
                return;
            }
            publishProgress(new Pair<>(100, 100L));
        } catch (IOException e) {
            e.printStackTrace();
            publishProgress(new Pair<>(-1, -1L));
        }
    }

    /**
     * True only when the archive's signature set equals the installed app's set, regardless of
     * order or repeats; an unreadable archive, missing signatures or a failed lookup give false.
     */
    private boolean hasOwnSignature(File file) {
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getPath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo own = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (own.signatures == null || own.signatures.length == 0) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(own.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Runs on the writer thread, hence postValue. (100, 100) fails the middle test because first
     * is not below second, and (-1, -1) fails it because second is not positive, so each sentinel
     * reaches only its own branch.
     */
    public final void publishProgress(Pair<Integer, Long> progress) {
        if(progress.first == 100){
            showProgress(100);
            if (callback != null) {
                callback.postValue(new Event<>(100));
            }
        }
        // All bytes read is not completion: 100 comes only from the (100, 100) sentinel, sent after
        // the signature check, so an unchecked package is never announced or installed.
        if (progress.second > 0 && progress.first < progress.second) {
            // Truncates: 4095 of 8192 bytes gives 49.98, posted as 49.
            int pro = (int) ((progress.first * 1.0 / progress.second) * 100);
            if (callback != null) {
                callback.postValue(new Event<>(pro));
            }
            showProgress(pro);
        }
        if (progress.first == -1) {
            if (callback != null) {
                callback.postValue(new Event<>(-1));
            }
            showProgress(-1);
        }
    }

    /**
     * Notification id 1 is reused, so each call replaces the last one; the final success or
     * failure text is posted and then cancelled at once, leaving the toast as the visible result.
     */
    public final void showProgress(int progress) {
        if (progress == -1) {
            ToastUtils.showShort("下载失败");
            notificationBuilder.setContentText((CharSequence) context.getString(R.string.download_failed));
            notificationManager.notify(1, notificationBuilder.build());
            notificationManager.cancel(1);
        } else if (progress == 100) {
            ToastUtils.showShort("下载成功");
            notificationBuilder.setContentText((CharSequence) context.getString(R.string.download_completed));
            notificationManager.notify(1, notificationBuilder.build());
            notificationManager.cancel(1);

            AppUtils.installApp(filePath);
        } else {
            notificationBuilder.setProgress(100, progress, false);
            notificationBuilder.setContentText((CharSequence) (fileName + "\t" + context.getString(R.string.downloading, progress) + "%"));
            notificationManager.notify(1, notificationBuilder.build());
        }
    }
}
