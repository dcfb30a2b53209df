package obtedex.com.obtedex;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.robolectric.RuntimeEnvironment;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;

import app.executor.AppExecutors;
import app.net.RetrofitClient;
import app.session.MemoryCache;
import app.session.PreferenceStore;
import obtedex.com.obtedex.model.User;
import server.BackendServer;
import server.Store;

/** Test helper: the backend stand-in, a clean app state and time that moves on. */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    /** Starts the backend stand-in (once), resets it and clears what the app saved or cached. */
    public static BackendServer freshBackend() {
        BackendServer server = BackendServer.start();
        server.reset();
        PreferenceStore.getInstance().prefs.edit().clear().commit();
        RuntimeEnvironment.getApplication().getSharedPreferences("NewHomeDataCache", Context.MODE_PRIVATE).edit().clear().commit();
        MemoryCache.getInstance().cache.evictAll();
        SPUtils.getInstance().clear(true);
        return server;
    }

    /**
     * A backend account that is signed in on this device, as after a login: its token saved and
     * its user in the memory cache. Its profile can be changed (e.g. certificateStatus 2 for an
     * approved real name) before the screen under test starts.
     */
    public static Store.Account signedIn(BackendServer server, String phone) {
        Store.Account account = server.store.addAccount(phone, "E10ADC3949BA59ABBE56E057F20F883E");
        server.store.newToken(account);
        PreferenceStore.getInstance().saveToken(account.token);
        cacheUser(account);
        return account;
    }

    /** Puts the account's current user record in the app's memory cache. */
    public static void cacheUser(Store.Account account) {
        MemoryCache.setUser(JSON.parseObject(account.user().toJSONString(), User.class));
    }

    /**
     * Runs the main looper for the given app time; whenever the app's HTTP calls or its background
     * work (AppExecutors) are out, time stands still until they are done (5 s of real time at most).
     */
    public static void pass(long millis) {
        long end = SystemClock.uptimeMillis() + millis;
        while (SystemClock.uptimeMillis() < end) {
            settle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        settle();
    }

    private static void settle() {
        Dispatcher calls = ((OkHttpClient) RetrofitClient.instance.retrofit.callFactory()).dispatcher();
        long deadline = System.currentTimeMillis() + 5000;
        do {
            CountDownLatch background = new CountDownLatch(1);
            AppExecutors.getInstance().backgroundExecutor().execute(background::countDown);
            try {
                background.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            sleep(2);
            while (calls.runningCallsCount() > 0 && System.currentTimeMillis() < deadline) {
                sleep(5);
            }
            shadowOf(Looper.getMainLooper()).idle();
        } while (calls.runningCallsCount() > 0 && System.currentTimeMillis() < deadline);
    }

    /**
     * Moves time on while the screen draws its frames, as a display does: an animation that moves
     * on only as it is drawn (a pager sliding to a page) comes to rest. A frame is 16 ms.
     */
    public static void drawFrames(View screen, int frames) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < frames; frame++) {
            pass(16);
            screen.draw(canvas);
        }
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

    /**
     * Taps a view as a person would: it must be shown, enabled, brought on screen (a scrolling
     * parent scrolls to it), larger than 1 dp each way, and show something: a text control or a
     * row its word (or its hint), an image its picture. Fails otherwise, so a test fails when its
     * control can't be used.
     */
    public static boolean tap(View view) {
        usable(view);
        return view.performClick();
    }

    /** Long-presses a view as a person would: it must be usable as for {@link #tap}. */
    public static boolean longTap(View view) {
        usable(view);
        return view.performLongClick();
    }

    /** Taps a row of a list or grid as a person would: the list scrolls to it, and the row must be usable as for {@link #tap}. */
    public static boolean tapItem(AdapterView<?> list, int position) {
        list.setSelection(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        usable(row);
        return list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    /** Types into an input as a person would: it must be usable and say what it wants (a hint or a label). */
    public static void type(View view, CharSequence text) {
        usable(view);
        ((TextView) view).setText(text);
    }

    private static void usable(View view) {
        if (view == null) {
            throw new AssertionError("no such view");
        }
        shadowOf(Looper.getMainLooper()).idle();
        String name = describe(view);
        if (!view.isShown()) {
            throw new AssertionError(name + " is not shown");
        }
        if (!view.isEnabled()) {
            throw new AssertionError(name + " is disabled");
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        float onePixelDp = view.getResources().getDisplayMetrics().density;
        Rect visible = new Rect();
        if (!view.getGlobalVisibleRect(visible) || visible.width() <= onePixelDp || visible.height() <= onePixelDp) {
            throw new AssertionError(name + " is off screen or has no size: " + view.getWidth() + "x"
                    + view.getHeight() + ", visible " + visible.toShortString());
        }
        if (!showsSomething(view)) {
            throw new AssertionError(name + " shows no word");
        }
    }

    private static boolean showsSomething(View view) {
        if (view instanceof EditText) {
            EditText input = (EditText) view;
            return input.getHint() != null && input.getHint().length() > 0 || input.getText().length() > 0;
        }
        if (view instanceof ImageView) {
            return ((ImageView) view).getDrawable() != null || view.getBackground() != null;
        }
        return hasWord(view) || view instanceof ViewGroup && hasPicture((ViewGroup) view);
    }

    /** A tile of a picture grid shows its picture. */
    private static boolean hasPicture(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && child instanceof ImageView && ((ImageView) child).getDrawable() != null) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasWord(View view) {
        if (view.getVisibility() != View.VISIBLE || view instanceof EditText) {
            return false;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence word = text.getText().length() > 0 ? text.getText() : text.getHint();
            return word != null && word.toString().trim().length() > 0;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasWord(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String describe(View view) {
        try {
            return view.getClass().getSimpleName() + " " + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException noName) {
            return view.getClass().getSimpleName() + " (no id)";
        }
    }
}
