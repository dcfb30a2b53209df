/*
 * Stand-in for Tencent TIM UIKit (TUIKit 4.x, not served): starts the IM SDK (the in-memory
 * com.tencent.imsdk stand-in), logs in and passes IM events on to the registered listeners.
 */
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

import java.util.ArrayList;
import java.util.List;

public class TUIKit {
    private static Context appContext;
    private static TUIKitConfigs configs;
    private static final List<IMEventListener> listeners = new ArrayList<>();

    /**
     * The sdkAppID argument is not used in this stub; the SDK starts with whatever TIMSdkConfig
     * the configs carry, even null, whereas TUIKit passes sdkAppID on to the IM SDK.
     */
    public static void init(Context context, int sdkAppID, TUIKitConfigs configs) {
        appContext = context.getApplicationContext();
        TUIKit.configs = configs;
        TIMManager manager = TIMManager.getInstance();
        manager.init(appContext, configs.getSdkConfig());
        manager.addMessageListener(msgs -> {
            for (IMEventListener listener : new ArrayList<>(listeners)) {
                listener.onNewMessages(msgs);
            }
            return false;
        });
        manager.setRefreshListener(conversations -> {
            for (IMEventListener listener : new ArrayList<>(listeners)) {
                listener.onRefreshConversation(conversations);
            }
        });
    }

    public static TUIKitConfigs getConfigs() {
        if (configs == null) {
            configs = new TUIKitConfigs();
        }
        return configs;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void login(String userid, String usersig, IUIKitCallBack callback) {
        TIMManager.getInstance().login(userid, usersig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                callback.onError("TUIKit", code, desc);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess(null);
            }
        });
    }

    public static void addIMEventListener(IMEventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeIMEventListener(IMEventListener listener) {
        listeners.remove(listener);
    }
}
