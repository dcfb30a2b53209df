/*
 * Stand-in for Tencent TIM UIKit (TUIKit 4.x, not served): text box and send button of a chat
 * (text messages only).
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class InputLayout extends LinearLayout {
    private final EditText textInput;
    private final Button sendButton;
    private boolean sendFileDisabled;
    private OnSendListener onSendListener;

    public interface OnSendListener {
        void onSend(String text);
    }

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        textInput = new EditText(context);
        textInput.setHint("输入消息");
        addView(textInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        sendButton = new Button(context);
        sendButton.setText("发送");
        addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        sendButton.setOnClickListener(v -> {
            String text = textInput.getText().toString().trim();
            if (text.isEmpty() || onSendListener == null) {
                return;
            }
            textInput.setText("");
            onSendListener.onSend(text);
        });
    }

    /**
     * This stub only records the flag, because this layout has no file action to hide; TUIKit's
     * InputLayout removes the send-file entry from its more-actions panel.
     */
    public void disableSendFileAction(boolean disable) {
        sendFileDisabled = disable;
    }

    public boolean isSendFileDisabled() {
        return sendFileDisabled;
    }

    public EditText getInputText() {
        return textInput;
    }

    public Button getSendButton() {
        return sendButton;
    }

    public void setOnSendListener(OnSendListener listener) {
        onSendListener = listener;
    }
}
