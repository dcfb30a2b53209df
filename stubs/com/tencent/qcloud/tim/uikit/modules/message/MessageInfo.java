/*
 * Stand-in for Tencent TIM UIKit (TUIKit 4.x, not served): one message as a chat shows it.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

public class MessageInfo {
    private final TIMMessage timMessage;

    public MessageInfo(TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public TIMMessage getTIMMessage() {
        return timMessage;
    }

    public boolean isSelf() {
        return timMessage.isSelf();
    }

    public String getFromUser() {
        return timMessage.getSender();
    }

    /** Seconds since the epoch. */
    public long getMsgTime() {
        return timMessage.timestamp();
    }

    /** The text of a text message. */
    public Object getExtra() {
        TIMElem elem = timMessage.getElement(0);
        return elem.getType() == TIMElemType.Text ? ((TIMTextElem) elem).getText() : "";
    }
}
