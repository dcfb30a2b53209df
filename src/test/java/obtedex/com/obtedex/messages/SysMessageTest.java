/*
 * Walks the system messages reached from the messages tab, on a fresh backend with two sent
 * messages, only the second of which has a link. The tab shows an unread dot and a count of 2, and
 * the list shows both with new marks, newest first. The older one opens a detail, and the linked
 * one starts WebActivity on its URL. The backend then holds both ids as read for this account. A
 * newly built SysMessageActivity shows no marks, and restarting the home hides the dot.
 */
package obtedex.com.obtedex.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.databinding.impl.FragUserMessageBindingImpl;
import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.MainActivity;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.ui.activity.SysMessageActivity;
import obtedex.com.obtedex.ui.activity.WebActivity;
import server.BackendServer;
import server.MessageRoutes;
import server.Store;

/** System messages (messages tab): unread dot, the list, a detail, a link; reading is kept. */
@RunWith(RobolectricTestRunner.class)
public class SysMessageTest {

    @Test
    public void readingTheMessagesClearsTheirMarksAndTheUnreadDot() {
        BackendServer server = AppTestSupport.freshBackend();
        Store.Account me = AppTestSupport.signedIn(server, "13800000001");
        JSONObject notice = MessageRoutes.current().send("停电通知", "周六停电检修", "", "");
        // The link points at the test backend's own base URL, so WebActivity loads an address this
        // run serves.
        JSONObject news = MessageRoutes.current().send("新版上线", "详情见网页", "", server.baseUrl() + "news");
        ActivityController<MainActivity> home = Messages.messageTab();
        // The tab's generated binding is looked up from its root view, and the count and dot views
        // are read from its fields.
        FragUserMessageBindingImpl tab = DataBindingUtil.findBinding(home.get().findViewById(R.id.ll_messager));
        View dot = tab.mboundView8;
        Messages.waitFor(() -> dot.getVisibility() == View.VISIBLE);
        assertEquals("2条未读", tab.mboundView6.getText().toString());

        AppTestSupport.tap(home.get().findViewById(R.id.btn_action_sys_msg));
        SysMessageActivity screen = Robolectric.buildActivity(SysMessageActivity.class,
                shadowOf(home.get()).getNextStartedActivity()).setup().get();
        ViewGroup list = screen.findViewById(R.id.recyclerView);
        String shown = Messages.text(list);
        // "新版上线" before "停电通知" shows newest first; ".*" lets other row texts, such as times, sit
        // in between.
        assertTrue(shown, shown.matches(".*\\|新版上线\\|详情见网页\\|.*\\|停电通知\\|周六停电检修\\|"));
        assertEquals(2, newMarks(list));

        // Child 1 is the older notice; its detail shows the title twice, then the content.
        AppTestSupport.tap(list.getChildAt(1));
        AppTestSupport.pass(300);
        assertEquals("停电通知|停电通知|周六停电检修|", Messages.text(screen.getWindow().getDecorView()));
        screen.onBackPressed();
        AppTestSupport.pass(300);
        // Looked up again after back, because the list screen is the one now shown.
        list = screen.findViewById(R.id.recyclerView);
        AppTestSupport.tap(list.getChildAt(0));
        AppTestSupport.pass(300);
        Intent link = shadowOf(screen).getNextStartedActivity();
        WebActivity page = Robolectric.buildActivity(WebActivity.class, link).setup().get();
        assertEquals(news.getString("linkUrl"), shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals(Set.of(notice.getLong("id"), news.getLong("id")), MessageRoutes.current().read.get(me.id));

        // A new screen loads from the backend, so zero marks shows the read state was kept there
        // and not only in the old screen.
        screen = Robolectric.buildActivity(SysMessageActivity.class).setup().get();
        assertEquals(0, newMarks(screen.findViewById(R.id.recyclerView)));
        // Drives the home through stop and resume so it loads the unread state again.
        home.pause().stop().restart().start().resume();
        Messages.waitFor(() -> dot.getVisibility() == View.GONE);
    }

    /** Rows that show the new mark (the row's second image). */
    private static int newMarks(ViewGroup list) {
        Messages.text(list);
        int marks = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row's first child is a group, and its child 2 is the mark view whose visibility
            // is counted.
            ViewGroup texts = (ViewGroup) ((ViewGroup) list.getChildAt(i)).getChildAt(0);
            marks += texts.getChildAt(2).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return marks;
    }
}
