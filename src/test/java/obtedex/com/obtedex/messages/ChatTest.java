/*
 * Runs Robolectric scenarios of one-to-one chat, each on a fresh backend with an account signed in
 * and an IM login done through Messages.imLogin. Screens are read with Messages.text, which joins
 * every visible TextView with '|'. Assertions therefore compare whole flattened strings in view
 * order, and the bottom bar's unread badge shows up as an extra "1|" after its tab title.
 * sendInStartedChat builds the ChatActivity that a tap only recorded, sends a text in it and
 * returns its layout. The conversation state is then checked on the home's list.
 */
package obtedex.com.obtedex.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.session.PreferenceStore;
import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.MainActivity;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.ui.activity.ChatActivity;
import server.BackendServer;
import server.Store;

/** Chat one to one (messages tab): list with names and unread badge, the chat, delete. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Test
    public void aMessageThatCameInIsAnsweredThenItsConversationDeleted() {
        BackendServer server = AppTestSupport.freshBackend();
        Store.Account me = AppTestSupport.signedIn(server, "13800000001");
        Store.Account peer = server.store.addAccount("13800000002", "x");
        peer.profile.put("realName", "李四");
        Messages.imLogin(me);
        // Injects an incoming message from the peer's id before the home starts, so the first load
        // of the list and of the badge includes it.
        TIMManager.getInstance().deliverMessage(String.valueOf(peer.id), peer.phone, "明天开工");

        MainActivity home = Messages.messageTab().get();
        ConversationLayout conversations = home.findViewById(R.id.ll_messager);
        assertEquals("首页|任务|发布|消息|1|我的|", Messages.text(home.findViewById(R.id.tab)));
        Messages.waitFor(() -> Messages.text(conversations).contains("李四"));
        // Row fields in order: avatar initial, name, last text, unread count.
        assertEquals("李|李四|明天开工|1|", Messages.text(conversations));

        // Tapping the row records a ChatActivity start, which sendInStartedChat then picks up.
        AppTestSupport.tap(conversations.getConversationList().getChildAt(0));
        String shown = Messages.text(sendInStartedChat(home, "好的"));
        // The chat starts with a back "<" and the peer's name, and its history shows the incoming
        // text right before the reply.
        assertTrue(shown, shown.startsWith("<|李四|") && shown.contains("|明天开工|好的|"));
        // The last text is now the reply and the unread field is empty, which leaves "||".
        assertEquals("李|李四|好的||", Messages.text(conversations));
        assertEquals("首页|任务|发布|消息|我的|", Messages.text(home.findViewById(R.id.tab)));

        AppTestSupport.longTap(conversations.getConversationList().getChildAt(0));
        Messages.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "置顶");
        // A second long tap after pinning must offer unpin instead of pin, which shows the pin
        // took effect.
        AppTestSupport.longTap(conversations.getConversationList().getChildAt(0));
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("取消置顶|删除|", Messages.text(menu));
        Messages.click(menu, "删除");
        // Once the only conversation is deleted, the list shows no text at all and the empty view
        // appears.
        assertEquals("", Messages.text(conversations));
        View empty = ((View) conversations.getParent()).findViewById(R.id.empty_view);
        assertEquals("暂无数据|", Messages.text(empty));
    }

    @Test
    public void aFailedImLoginOffersARetry() {
        BackendServer server = AppTestSupport.freshBackend();
        Store.Account me = AppTestSupport.signedIn(server, "13800000001");
        // With null, imLogin only logs out, so the tab starts without an IM login and shows the
        // failure text with a retry.
        Messages.imLogin(null);
        MainActivity home = Messages.messageTab().get();
        View empty = ((View) home.findViewById(R.id.ll_messager).getParent()).findViewById(R.id.empty_view);
        assertTrue(Messages.text(empty), Messages.text(empty).contains("消息服务登录失败"));

        // The retry uses the saved signature, so it is saved first, in the same "sig-" + id form
        // that imLogin uses.
        PreferenceStore.getInstance().saveUserSig("sig-" + me.id);
        Messages.click(empty, "重新登录");
        assertEquals(String.valueOf(me.id), TIMManager.getInstance().getLoginUser());
        assertEquals("暂无数据|", Messages.text(empty));
    }

    @Test
    public void customerServiceFromMineKeepsItsName() {
        BackendServer server = AppTestSupport.freshBackend();
        Messages.imLogin(AppTestSupport.signedIn(server, "13800000001"));
        MainActivity home = Messages.messageTab().get();
        // Index 4 is the Mine tab, where the customer service row lives; index 3 goes back to
        // messages.
        Messages.tab(home, 4);
        AppTestSupport.tap(home.findViewById(R.id.service));
        assertTrue(Messages.text(sendInStartedChat(home, "发票怎么开")).startsWith("<|在线客服|"));
        Messages.tab(home, 3);
        // The conversation keeps the service's name, not an id, with the sent text and an empty
        // unread field.
        assertEquals("在|在线客服|发票怎么开||", Messages.text(home.findViewById(R.id.ll_messager)));
    }

    /** Opens the chat the home started and sends a text in it. */
    private static ChatLayout sendInStartedChat(MainActivity home, String text) {
        // getNextStartedActivity consumes the recorded intent, so each call handles the next chat
        // that was started.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ChatLayout chatLayout = chat.findViewById(R.id.layout_chat);
        AppTestSupport.type(chatLayout.getInputLayout().getInputText(), text);
        AppTestSupport.tap(chatLayout.getInputLayout().getSendButton());
        // Gives the send time to finish and the conversation list time to refresh before callers
        // read them.
        AppTestSupport.pass(300);
        return chatLayout;
    }
}
