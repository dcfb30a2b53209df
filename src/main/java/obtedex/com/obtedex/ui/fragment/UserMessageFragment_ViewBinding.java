package obtedex.com.obtedex.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

import c.b.b_2;
import c.b.c_2;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

import obtedex.com.obtedex.R;

public class UserMessageFragment_ViewBinding implements Unbinder {

    public UserMessageFragment_ViewBinding(final UserMessageFragment target, View source) {
        // Binds the conversation layout and the empty view by id.
        target.mConversationLayout = c_2.b(source, R.id.ll_messager, "field 'mConversationLayout'", ConversationLayout.class);
        target.mEmptyView = c_2.b(source, R.id.empty_view, "field 'mEmptyView'", QMUIEmptyView.class);

        // The system-message button calls onClickSysMsg, and the clear-unread text calls
        // onReadAll.
        c_2.a(source, R.id.btn_action_sys_msg, "method 'onClickSysMsg'")
                .setOnClickListener(new b_2() {
                    @Override
                    public void a(View p0) {
                        target.onClickSysMsg();
                    }
                });
        c_2.a(source, R.id.tv_clear_unread, "method 'onReadAll'")
                .setOnClickListener(new b_2() {
                    @Override
                    public void a(View p0) {
                        target.onReadAll();
                    }
                });
    }

}
