package obtedex.com.obtedex.ui.fragment;

import obtedex.com.obtedex.R;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.ViewModelProviders;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListAdapter;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;

import app.base.BaseFragment;

import app.session.MemoryCache;
import app.session.PreferenceStore;
import app.session.ResultNotifier;
import app.ui.AppHelper;
import app.databinding2.AbstractConversationBinding;
import app.viewmodel.MessageViewModel;

import obtedex.com.obtedex.data.db.UserDatabase;
import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.ui.activity.ChatActivity;
import obtedex.com.obtedex.ui.activity.SysMessageActivity;

/**
 * Conversation list screen. It registers with ResultNotifier in initView and removes itself in
 * onStop, and update() reacts to the results it receives.
 */
public class UserMessageFragment extends BaseFragment implements Observer {
    public ConversationLayout mConversationLayout;
    public QMUIEmptyView mEmptyView;
    public ObservableBoolean hasUnread = new ObservableBoolean();
    public ConversationListAdapter conversationAdapter;

    public MessageViewModel conversationViewModel;

    public static UserMessageFragment newInstance() {
        return new UserMessageFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_user_message;
    }

    @Override
    public void initView() {
        // Registered before the login check, so a result published while the IM login is running
        // still reaches update().
        ResultNotifier.getInstance().addObserver(this);
        mConversationLayout.getTitleBar().setVisibility(View.GONE);

        // Not logged in: the empty view shows a message and login starts. On success, loginIm
        // calls initView again, and that call takes the logged-in branch below.
        if (!AppHelper.isLoggedIn()) {
            mEmptyView.show(getString(R.string.im_no_conversation), getString(R.string.login_im_tip));
            loginIm();
        } else {
            mEmptyView.hide();
            mConversationLayout.initDefault();
            ConversationListLayout conversationList = mConversationLayout.getConversationList();
            // The item count is taken once here. The name callback walks only this many items,
            // even if names arrive after the list has changed.
            int itemCount = conversationList.getAdapter().getItemCount();

            // Replace conversation titles with the names loaded for their ids
            conversationViewModel.getNameMap().observe(this, new androidx.lifecycle.Observer<MessageViewModel.UserNameMap>() {
                @Override
                public void onChanged(MessageViewModel.UserNameMap userNameMap) {
                    HashMap<Long, String> names = userNameMap.getNames();
                    // No names loaded yet, so the titles from the conversation list are kept.
                    if (names == null) {
                        return;
                    }

                    for (int i = 0; i < itemCount; i++) {
                        ConversationInfo item = conversationList.getAdapter().getItem(i);
                        // The map is keyed by Long, so the id is looked up as a Long. A title
                        // changes only when a name exists for that id.
                        String s = names.get(Long.valueOf(item.getId()));
                        if (s != null) {
                            item.setTitle(s);
                        }
                    }

                    conversationList.getAdapter().notifyDataSetChanged();
                }
            });
            // Requests the names that the observer above applies. The observer is attached first,
            // so the names are applied when they arrive.
            queryUnreadStatus();
            conversationList.setItemAvatarRadius(ConvertUtils.dp2px(25.0F));

            conversationList.setOnItemClickListener((view, position, info) -> {
                openChat(info);
            });

            conversationList.setOnItemLongClickListener(this::showConversationMenu);

            // conversationAdapter is assigned only in this logged-in branch. Until then,
            // updateEmptyView and onReadAll do nothing.
            conversationAdapter = conversationList.getAdapter();
            updateEmptyView();

            // 未读消息数
            int unRead = 0;
            // Sums unread across all conversations, e.g. 2 + 0 + 3 gives 5 for the view model.
            for (int i = 0; i < conversationAdapter.getItemCount(); i++) {
                unRead += conversationAdapter.getItem(i).getUnRead();
            }
            conversationAdapter.notifyDataSetChanged();
            conversationViewModel.setUnreadCount(unRead);
        }
    }

    @Override
    public void initViewModel() {
        conversationViewModel = ViewModelProviders.of(getActivity()).get(MessageViewModel.class);

        // hasUnread is true only for a count above 0. A null count changes nothing.
        conversationViewModel.sysMessageCount.observe(getActivity(), integer -> {
            if (integer != null) {
                hasUnread.set(integer > 0);
                updateEmptyView();
            }
        });
    }

    /**
     * Shows the "no conversations" text when the list is empty and hides the empty view otherwise.
     * It does nothing before the adapter exists.
     */
    public final void updateEmptyView() {
        if (conversationAdapter == null) {
            return;
        }

        if (conversationAdapter.getItemCount() == 0) {
            mEmptyView.show(getString(R.string.no_data), (String) null);
        } else {
            mEmptyView.hide();
        }
    }

    /**
     * Clears the action button and shows the logging-in detail before each attempt.
     */
    public final void loginIm() {
        mEmptyView.setButton((String) null, (View.OnClickListener) null);
        mEmptyView.setDetailText(getString(R.string.login_im_tip));

        // No cached user: the stored user is loaded, cached, and loginIm runs again. With a user
        // cached, that call takes the TUIKit branch.
        if (MemoryCache.getUser() == null) {
            // Load the stored user first, then try again
            UserDatabase.getInstance(getContext()).getUserDao().getUserLiveData().observe(this, user -> {
                MemoryCache.setUser(user);
                loginIm();
            });
        } else {
            // Logs in with the user id as a string and the stored user sig.
            TUIKit.login(String.valueOf(MemoryCache.getUser().getId()), PreferenceStore.getInstance().getUserSig(), new IUIKitCallBack() {
                @Override
                public void onError(String module, int crrCode, String errMsg) {
                    LogUtils.e("Login IM failed.  module = " + module + ", crrCode = " + crrCode + ", errMsg = " + errMsg);
                    // Shows the error code and message, with a retry button that calls loginIm
                    // again.
                    mEmptyView.setDetailText(getString(R.string.login_im_failed) + "\ncode = " + crrCode + ", msg = " + errMsg);
                    mEmptyView.setButton(getString(R.string.re_login), v -> retryLogin(UserMessageFragment.this));
                }

                @Override
                public void onSuccess(Object data) {
                    initView();
                }
            });
        }
    }

    /**
     * Static entry point used from the login callback to start another attempt.
     */
    public static void retryLogin(UserMessageFragment fragment) {
        fragment.loginIm();
    }

    /**
     * Static entry point used from the menu listener after a delete.
     */
    public static void refreshEmptyState(UserMessageFragment fragment) {
        fragment.updateEmptyView();
    }


    /**
     * Joins the conversation ids with commas, e.g. 12, 34, 56 gives "12,34,56". The trailing comma
     * is stripped only when there is at least one item.
     */
    public final void queryUnreadStatus() {
        ConversationListLayout conversationList = mConversationLayout.getConversationList();
        if (conversationList == null) {
            return;
        }
        if (conversationList.getAdapter() == null) {
            return;
        }
        int itemCount = conversationList.getAdapter().getItemCount();
        String userIds = "";

        for (int i = 0; i < itemCount; ++i) {
            ConversationInfo item = conversationList.getAdapter().getItem(i);
            userIds = userIds + item.getId() + ",";
        }

        if (itemCount != 0) {
            userIds = userIds.substring(0, userIds.length() - 1);
        }

        conversationViewModel.loadUserNames(userIds);
    }

    public void onClickSysMsg() {
        ActivityUtils.startActivity(SysMessageActivity.class);
    }

    /**
     * Clears the unread counters held by the adapter items and sets the view model count to 0.
     */
    public void onReadAll() {
        if (conversationAdapter == null) {
            return;
        }
        for (int i = 0; i < conversationAdapter.getItemCount(); ++i) {
            ConversationInfo item = conversationAdapter.getItem(i);
            item.setUnRead(0);
        }
        conversationAdapter.notifyDataSetChanged();
        conversationViewModel.setUnreadCount(0);
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        AbstractConversationBinding conversationBinding = ((AbstractConversationBinding) binding);
        conversationBinding.setViewModel(conversationViewModel);
        // The layout's empty flag follows hasUnread, which the system message count sets.
        conversationBinding.setShowEmpty(hasUnread);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the system message count and the conversation names.
        conversationViewModel.loadSysMessageCount();
        queryUnreadStatus();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removed here. initView registers again whenever it runs.
        ResultNotifier.getInstance().deleteObserver(this);
    }

    @Override
    public void update(Observable o, Object arg) {
        // A null argument is ignored, and so is a success when already logged in. A success while
        // logged out rebuilds the view.
        if (arg == null) {
            return;
        }

        Result loginResult = (Result) arg;
        if (loginResult.isSuccess()) {
            if (AppHelper.isLoggedIn()) {
                return;
            }
            initView();
        } else {
            // A failure shows the message with a retry button that calls loginIm.
            mEmptyView.setDetailText(getString(R.string.login_im_failed) + "\n" + loginResult.getMsg());
            mEmptyView.setButton(getString(R.string.re_login), v -> loginIm());
        }
    }

    /**
     * Menu item 0 shows the unpin or pin label depending on isTop, and item 1 deletes.
     */
    public final void showConversationMenu(View view, int position, ConversationInfo conversationInfo) {
        String[] menus = new String[2];
        menus[0] = getString(conversationInfo.isTop() ? R.string.cancel_top : R.string.txt_top);
        menus[1] = getString(R.string.delete);

        QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(getActivity());
        builder.addItems(menus, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    mConversationLayout.setConversationTop(position, conversationInfo);
                } else if (which == 1) {
                    mConversationLayout.deleteConversation(position, conversationInfo);
                    // A delete may leave the list empty, so the empty view is re-evaluated.
                    refreshEmptyState(UserMessageFragment.this);
                }

                dialog.dismiss();
            }
        });

        builder
                .create()
                .show();
    }

    /**
     * Opens the chat with the conversation title and id, passed under the "chatInfo" extra.
     */
    public final void openChat(ConversationInfo info) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setChatName(info.getTitle());
        chatInfo.setId(info.getId());

        Intent intent = new Intent(getContext(), ChatActivity.class);

        Bundle bundle = new Bundle();
        bundle.putSerializable("chatInfo", chatInfo);
        intent.putExtras(bundle);

        ActivityUtils.startActivity(intent);
    }
}
