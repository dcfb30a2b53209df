/*
 * Stand-in for Tencent TIM UIKit (TUIKit 4.x, not served): the messages of a chat, oldest first,
 * own messages on the right. Adapter position 0 is an empty header row, as in TUIKit, so message
 * i sits at position i + 1. A time label shows above a message sent 5 minutes or more after the
 * one before.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MessageLayout extends RecyclerView {
    private final List<MessageInfo> messages = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();
    private int avatarRadius;
    private Drawable chatTimeBubble;
    private int chatTimeFontColor = Color.GRAY;
    private Drawable rightBubble;
    private OnItemClickListener onItemClickListener;
    private OnDeleteListener onDeleteListener;

    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }

    public interface OnDeleteListener {
        void onDelete(MessageInfo messageInfo);
    }

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    public void setMessages(List<MessageInfo> list) {
        messages.clear();
        messages.addAll(list);
        adapter.notifyDataSetChanged();
        scrollToPosition(adapter.getItemCount() - 1);
    }

    public void setAvatarRadius(int radius) {
        avatarRadius = radius;
        adapter.notifyDataSetChanged();
    }

    public void setChatTimeBubble(Drawable bubble) {
        chatTimeBubble = bubble;
        adapter.notifyDataSetChanged();
    }

    public void setChatTimeFontColor(int color) {
        chatTimeFontColor = color;
        adapter.notifyDataSetChanged();
    }

    public void setRightBubble(Drawable bubble) {
        rightBubble = bubble;
        adapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        onDeleteListener = listener;
    }

    /** Copy and delete actions for the message at index (message order, not adapter position). */
    public void showItemPopMenu(int index, MessageInfo messageInfo, View view) {
        // Every message gets both actions here, and copy takes String.valueOf(getExtra()) whatever
        // the message type; TUIKit offers copy only for text messages and adds a recall action for
        // the user's own messages.
        PopupMenu menu = new PopupMenu(getContext(), view);
        menu.getMenu().add(0, 0, 0, "复制");
        menu.getMenu().add(0, 1, 1, "删除");
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 0) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("message", String.valueOf(messageInfo.getExtra())));
            } else if (onDeleteListener != null) {
                onDeleteListener.onDelete(messages.get(index));
            }
            return true;
        });
        menu.show();
    }

    private class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.Holder> {

        @Override
        public int getItemCount() {
            return messages.size() + 1;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(new LinearLayout(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            if (position == 0) {
                holder.time.setVisibility(GONE);
                holder.row.setVisibility(GONE);
                return;
            }
            holder.row.setVisibility(VISIBLE);
            MessageInfo info = messages.get(position - 1);
            long previous = position > 1 ? messages.get(position - 2).getMsgTime() : 0;
            if (info.getMsgTime() - previous >= 300) {
                holder.time.setVisibility(VISIBLE);
                holder.time.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(info.getMsgTime() * 1000)));
                holder.time.setTextColor(chatTimeFontColor);
                holder.time.setBackground(chatTimeBubble);
            } else {
                holder.time.setVisibility(GONE);
            }
            holder.content.setText(String.valueOf(info.getExtra()));
            // Received messages always get no bubble here, since this stub has no left-bubble
            // setting; TUIKit draws them on a left bubble that setLeftBubble can change.
            holder.content.setBackground(info.isSelf() ? rightBubble : null);
            String from = info.getFromUser();
            holder.avatar.setText(from == null || from.isEmpty() ? "" : from.substring(0, 1));
            ((GradientDrawable) holder.avatar.getBackground()).setCornerRadius(avatarRadius);
            holder.row.removeAllViews();
            holder.row.setGravity(info.isSelf() ? Gravity.END : Gravity.START);
            if (info.isSelf()) {
                holder.row.addView(holder.content);
                holder.row.addView(holder.avatar, holder.avatarParams);
            } else {
                holder.row.addView(holder.avatar, holder.avatarParams);
                holder.row.addView(holder.content);
            }
            holder.avatar.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onUserIconClick(v, holder.getAdapterPosition(), info);
                }
            });
            holder.content.setOnLongClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageLongClick(v, holder.getAdapterPosition(), info);
                }
                return true;
            });
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView time;
            final LinearLayout row;
            final TextView avatar;
            final TextView content;
            final LinearLayout.LayoutParams avatarParams;

            Holder(LinearLayout item) {
                super(item);
                item.setOrientation(LinearLayout.VERTICAL);
                item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                int pad = (int) (8 * item.getResources().getDisplayMetrics().density);
                item.setPadding(pad, pad, pad, pad);
                time = new TextView(item.getContext());
                LinearLayout.LayoutParams timeParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                timeParams.gravity = Gravity.CENTER_HORIZONTAL;
                item.addView(time, timeParams);
                row = new LinearLayout(item.getContext());
                item.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                avatar = new TextView(item.getContext());
                avatar.setGravity(Gravity.CENTER);
                GradientDrawable background = new GradientDrawable();
                background.setColor(Color.LTGRAY);
                avatar.setBackground(background);
                avatarParams = new LinearLayout.LayoutParams(pad * 5, pad * 5);
                content = new TextView(item.getContext());
                content.setPadding(pad, pad, pad, pad);
            }
        }
    }
}
