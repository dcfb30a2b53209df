package obtedex.com.obtedex.lists;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.MainActivity;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.widget.SettingItem;

import server.BackendServer;
import server.Store;
import server.TaskRoutes;

/** Test helpers of the task hub lists: tasks on the backend, the text a screen shows. */
final class Lists {
    private Lists() {
    }

    /** A task of the backend between two accounts, in a status (employee may be null). */
    static TaskRoutes.Task task(BackendServer server, Store.Account employer, Store.Account employee,
                                String name, int status, String amount) {
        TaskRoutes.Task task = new TaskRoutes.Task();
        task.id = server.store.nextId();
        task.employerId = employer.id;
        task.employeeId = employee == null ? 0 : employee.id;
        task.status = status;
        task.amount = amount == null ? null : new BigDecimal(amount);
        task.form = new JSONObject();
        task.form.put("taskName", name);
        task.form.put("aimAmount", amount);
        task.form.put("taskCategoryName", "光缆线路");
        TaskRoutes.current().tasks.put(task.id, task);
        return task;
    }

    /** Lets the app run until a condition holds (the backend answers on other threads), or fails. */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            AppTestSupport.pass(100);
            sleep();
        }
        assertTrue("the app did not get there", condition.getAsBoolean());
        AppTestSupport.pass(100);
    }

    /** Waits until a view shows a text; answers all it shows then. */
    static String waitForText(View view, String text) {
        for (int i = 0; i < 100 && !text(view).contains(text); i++) {
            AppTestSupport.pass(100);
            sleep();
        }
        assertTrue(text(view), text(view).contains(text));
        return text(view);
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Starts the personal home and opens its task tab, as after a login. */
    static MainActivity taskTab() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.pass(300);
        ViewGroup tabs = home.findViewById(R.id.tab);
        AppTestSupport.tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        SettingItem accepted = home.findViewById(R.id.taskRec);
        waitFor(() -> accepted.tipsView.getText().length() > 0);
        return home;
    }

    /** Waits until the app starts a screen (other starts are passed over); answers its intent. */
    static Intent started(Activity from, Class<?> screen) {
        List<Intent> seen = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent == null) {
                AppTestSupport.pass(100);
                sleep();
            } else if (intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            } else {
                seen.add(intent);
            }
        }
        throw new AssertionError(screen.getName() + " not started; started: " + seen);
    }

    /** Taps a tile of the task tab; answers the screen it opened, started. */
    static <T extends FragmentActivity> T openTile(int tileId, Class<T> screen) {
        MainActivity home = taskTab();
        AppTestSupport.tap(home.findViewById(tileId));
        Intent intent = started(home, screen);
        T opened = Robolectric.buildActivity(screen, intent).setup().get();
        AppTestSupport.pass(300);
        return opened;
    }

    /** The row of a list that shows a text. */
    static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Lists.text(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text + " not in " + Lists.text(list));
    }

    /** Waits for a toast; answers its text, also of one that shows its own view (utilcode's ToastUtils). */
    static String toast() {
        waitFor(() -> ShadowToast.getLatestToast() != null);
        Toast toast = ShadowToast.getLatestToast();
        return ShadowToast.getTextOfLatestToast() != null ? ShadowToast.getTextOfLatestToast()
                : find(toast.getView(), TextView.class).getText().toString();
    }

    /** The first view of a type in a view tree, or null. */
    static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** All text a view tree shows, joined by '|'. */
    static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
