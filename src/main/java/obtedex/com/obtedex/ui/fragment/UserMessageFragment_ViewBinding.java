/*
 * Binds a UserMessageFragment to its inflated view. The constructor looks up the conversation
 * layout and the empty view by id and stores them in the fragment's fields, then makes two buttons
 * call the fragment's handlers. Each lookup throws if its id is missing from source. The typed
 * lookups also throw if the view has another class, so a layout mismatch fails at bind time.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

import obtedex.com.obtedex.R;

public class UserMessageFragment_ViewBinding implements Unbinder {

    public UserMessageFragment_ViewBinding(final UserMessageFragment target, View source) {
        target.mConversationLayout = Utils.findRequiredViewAsType(source, R.id.ll_messager, "field 'mConversationLayout'", ConversationLayout.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", QMUIEmptyView.class);

        // The button itself is not stored; only its click is forwarded, and the debouncing
        // listener drops quick repeat taps.
        Utils.findRequiredView(source, R.id.btn_action_sys_msg, "method 'onClickSysMsg'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClickSysMsg();
                    }
                });
        Utils.findRequiredView(source, R.id.tv_clear_unread, "method 'onReadAll'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onReadAll();
                    }
                });
    }

    @Override
    public void unbind() {
    }
}
