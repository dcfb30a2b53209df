/*
 * Sets up a one-to-one chat screen on top of a ChatLayout view. initView styles the title bar, the
 * input bar and the message list, and hands the layout the ChatInfo that says who the chat is
 * with. initData attaches to an ErrorMessageViewModel scoped to the activity. The ChatInfo is read
 * from the fragment's arguments, and from the host activity's intent extras when reading the
 * arguments fails. onDestroy ends the chat on the layout.
 */
package obtedex.com.obtedex.ui.fragment;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import com.blankj.utilcode.util.ConvertUtils;

import app.base.BaseFragment;
import app.nav.ChatFragmentArgs;
import app.viewmodel.ErrorMessageViewModel;

import obtedex.com.obtedex.R;

public class ChatFragment extends BaseFragment {

    public ChatLayout mChatLayout;
    public ErrorMessageViewModel chatViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat;
    }


    @Override
    public void initView() {
        //聊天界面初始化
        mChatLayout.initDefault();
        // initDefault runs before this check, so the layout is set up even without an activity;
        // only the chat-specific setup below is skipped.
        if (getActivity() == null) {
            return;
        }
        ChatInfo chatInfo;
        // 单聊界面使用ChatFragmentArgs传值
        try {
            chatInfo = ChatFragmentArgs.fromBundle(getArguments()).getChatInfo();

        } catch (Exception e) {
            // Any exception from reading the fragment arguments lands here, and the same parsing
            // is then tried on the activity's intent extras, so a screen started with extras alone
            // still gets its ChatInfo.
            chatInfo = ChatFragmentArgs.fromBundle(getActivity().getIntent().getExtras()).getChatInfo();

        }
        //         初始化聊天页面
        mChatLayout.setChatInfo(chatInfo);
        TitleBarLayout titleBar = mChatLayout.getTitleBar();
        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.setOnLeftClickListener(v -> getActivity().onBackPressed());

        // The right-hand title icon is hidden and the input bar's send-file action is disabled.
        titleBar.getRightIcon().setVisibility(View.GONE);
        mChatLayout.getInputLayout().disableSendFileAction(true);
        MessageLayout messageLayout = mChatLayout.getMessageLayout();
        messageLayout.setBackgroundColor(Color.parseColor("#F5F5F5"));
        // The radius is set in pixels: 25dp becomes about 25 times the screen density, e.g. 75px
        // on a display with density 3.0.
        messageLayout.setAvatarRadius(ConvertUtils.dp2px(25f));
        // 时间气泡
        messageLayout.setChatTimeBubble(ContextCompat.getDrawable(getContext(),R.drawable.bg_textcir_gray2));
        messageLayout.setChatTimeFontColor(Color.BLACK);
        messageLayout.setRightBubble(ContextCompat.getDrawable(getContext(),R.drawable.bg_image_download_loading));
        messageLayout.setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {

            }

            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                messageLayout.showItemPopMenu(position - 1, messageInfo, view);
            }
        });
    }

    @Override
    public void initData() {
        //聊天数据初始化
        chatViewModel = ViewModelProviders.of(getActivity()).get(ErrorMessageViewModel.class);
        chatViewModel.errorMessage.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String error) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the chat on mChatLayout after the superclass has finished its own destroy handling.
        mChatLayout.exitChat();
    }
}
