/*
 * Keeps the signed-in user the same across the in-memory cache, the token preference and the user
 * database, and copies the nickname and avatar to the Tencent IM profile. saveUser and
 * clearSession run on the background executor, so they return before their work is done. getUser
 * reads the database directly on the calling thread.
 */
package app.session;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;

import com.blankj.utilcode.util.LogUtils;

import java.util.HashMap;

import app.executor.AppExecutors;
import obtedex.com.obtedex.data.db.UserDatabase;
import obtedex.com.obtedex.model.User;

public class UserSession implements SessionApi {

    public static volatile UserSession instance;

    public AppExecutors executors;

    public UserSession() {
        this.executors = AppExecutors.getInstance();
    }

    /**
     * Double-checked locking. The volatile field keeps other threads from seeing a partly built
     * instance.
     */
    public static UserSession getInstance() {
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new UserSession();
                }
            }
        }

        return instance;
    }

    public void clearSession(Context context) {
        executors.backgroundExecutor().execute(() -> {
            PreferenceStore.getInstance().saveToken("");
            MemoryCache.clearUser();
            UserDatabase.getInstance(context).getUserDao().deleteAll();
        });
    }

    public User getUser(Context context) {
        return UserDatabase.getInstance(context).getUserDao().getUser();
    }

    public void saveUser(Context context, User user) {
        executors.backgroundExecutor().execute(() -> {
            // An empty token is not stored, so saving a user without a token leaves the previously
            // saved token in place.
            if (!TextUtils.isEmpty(user.getToken())) {
                PreferenceStore.getInstance().saveToken(user.getToken());
            }
            // The cached user is read before it is replaced, so the previous user can be passed on
            // alongside the new one.
            User oldUser = MemoryCache.getUser();
            MemoryCache.setUser(user);
            syncImProfile(oldUser, user);
            UserDatabase.getInstance(context).getUserDao().insert(user);
        });
    }

    public final void syncImProfile(User oldUser, User newUser) {
        HashMap<String, Object> profile = new HashMap<>();
        profile.put("Tag_Profile_IM_Nick", newUser.mineName());
        profile.put("Tag_Profile_IM_Image", newUser.getProfile());
        // The IM update is asynchronous. A failure is only logged and does not undo the cache or
        // database write.
        TIMFriendshipManager.getInstance().modifySelfProfile(profile, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                LogUtils.d("Update im profile failed. code = " + i + "< desc = " + s);
            }

            @Override
            public void onSuccess() {
                LogUtils.i("Update im profile success.");
            }
        });
    }
}
