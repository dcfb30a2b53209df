package obtedex.com.obtedex.messages;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.session.PreferenceStore;
import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.MainActivity;
import obtedex.com.obtedex.R;
import server.Store;

/** Test helpers of the message screens: the IM login, the home's tabs, the text a screen shows. */
final class Messages implements TIMCallBack, IUIKitCallBack {
    private Messages() {
    }

    /** Nobody logged in to IM, as in a fresh process; then, with a sig, the IM login of the start. */
    static void imLogin(Store.Account account) {
        TIMManager.getInstance().logout(new Messages());
        if (account != null) {
            PreferenceStore.getInstance().saveUserSig("sig-" + account.id);
            TUIKit.login(String.valueOf(account.id), "sig-" + account.id, new Messages());
        }
        AppTestSupport.pass(100);
    }

    /** Starts the personal home and opens its messages tab, as after a login. */
    static ActivityController<MainActivity> messageTab() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        AppTestSupport.pass(300);
        tab(home.get(), 3);
        return home;
    }

    static void tab(MainActivity home, int index) {
        AppTestSupport.tap(((ViewGroup) ((ViewGroup) home.findViewById(R.id.tab)).getChildAt(0)).getChildAt(index));
        AppTestSupport.pass(500);
    }

    /** Moves time on until the condition holds; fails after 3 s of app time. */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 30 && !condition.getAsBoolean(); i++) {
            AppTestSupport.pass(100);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Clicks the view that shows a text, or its clickable parent. */
    static void click(View root, String text) {
        View view = find(root, text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        AppTestSupport.tap(view);
        AppTestSupport.pass(300);
    }

    private static View find(View view, String text) {
        View found = view instanceof TextView && text.contentEquals(((TextView) view).getText()) ? view : null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = find(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }

    /** All text a view tree shows, joined by '|', once it shows any (lists are laid out first). */
    static String text(View view) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < 30 && out.length() == 0; i++) {
            AppTestSupport.pass(i == 0 ? 0 : 100);
            collect(view, out);
        }
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onSuccess(Object data) {
    }

    @Override
    public void onError(int code, String desc) {
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
    }
}
