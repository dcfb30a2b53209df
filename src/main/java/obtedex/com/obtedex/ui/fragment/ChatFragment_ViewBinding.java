/*
 * Looks up R.id.layout_chat in the inflated view and stores it in ChatFragment.mChatLayout,
 * throwing if that view is missing or is not a ChatLayout.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

import obtedex.com.obtedex.R;

public class ChatFragment_ViewBinding implements Unbinder {
  public ChatFragment_ViewBinding(ChatFragment target, View source) {
    target.mChatLayout = Utils.findRequiredViewAsType(source, R.id.layout_chat, "field 'mChatLayout'", ChatLayout.class);
  }

  @Override
  public void unbind() {
  }
}
