package obtedex.com.obtedex.tasks2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.EncryptUtils;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.session.PreferenceStore;
import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.ui.activity.TaskDetailActivity;
import server.BackendServer;
import server.Store;
import server.TaskRoutes;
import server.WalletRoutes;

/** Test helper: approved accounts, a task at a given step, screens, photos. */
final class Flow {
    private Flow() {
    }

    /** A signed-in user whose real name is approved, with a balance and the pay password 123456. */
    static Store.Account approved(BackendServer server, String phone, String realName, int balance) {
        Store.Account account = AppTestSupport.signedIn(server, phone);
        account.profile.put("certificateStatus", 2);
        account.profile.put("realName", realName);
        account.profile.put("balance", new BigDecimal(balance));
        WalletRoutes.of(server).setPayPassword(account, EncryptUtils.encryptMD5ToString("123456"));
        return account;
    }

    static void actAs(Store.Account account) {
        PreferenceStore.getInstance().saveToken(account.token);
        AppTestSupport.cacheUser(account);
    }

    /** A task of employer with partner agreed at 3800, in the given status. */
    static TaskRoutes.Task task(BackendServer server, Store.Account employer, Store.Account partner, int status) {
        TaskRoutes.Task task = new TaskRoutes.Task();
        task.id = server.store.nextId();
        task.employerId = employer.id;
        task.employeeId = partner.id;
        task.status = status;
        task.amount = new BigDecimal("3800");
        task.form = new JSONObject();
        task.form.put("taskName", "文一路站点");
        task.form.put("aimAmount", "4000");
        task.form.put("introduction", "安装宏站天线2套");
        TaskRoutes.current().tasks.put(task.id, task);
        return task;
    }

    /** Opens the task detail as the lists do and waits for the backend's answer. */
    static Fragment openDetail(long taskId) {
        TaskDetailActivity activity = Robolectric.buildActivity(TaskDetailActivity.class,
                new Intent().putExtra("taskId", taskId)).setup().get();
        AppTestSupport.pass(1000);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Clicks a view and starts the screen of that class the click opened. */
    static <T extends Activity> T follow(View view, Class<T> screen) {
        AppTestSupport.tap(view);
        AppTestSupport.pass(300);
        Intent intent = AppTestSupport.nextStarted(2000);
        if (!screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        AppTestSupport.pass(1000);
        return activity;
    }

    /** Taps a view that opens the image picker of a screen and picks count pictures there. */
    static void pick(Activity screen, View button, int count) throws IOException {
        AppTestSupport.tap(button);
        Intent picker = shadowOf(screen).getNextStartedActivity();
        if (picker == null || !ImageGridActivity.class.getName().equals(picker.getComponent().getClassName())) {
            throw new AssertionError("the image picker did not open: " + picker);
        }
        ArrayList<ImageItem> images = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File file = File.createTempFile("photo", ".png", RuntimeEnvironment.getApplication().getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ImageItem image = new ImageItem();
            image.uri = Uri.fromFile(file);
            image.size = file.length();
            images.add(image);
        }
        shadowOf(screen).receiveResult(picker, 1004, new Intent().putExtra("extra_result_items", images));
    }

    /** The text of the latest toast, also of one that shows its own view (utilcode's ToastUtils). */
    static String toast() {
        AppTestSupport.pass(100);
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return firstText(toast.getView());
    }

    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            String text = firstText(((android.view.ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    /** Clicks the view of a tree that shows exactly this text. */
    static void click(View root, CharSequence text) {
        View view = withText(root, text);
        if (view == null) {
            throw new AssertionError("nothing shows " + text);
        }
        AppTestSupport.tap(view);
    }

    private static View withText(View view, CharSequence text) {
        if (view instanceof TextView && text.toString().contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = withText(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The views of the latest dialog. */
    static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Moves time on until the condition holds, at most 10 s of app time. */
    static void until(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            AppTestSupport.pass(100);
            try {
                Thread.sleep(10); // work on other threads (a paged list's loader) gets its turn
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
