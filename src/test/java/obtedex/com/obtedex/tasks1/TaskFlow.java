package obtedex.com.obtedex.tasks1;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.fastjson.JSONObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.session.PreferenceStore;
import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.ui.activity.TaskDetailActivity;
import server.BackendServer;
import server.Store;
import server.TaskRoutes;

/** Test helper for the task tests: approved accounts, tasks at a given step, the detail screen. */
final class TaskFlow {
    private TaskFlow() {
    }

    /** A signed-in user whose real name the backend has approved. */
    static Store.Account approved(BackendServer server, String phone, String realName) {
        Store.Account account = AppTestSupport.signedIn(server, phone);
        account.profile.put("certificateStatus", 2);
        account.profile.put("realName", realName);
        AppTestSupport.cacheUser(account);
        return account;
    }

    /** Signs this device in as another account. */
    static void actAs(Store.Account account) {
        PreferenceStore.getInstance().saveToken(account.token);
        AppTestSupport.cacheUser(account);
    }

    /** A task published by employer; with a partner, that partner's bid was chosen. */
    static TaskRoutes.Task task(BackendServer server, Store.Account employer, Store.Account partner, int status) {
        TaskRoutes.Task task = new TaskRoutes.Task();
        task.id = server.store.nextId();
        task.employerId = employer.id;
        task.status = status;
        task.form = new JSONObject();
        task.form.put("taskName", "文一路站点");
        task.form.put("aimAmount", "4000");
        task.form.put("designAmount", "5000");
        task.form.put("introduction", "安装宏站天线2套");
        if (partner != null) {
            JSONObject bid = new JSONObject();
            bid.put("id", String.valueOf(partner.id));
            bid.put("amount", "3800");
            bid.put("realName", partner.profile.getString("realName"));
            task.bids.put(partner.id, bid);
            task.employeeId = partner.id;
            task.amount = new java.math.BigDecimal("3800");
        }
        TaskRoutes.current().tasks.put(task.id, task);
        return task;
    }

    /** Opens the task detail as the lists do and waits for the backend's answer. */
    static Fragment openDetail(long taskId) {
        TaskDetailActivity activity = Robolectric.buildActivity(TaskDetailActivity.class,
                new Intent().putExtra("taskId", taskId)).setup().get();
        AppTestSupport.pass(1000);
        return shown(activity);
    }

    /** The fragment the task-detail graph shows now. */
    static Fragment shown(TaskDetailActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The text of the latest toast, also of one that shows its own view (utilcode's ToastUtils). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return firstText(toast.getView());
    }

    /** The texts shown under a view, joined by "|". */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append(((TextView) view).getText()).append('|');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** The text of the first text view under a view. */
    static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = firstText(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }
}
