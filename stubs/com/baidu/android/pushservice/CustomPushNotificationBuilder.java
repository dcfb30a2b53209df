/*
 * Stand-in for Baidu Push SDK (com.baidu.android.pushservice, not served): builds a push
 * notification on a custom layout (title and text views, an icon drawable on a third view).
 */
package com.baidu.android.pushservice;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

public class CustomPushNotificationBuilder {
    private final int layoutId;
    private final int layoutIconId;
    private final int layoutTitleId;
    private final int layoutTextId;
    private int notificationDefaults;
    private int statusbarIcon;
    private int layoutDrawable;
    private String channelId = "push";
    private String channelName = "push";

    public CustomPushNotificationBuilder(int layoutId, int layoutIconId, int layoutTitleId, int layoutTextId) {
        this.layoutId = layoutId;
        this.layoutIconId = layoutIconId;
        this.layoutTitleId = layoutTitleId;
        this.layoutTextId = layoutTextId;
    }

    public void setNotificationDefaults(int defaults) {
        notificationDefaults = defaults;
    }

    public void setStatusbarIcon(int icon) {
        statusbarIcon = icon;
    }

    public void setLayoutDrawable(int drawable) {
        layoutDrawable = drawable;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    Notification construct(Context context, String title, String text) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(channelId, channelName,
                    NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, channelId);
        } else {
            builder = new Notification.Builder(context);
        }
        RemoteViews views = new RemoteViews(context.getPackageName(), layoutId);
        views.setTextViewText(layoutTitleId, title);
        views.setTextViewText(layoutTextId, text);
        if (layoutDrawable != 0) {
            views.setInt(layoutIconId, "setBackgroundResource", layoutDrawable);
        }
        return builder.setSmallIcon(statusbarIcon != 0 ? statusbarIcon : context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(text)
                .setCustomContentView(views)
                .setDefaults(notificationDefaults)
                .setAutoCancel(true)
                .build();
    }
}
