package obtedex.com.obtedex.wallet;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import java.io.IOException;

import org.robolectric.RuntimeEnvironment;

import app.session.MemoryCache;
import app.session.UserSession;
import obtedex.com.obtedex.AppTestSupport;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import server.BackendServer;
import server.Store;

/** Wallet test helpers: the screen a nav host shows, the text a view shows, another client's call. */
final class WalletTestSupport {
    private WalletTestSupport() {
    }

    /** Keeps the account's user record on the device, as the login does (also in the memory cache). */
    static void saveUser(Store.Account account) {
        AppTestSupport.cacheUser(account);
        UserSession.getInstance().saveUser(RuntimeEnvironment.getApplication(), MemoryCache.getUser());
        AppTestSupport.pass(200);
    }

    /** Moves time on until the condition holds (the backend answers on its own threads), at most 10 s of app time. */
    static void until(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            AppTestSupport.pass(50);
        }
    }

    static Fragment shown(FragmentActivity activity, int hostId) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(hostId);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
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

    /** Clicks the view showing exactly this text (or its nearest clickable parent). */
    static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + " in " + text(root));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        AppTestSupport.tap(view);
    }

    /** The first view of a type in a view tree. */
    static View first(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list once the backend's answer has filled it with this many rows and they are drawn. */
    static androidx.recyclerview.widget.RecyclerView rows(androidx.recyclerview.widget.RecyclerView list, int count) {
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() == count);
        return list;
    }

    /** The latest dialog's views once it shows the view with this id. */
    static View dialogWith(int id) {
        until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && dialog().findViewById(id) != null);
        return dialog();
    }

    /** The latest dialog's views. */
    static View dialog() {
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** A form call to the backend as another client of the account would make it (pairs of name, value). */
    static String post(BackendServer server, Store.Account account, String path, String... form) throws IOException {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        Request request = new Request.Builder().url(server.baseUrl() + path.substring(1))
                .header("token", account == null ? "" : account.token).post(body.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }
}
