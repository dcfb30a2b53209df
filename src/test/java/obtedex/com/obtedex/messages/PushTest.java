/*
 * Checks that a pushed notification message is shown once MainActivity has set up push. stopWork
 * first turns push off, and a broadcast then produces no notification. After the home starts, the
 * same broadcast produces exactly one notification, and the test checks its title, text, channel
 * id and custom layout. push imitates the push service's notification broadcast, addressed to the
 * app's own package.
 */
package obtedex.com.obtedex.messages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.baidu.android.pushservice.PushManager;
import com.baidu.android.pushservice.PushServiceReceiver;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.MainActivity;
import obtedex.com.obtedex.R;

/** Push notifications: the home sets up push; a pushed message then shows the app's notification. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void aMessagePushedAfterTheHomeStartedIsShown() {
        AppTestSupport.signedIn(AppTestSupport.freshBackend(), "13800000001");
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Turns push off first, so the first broadcast arrives before anything has set it up.
        PushManager.stopWork(app);
        push(app);
        assertEquals(0, shadowOf(notifications).size());

        Robolectric.buildActivity(MainActivity.class).setup();
        AppTestSupport.pass(300);
        push(app);
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("任务提醒", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("您有一条新的投标", notification.extras.getString(Notification.EXTRA_TEXT));
        // Compared against the literal channel id the app uses for these notifications.
        assertEquals("4595069544842412707", notification.getChannelId());
        assertEquals(R.layout.layout_notification, notification.contentView.getLayoutId());
    }

    /** The broadcast the push service sends for a notification message (builder 1). */
    private static void push(Application app) {
        // setPackage limits the broadcast to this app's receivers; title and description become
        // the notification's title and text.
        app.sendBroadcast(new Intent(PushServiceReceiver.ACTION_NOTIFICATION).setPackage(app.getPackageName())
                .putExtra("title", "任务提醒").putExtra("description", "您有一条新的投标")
                .putExtra("notification_builder_id", 1));
        AppTestSupport.pass(100);
    }
}
