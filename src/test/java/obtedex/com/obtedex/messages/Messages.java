package obtedex.com.obtedex.messages;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.session.PreferenceStore;

import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.MainActivity;
import obtedex.com.obtedex.R;
import server.Store;

/** Test helpers of the message screens: the messages tab, the text a screen shows. */
final class Messages {
    private Messages() {
    }

    /** The IM login of the start, with the sig a login saved. */
    static void imLogin(Store.Account account) {
        imLogout();
        PreferenceStore.getInstance().saveUserSig("sig-" + account.id);
        TUIKit.login(String.valueOf(account.id), "sig-" + account.id, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                throw new AssertionError(errMsg);
            }
        });
        AppTestSupport.pass(100);
    }

    /** Nobody logged in to IM, as in a fresh process (earlier tests' chats are gone). */
    static void imLogout() {
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
        AppTestSupport.pass(50);
    }

    /** Moves time on until the view shows something. */
    static String waitForText(View view) {
        for (int i = 0; i < 50 && text(view).isEmpty(); i++) {
            AppTestSupport.pass(100);
        }
        return text(view);
    }

    /** Starts the personal home and opens its messages tab (tab 3), as after a login. */
    static ActivityController<MainActivity> messageTab() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        AppTestSupport.pass(300);
        ((ViewGroup) ((ViewGroup) home.get().findViewById(R.id.tab)).getChildAt(0)).getChildAt(3).performClick();
        AppTestSupport.pass(500);
        return home;
    }

    /** Clicks the view that shows a text (or its clickable parent). */
    static void click(View root, String text) {
        View view = find(root, text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppTestSupport.pass(300);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** All text a view tree shows, joined by '|'; lists are laid out first so their rows exist. */
    static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1000, 3000);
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
