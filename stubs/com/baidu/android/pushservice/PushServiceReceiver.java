/*
 * Stand-in for Baidu Push SDK (com.baidu.android.pushservice, not served): the receiver through
 * which the push service hands a notification message to the app. Extras: "title",
 * "description", "notification_builder_id" (int, default 0).
 */
package com.baidu.android.pushservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PushServiceReceiver extends BroadcastReceiver {
    public static final String ACTION_NOTIFICATION = "com.baidu.android.pushservice.action.notification.SHOW";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION_NOTIFICATION.equals(intent.getAction())) {
            return;
        }
        PushManager.showNotification(context, intent.getIntExtra("notification_builder_id", 0),
                intent.getStringExtra("title"), intent.getStringExtra("description"));
    }
}
