/*
 * Stand-in for Tencent IM SDK (com.tencent.imsdk:imsdk), whose TIMManager needs its native
 * library: keeps the login and the one-to-one conversations in memory. Callbacks run on the main
 * thread, as the SDK's do.
 */
package com.tencent.imsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();
    private TIMSdkConfig sdkConfig;
    private String loginUser;
    private final Map<String, TIMConversation> conversations = new LinkedHashMap<>();
    private final List<TIMMessageListener> messageListeners = new ArrayList<>();
    private TIMRefreshListener refreshListener;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /**
     * Always returns true and only keeps the config, whereas the SDK's init sets up its native
     * core and can report failure.
     */
    public boolean init(Context context, TIMSdkConfig config) {
        sdkConfig = config;
        return true;
    }

    public boolean isInited() {
        return sdkConfig != null;
    }

    public void login(String identifier, String userSig, TIMCallBack callBack) {
        Handler main = new Handler(Looper.getMainLooper());
        if (sdkConfig == null) {
            main.post(() -> callBack.onError(6017, "sdk not initialized"));
            return;
        }
        if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(userSig)) {
            main.post(() -> callBack.onError(6017, "invalid identifier or userSig"));
            return;
        }
        if (!identifier.equals(loginUser)) {
            conversations.clear();
            TIMFriendshipManager.getInstance().clear();
        }
        loginUser = identifier;
        main.post(callBack::onSuccess);
    }

    public void logout(TIMCallBack callBack) {
        loginUser = null;
        conversations.clear();
        TIMFriendshipManager.getInstance().clear();
        new Handler(Looper.getMainLooper()).post(callBack::onSuccess);
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void addMessageListener(TIMMessageListener listener) {
        messageListeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        messageListeners.remove(listener);
    }

    public void setRefreshListener(TIMRefreshListener listener) {
        refreshListener = listener;
    }

    /** Conversations, most recent message first. */
    public List<TIMConversation> getConversationList() {
        List<TIMConversation> list = new ArrayList<>(conversations.values());
        Collections.sort(list, (a, b) -> Long.compare(lastTime(b), lastTime(a)));
        return list;
    }

    /** The conversation with peer, made when there is none yet. */
    public TIMConversation getConversation(String peer) {
        // The SDK's getConversation also takes a conversation type, while here every conversation
        // is one-to-one and keyed by peer alone.
        TIMConversation conversation = conversations.get(peer);
        if (conversation == null) {
            conversation = new TIMConversation(peer);
            conversations.put(peer, conversation);
        }
        return conversation;
    }

    public boolean deleteConversation(String peer) {
        boolean removed = conversations.remove(peer) != null;
        refresh();
        return removed;
    }

    /**
     * A message from peer to the logged-in user arrives, as the IM server delivers one: it is
     * stored unread and the message listeners are told. Returns false with nobody logged in.
     */
    public boolean deliverMessage(String peer, String senderNickname, String text) {
        // The SDK has no such call, since its messages arrive from the IM server and not from the
        // app.
        if (loginUser == null) {
            return false;
        }
        TIMMessage msg = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        msg.addElement(elem);
        msg.sender = peer;
        msg.senderNickname = senderNickname;
        TIMConversation conversation = getConversation(peer);
        msg.conversation = conversation;
        conversation.messages.add(msg);
        conversation.unread++;
        List<TIMMessage> msgs = Collections.singletonList(msg);
        for (TIMMessageListener listener : new ArrayList<>(messageListeners)) {
            listener.onNewMessages(msgs);
        }
        refresh();
        return true;
    }

    void send(TIMConversation conversation, TIMMessage msg, TIMCallBack callBack) {
        Handler main = new Handler(Looper.getMainLooper());
        if (loginUser == null) {
            main.post(() -> callBack.onError(6014, "not logged in"));
            return;
        }
        msg.sender = loginUser;
        Object nick = TIMFriendshipManager.getInstance().getSelfProfileValue("Tag_Profile_IM_Nick");
        msg.senderNickname = nick == null ? loginUser : String.valueOf(nick);
        msg.self = true;
        msg.conversation = conversation;
        conversation.messages.add(msg);
        refresh();
        main.post(callBack::onSuccess);
    }

    void refresh() {
        if (refreshListener != null) {
            refreshListener.onRefreshConversation(getConversationList());
        }
    }

    private static long lastTime(TIMConversation conversation) {
        TIMMessage last = conversation.getLastMsg();
        return last == null ? 0 : last.timestamp();
    }
}
