/*
 * Shows the chat layout and refuses to start without intent extras: initView throws
 * IllegalArgumentException when getExtras() returns null.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import app.base.BaseActivity;

/**
 * 聊天窗口
 */
public class ChatActivity extends BaseActivity {


    @Override
    public void initView() {
        if (getIntent().getExtras() == null) {
            throw new IllegalArgumentException("进入聊天窗口必须要使用Navigation传入一个chatInfo的参数.");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_chat;
    }
}
