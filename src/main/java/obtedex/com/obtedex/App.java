/*
 * Sets up process-wide state when the app starts and keeps static handles for other classes: the
 * application context, the WeChat API object and a map of activities by class name. onCreate marks
 * the hidden API warning as shown, stores the context, then starts the chat UI kit and crash
 * reporting on the main thread. It hands the image picker, WeChat registration and the payment
 * package name to a background thread. Static helpers finish the registered activities or send the
 * user back to login with the saved token cleared.
 */
package obtedex.com.obtedex;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;

import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import app.payconfig.PayConfigHelper;
import com.lzy.imagepicker.ImagePicker;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.image.PickerImageLoader;
import app.session.PreferenceStore;

import obtedex.com.obtedex.ui.activity.LoginActivity;

public class App extends Application {
    /**
     * 微信API
     */
    public static IWXAPI wxApi;
    /**
     * 上下文
     */
    public static Context context;
    /**
     * Keyed by class name, so registering a second activity under the same name replaces the
     * first; nothing in this class removes entries.
     */
    public static Map<String, Activity> activities = new HashMap<>();
    public static boolean enabled = true;

    /**
     * 映射
     *
     * @param aty       活动
     * @param classname 类名
     */
    public static void registerActivity(Activity aty, String classname) {
        activities.put(classname, aty);
    }

    /**
     * 完成所有活动
     */
    public static void finishAllActivities() {
        Set<String> keys = activities.keySet();
        for (String key : keys) {
            Activity aty = activities.get(key);
            aty.finish();
        }
    }

    /**
     * 获取上下文
     *
     * @return {@link Context}
     */
    public static Context getContext() {
        return context;
    }

    /**
     * 重定向登录
     */
    public static void redirectToLogin() {
        // With no activity on top there is nothing to start from, so the method returns without
        // clearing the token.
        Activity ctx = ActivityUtils.getTopActivity();
        if (ctx == null) {
            return;
        }
        Intent intent = new Intent(ctx, LoginActivity.class);
        // CLEAR_TOP reuses a login screen already in the task and drops the activities above it;
        // finishOtherActivities then closes the rest.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ctx.startActivity(intent);
        ActivityUtils.finishOtherActivities(LoginActivity.class);
        PreferenceStore.getInstance().saveToken("");
    }

    /**
     * Log files go to Obtedex/imlog under the external storage root, and the kit's own log
     * printing is off; the configs object from getConfigs is filled in place and then passed to
     * init.
     */
    public final void initTUIKit() {
        //初始化 SDK 基础配置
        // IM SDK app id: placeholder
        TIMSdkConfig config = new TIMSdkConfig(0)
                .setLogPath(Environment.getExternalStorageDirectory().getPath() + "/Obtedex/imlog/");
        //初始化 UI 组件配置
        TUIKitConfigs configs = TUIKit.getConfigs();
        configs.setSdkConfig(config);
        configs.setCustomFaceConfig(new CustomFaceConfig());
        GeneralConfig generalConfig = new GeneralConfig();
        generalConfig.enableLogPrint(false);
        configs.setGeneralConfig(generalConfig);
        TUIKit.init(this, 0, configs);
    }

    /**
     * wxApi stays null until this runs, and onCreate only calls it from a background thread.
     */
    public final void initWxApi() {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        wxApi.registerApp("YOUR_WX_APP_ID");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        disableHiddenApiWarning();
        context = getApplicationContext();

        initTUIKit();
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        // Nothing waits for this thread, so code that runs right after onCreate may see the
        // picker, wxApi and the package name not yet set.
        new Thread(() -> {
            ImagePicker imagePicker = ImagePicker.getInstance();
            imagePicker.setImageLoader(new PickerImageLoader());
            // Width and height are 70% of ScreenUtils.getScreenWidth(), truncated. For example, 1080 gives 756.
            imagePicker.setFocusWidth((int) (ScreenUtils.getScreenWidth() * 0.7));
            imagePicker.setFocusHeight((int) (ScreenUtils.getScreenWidth() * 0.7));
            initWxApi();
            PayConfigHelper.setPackageName(getPackageName());
        }).start();
    }

    public final void disableHiddenApiWarning() {
        // Only Android 9 (P) and later go on to the reflection below.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        try {
            // Gets the current ActivityThread through its static currentActivityThread method,
            // then sets its mHiddenApiWarningShown field to true; any reflection failure is
            // printed and startup continues.
            Class clazz = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = clazz.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            //获取主线程对象
            Object activityThread = currentActivityThread.invoke(null);
            //获取mHiddenApiWarningShown成员变量
            Field mHiddenApiWarningShown = clazz.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
