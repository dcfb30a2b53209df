/*
 * Stand-in for Tencent IM SDK (com.tencent.imsdk:imsdk): a one-to-one conversation with its
 * messages, kept in memory by TIMManager.
 */
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    private final String peer;
    final List<TIMMessage> messages = new ArrayList<>();
    long unread;

    TIMConversation(String peer) {
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    public long getUnreadMessageNum() {
        return unread;
    }

    /** Messages oldest first. */
    public List<TIMMessage> getMessages() {
        return new ArrayList<>(messages);
    }

    public TIMMessage getLastMsg() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /** Sends a message from the logged-in user to the peer. */
    public void sendMessage(TIMMessage msg, TIMCallBack callBack) {
        TIMManager.getInstance().send(this, msg, callBack);
    }

    /** Marks every message of the conversation as read. */
    public void setReadMessage() {
        unread = 0;
        TIMManager.getInstance().refresh();
    }

    public boolean removeMessage(TIMMessage msg) {
        boolean removed = messages.remove(msg);
        TIMManager.getInstance().refresh();
        return removed;
    }
}
