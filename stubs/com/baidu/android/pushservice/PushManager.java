/*
 * Stand-in for Baidu Push SDK (com.baidu.android.pushservice, not served): there is no push
 * server here, so a message reaches the app only through PushServiceReceiver (a test sends it the
 * broadcast the push service would). While work is started, such a message is shown as a
 * notification made by the builder registered under its builder id.
 */
package com.baidu.android.pushservice;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class PushManager {
    private static String apiKey;
    private static final Map<Integer, CustomPushNotificationBuilder> builders = new HashMap<>();
    private static int nextNotificationId = 1;

    public static void startWork(Context context, int loginType, String apiKey) {
        PushManager.apiKey = apiKey;
    }

    public static void stopWork(Context context) {
        apiKey = null;
    }

    public static boolean isPushEnabled(Context context) {
        return apiKey != null;
    }

    public static void setNotificationBuilder(Context context, int notificationBuilderId,
                                              CustomPushNotificationBuilder notificationBuilder) {
        builders.put(notificationBuilderId, notificationBuilder);
    }

    /** Returns false when work is stopped or no builder has that id; then nothing is shown. */
    static boolean showNotification(Context context, int builderId, String title, String description) {
        CustomPushNotificationBuilder builder = builders.get(builderId);
        if (apiKey == null || builder == null) {
            return false;
        }
        Notification notification = builder.construct(context, title, description);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(nextNotificationId++, notification);
        return true;
    }
}
