package obtedex.com.obtedex.profile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import com.lzy.imagepicker.ui.ImageGridActivity;

import app.session.MemoryCache;
import app.session.UserSession;
import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.data.db.UserDatabase;
import server.BackendServer;
import server.Store;

/** Helpers of the profile tests: the page a navigation host shows, a tap, the texts a view shows. */
final class ProfileScreens {
    private ProfileScreens() {
    }

    /** A signed-in account whose user row is also in Room, as a login leaves it (each test has its own files). */
    static Store.Account signedIn(BackendServer server, String phone) {
        Store.Account account = AppTestSupport.signedIn(server, phone);
        UserDatabase.instance = null;
        UserSession.getInstance().saveUser(RuntimeEnvironment.getApplication(), MemoryCache.getUser());
        AppTestSupport.pass(300);
        return account;
    }

    /** Lets time pass until the condition holds (the backend answers on its own threads), at most 200 rounds. */
    static void until(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            AppTestSupport.pass(50);
        }
    }

    static Fragment shown(FragmentActivity activity, int hostId) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(hostId);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** A small picture in the app's Pictures folder, where the image picker finds it. */
    static File picture(Activity activity, String name) throws IOException {
        File picture = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return picture;
    }

    /** Taps a view as a user does (ButterKnife lets one tap through per frame). */
    static void tap(View root, int id) {
        AppTestSupport.tap(root.findViewById(id));
        AppTestSupport.pass(300);
    }

    /**
     * The picker the host just opened: the user taps its first image (and "done" when it picks
     * several); its answer goes back to the host.
     */
    static void pickFirstImage(Activity host) {
        ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        ImageGridActivity picker = Robolectric.buildActivity(ImageGridActivity.class, pick.intent).setup().get();
        View root = picker.getWindow().getDecorView();
        GridView grid = find(root, GridView.class, null);
        // the thumbnails load in the background: the user waits until the first one shows
        until(() -> ((ImageView) ((ViewGroup) grid.getChildAt(0)).getChildAt(0)).getDrawable() != null);
        AppTestSupport.tapItem(grid, 0);
        if (!picker.isFinishing()) {
            AppTestSupport.tap(find(root, Button.class, null));
        }
        shadowOf(host).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppTestSupport.pass(100);
    }

    /** The text of the latest toast, also of one showing its own view (utilcode's ToastUtils). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return find(toast.getView(), TextView.class, null).getText().toString();
    }

    /** The first view of a type under root (with the given text, when one is given). */
    static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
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
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
