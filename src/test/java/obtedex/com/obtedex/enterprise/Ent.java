package obtedex.com.obtedex.enterprise;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowToast;

import com.alibaba.fastjson.JSONObject;

import app.session.PreferenceStore;
import obtedex.com.obtedex.AppTestSupport;
import server.BackendServer;
import server.ProjectRoutes;
import server.Store;
import server.TaskRoutes;

/** Helpers of the enterprise tests: a company user, taps, what the screen shows. */
final class Ent {
    private Ent() {
    }

    /** A signed-in company user with a paid company VIP. */
    static Store.Account companyUser(BackendServer server, String phone) {
        return signIn(server, server.store.addAccount(phone, "E10ADC3949BA59ABBE56E057F20F883E"));
    }

    /** Signs an account in on this device as a company user with a paid company VIP. */
    static Store.Account signIn(BackendServer server, Store.Account account) {
        account.profile.put("companyVipTime", "4102358400000");
        account.profile.put("companyStatus", 2);
        server.store.newToken(account);
        PreferenceStore.getInstance().saveToken(account.token);
        AppTestSupport.cacheUser(account);
        return account;
    }

    /** A project reported by the owner, with one area in charge of a phone; the area is returned. */
    static JSONObject area(Store.Account owner, String name, String phone, long endTime) {
        JSONObject project = ProjectRoutes.current().project(owner.id, null, JSONObject.parseObject(
                "{projectName:'" + name + "',amount:'90000',employerName:'甲方',endTime:" + endTime + "}"));
        return ProjectRoutes.current().project(owner.id, project.getString("projectNo"),
                JSONObject.parseObject("{area:'一标段',amount:'30000',phone:'" + phone + "',chargeMan:'李工'}"));
    }

    /** A task published in the personal edition for an area of a project. */
    static TaskRoutes.Task task(BackendServer server, Store.Account employer, String projectNo, String name) {
        TaskRoutes.Task task = new TaskRoutes.Task();
        task.id = server.store.nextId();
        task.employerId = employer.id;
        task.form = new JSONObject();
        task.form.put("taskName", name);
        task.form.put("projectNo", projectNo);
        task.form.put("taskCategoryId", "1");
        task.form.put("taskCategoryName", "光缆线路");
        task.form.put("endTime", 4102401600000L);
        synchronized (TaskRoutes.current()) {
            TaskRoutes.current().tasks.put(task.id, task);
        }
        return task;
    }

    /** The first fragment of a type the activity holds. */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Taps a view and lets the app answer, drawing the screen's frames meanwhile as a device does,
     * so that a pager's smooth scroll (moved on only while it is drawn) comes to rest.
     */
    static void tap(View view) {
        AppTestSupport.tap(view);
        AppTestSupport.drawFrames(view.getRootView(), 20);
    }

    /** The next started activity of a type, skipping others. */
    static Intent started(Class<?> type) {
        while (true) {
            Intent intent = AppTestSupport.nextStarted(3000);
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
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

    /** The text of the latest toast, also of one that shows its own view. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return texts(toast.getView()).get(0);
    }
}
