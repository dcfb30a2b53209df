/*
 * Stand-in for Tencent IM SDK (com.tencent.imsdk:imsdk): the logged-in user's profile.
 */
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();
    private final Map<String, Object> profile = new HashMap<>();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    /** Keys as sent by the app, e.g. "Tag_Profile_IM_Nick". Needs a logged-in user. */
    public void modifySelfProfile(HashMap<String, Object> values, TIMCallBack callBack) {
        Handler main = new Handler(Looper.getMainLooper());
        if (TIMManager.getInstance().getLoginUser() == null) {
            main.post(() -> callBack.onError(6014, "not logged in"));
            return;
        }
        profile.putAll(values);
        main.post(callBack::onSuccess);
    }

    Object getSelfProfileValue(String key) {
        return profile.get(key);
    }

    void clear() {
        profile.clear();
    }
}
