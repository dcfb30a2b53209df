package obtedex.com.obtedex.home;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.session.MemoryCache;
import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.MainActivity;
import obtedex.com.obtedex.data.db.UserDatabase;
import obtedex.com.obtedex.ui.fragment.HomeFragment;
import server.BackendServer;
import server.Store;
import server.TaskRoutes;

/** Helpers of the home tests: open tasks on the backend, the home page, what the screen shows. */
final class Home {
    private Home() {
    }

    /** A fresh backend, and no user row, status filter or search history left by an earlier test. */
    static BackendServer freshBackend() {
        UserDatabase.instance = null;
        MemoryCache.setTaskFilterStatus(-1);
        SPUtils.getInstance().clear(true);
        return AppTestSupport.freshBackend();
    }

    /** The task categories of the backend, ids 1 to 4. */
    static final String[] CATEGORIES = {"光缆线路", "室分", "基站", "故障处理"};

    /** A task the employer published (category 1..4 of the backend), at a place. */
    static TaskRoutes.Task task(BackendServer server, Store.Account employer, String name, String amount,
                                int category, double latitude, double longitude) {
        TaskRoutes.Task task = new TaskRoutes.Task();
        task.id = server.store.nextId();
        task.employerId = employer.id;
        task.form = new JSONObject();
        task.form.put("taskName", name);
        task.form.put("aimAmount", amount);
        task.form.put("taskCategoryId", String.valueOf(category));
        task.form.put("taskCategoryName", CATEGORIES[category - 1]);
        task.form.put("cityCode", "420100");
        task.form.put("latitude", String.valueOf(latitude));
        task.form.put("longitude", String.valueOf(longitude));
        synchronized (TaskRoutes.current()) {
            TaskRoutes.current().tasks.put(task.id, task);
        }
        return task;
    }

    /** The personal home as the start opens it, on its Home page. */
    static HomeFragment home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.pass(1000);
        return (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
    }

    /** Taps a view and lets the app answer (ButterKnife lets one tap through per frame). */
    static void tap(View view) {
        AppTestSupport.tap(view);
        AppTestSupport.pass(800);
    }

    /** The next started activity of a type, skipping others (the permission request ...). */
    static Intent started(Class<?> type) {
        while (true) {
            Intent intent = AppTestSupport.nextStarted(3000);
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
        }
    }

    /** Forgets the activities started so far. */
    static void drain() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            AppTestSupport.pass(10);
        }
    }

    /** The texts shown in a view tree, in order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** The first view of a type in a view tree, or null. */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The text of the latest toast, also of one that shows its own view (utilcode's ToastUtils). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return texts(toast.getView()).get(0);
    }
}
