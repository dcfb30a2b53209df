/*
 * Stand-in for Tencent TIM UIKit (TUIKit 4.x, not served): builds the conversation rows from the
 * IM SDK's conversations, with the titles chats were opened with and the pinned ones first.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ConversationManagerKit {
    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();
    private final Map<String, String> titles = new HashMap<>();
    /**
     * Pinned ids are held only in this in-memory set, so they are lost when the process ends,
     * unlike TUIKit, which keeps its pinned list in shared preferences.
     */
    private final Set<String> topIds = new HashSet<>();

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    public void setTitle(String id, String title) {
        titles.put(id, title);
    }

    public List<ConversationInfo> loadConversations() {
        List<ConversationInfo> top = new ArrayList<>();
        List<ConversationInfo> rest = new ArrayList<>();
        for (TIMConversation conversation : TIMManager.getInstance().getConversationList()) {
            if (conversation.getLastMsg() == null) {
                continue;
            }
            ConversationInfo info = new ConversationInfo();
            String id = conversation.getPeer();
            info.setId(id);
            info.setTitle(titles.containsKey(id) ? titles.get(id) : id);
            info.setUnRead((int) conversation.getUnreadMessageNum());
            info.setTop(topIds.contains(id));
            info.setLastMessage(String.valueOf(new MessageInfo(conversation.getLastMsg()).getExtra()));
            (info.isTop() ? top : rest).add(info);
        }
        top.addAll(rest);
        return top;
    }

    public void setConversationTop(String id, boolean isTop) {
        if (isTop) {
            topIds.add(id);
        } else {
            topIds.remove(id);
        }
    }

    public void deleteConversation(String id) {
        topIds.remove(id);
        TIMManager.getInstance().deleteConversation(id);
    }
}
