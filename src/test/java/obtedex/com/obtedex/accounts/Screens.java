package obtedex.com.obtedex.accounts;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import java.util.concurrent.Executors;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.MainActivity;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.data.db.UserDatabase;
import obtedex.com.obtedex.model.User;
import obtedex.com.obtedex.ui.activity.LoginActivity;
import obtedex.com.obtedex.ui.fragment.MineFragment;

/** Helpers of the account tests: the login screen as the start opens it, the shown page, the user row. */
final class Screens {
    private Screens() {
    }

    /** Forgets the user database of an earlier test (each test has its own files). */
    static void freshDatabase() {
        UserDatabase.instance = null;
    }

    static LoginActivity login() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppTestSupport.pass(100);
        return activity;
    }

    /** The page a navigation host of the activity shows now. */
    static Fragment shown(FragmentActivity activity, int hostId) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(hostId);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static Fragment shownLogin(FragmentActivity activity) {
        return shown(activity, R.id.login_nav_host_fragment);
    }

    /** The user row the app keeps in Room (read off the main thread, as Room wants). */
    static User storedUser() throws Exception {
        return Executors.newSingleThreadExecutor().submit(
                () -> UserDatabase.getInstance(RuntimeEnvironment.getApplication()).getUserDao().getUser()).get();
    }

    /** Clicks a view of the page as a user taps it (ButterKnife lets one tap through per frame). */
    static void tap(Fragment page, int id) {
        AppTestSupport.tap(page.requireView().findViewById(id));
        AppTestSupport.pass(50);
    }

    static void type(Fragment page, int id, String text) {
        AppTestSupport.type(page.requireView().findViewById(id), text);
    }

    /** The personal home opened on its Mine page (intent type 2), as the user reaches it. */
    static MineFragment mine() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("type", 2L);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        AppTestSupport.pass(500);
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            if (page instanceof MineFragment) {
                return (MineFragment) page;
            }
        }
        throw new AssertionError("no Mine page");
    }

    /** The text of the next toast, waiting (10 s of real time at most) for work off the app's client. */
    static String awaitToast() {
        long deadline = System.currentTimeMillis() + 10000;
        while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < deadline) {
            AppTestSupport.pass(100);
        }
        return lastToast();
    }

    /** The text of the last toast (ToastUtils shows its text in a view of its own). */
    static String lastToast() {
        View view = ShadowToast.getLatestToast().getView();
        return view instanceof TextView ? ((TextView) view).getText().toString()
                : ((TextView) view.findViewById(android.R.id.message)).getText().toString();
    }

    /** The activity the app starts next; then the session it saves in the background is given time to land. */
    static String startedClass(long maxMillis) {
        Intent intent = AppTestSupport.nextStarted(maxMillis);
        AppTestSupport.pass(1000);
        return intent.getComponent().getClassName();
    }
}
