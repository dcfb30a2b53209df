package obtedex.com.obtedex;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;

import app.session.PreferenceStore;
import server.BackendServer;

/** Test helper: the backend stand-in, a clean app state and time that moves on. */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    /** Starts the backend stand-in (once), resets it and clears what the app saved. */
    public static BackendServer freshBackend() {
        BackendServer server = BackendServer.start();
        server.reset();
        PreferenceStore.getInstance().prefs.edit().clear().commit();
        RuntimeEnvironment.getApplication().getSharedPreferences("NewHomeDataCache", 0).edit().clear().commit();
        return server;
    }

    /** Runs the main looper for the given app time, letting network threads answer meanwhile. */
    public static void pass(long millis) {
        long end = SystemClock.uptimeMillis() + millis;
        while (SystemClock.uptimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves time on until the app starts an activity, or fails after the given app time. */
    public static Intent nextStarted(long maxMillis) {
        long end = SystemClock.uptimeMillis() + maxMillis;
        while (true) {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            if (SystemClock.uptimeMillis() >= end) {
                throw new AssertionError("no activity was started");
            }
            pass(50);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
