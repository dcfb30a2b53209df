/*
 * Stand-in for Tencent TIM UIKit (TUIKit 4.x, not served): a one-to-one chat (title bar,
 * messages, input) on the in-memory IM SDK stand-in. Opening a chat marks it read; a sent text
 * shows in the chat and in the conversation list.
 */
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class ChatLayout extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private TIMConversation conversation;
    private final IMEventListener refreshListener = new IMEventListener() {
        @Override
        public void onRefreshConversation(List<TIMConversation> conversations) {
            if (conversation != null && conversation.getUnreadMessageNum() > 0) {
                conversation.setReadMessage();
            }
            loadMessages();
        }
    };

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        messageLayout = new MessageLayout(context);
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        inputLayout = new InputLayout(context);
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void initDefault() {
        inputLayout.setOnSendListener(this::sendMessage);
        messageLayout.setOnDeleteListener(info -> conversation.removeMessage(info.getTIMMessage()));
        TUIKit.addIMEventListener(refreshListener);
    }

    public void setChatInfo(ChatInfo chatInfo) {
        titleBar.setTitle(chatInfo.getChatName());
        if (chatInfo.getChatName() != null) {
            ConversationManagerKit.getInstance().setTitle(chatInfo.getId(), chatInfo.getChatName());
        }
        conversation = TIMManager.getInstance().getConversation(chatInfo.getId());
        conversation.setReadMessage();
        loadMessages();
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public void exitChat() {
        TUIKit.removeIMEventListener(refreshListener);
        conversation = null;
    }

    private void sendMessage(String text) {
        if (conversation == null) {
            return;
        }
        TIMMessage msg = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        msg.addElement(elem);
        conversation.sendMessage(msg, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                Toast.makeText(getContext(), "发送失败 code = " + code + ", desc = " + desc, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    private void loadMessages() {
        if (conversation == null) {
            return;
        }
        List<MessageInfo> list = new ArrayList<>();
        for (TIMMessage msg : conversation.getMessages()) {
            list.add(new MessageInfo(msg));
        }
        messageLayout.setMessages(list);
    }
}
