package app.viewmodel;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.LiveData;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import obtedex.com.obtedex.R;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import com.blankj.utilcode.util.AppUtils;

import java.util.HashMap;
import java.util.List;

import app.api.MessageApi;
import app.net.BaseCallback;
import app.paging.SysMessageFactory;
import app.paging.SysMessagePageSource;

import obtedex.com.obtedex.model.SysMessageInfo;
import obtedex.com.obtedex.net.BaseEntity;
import obtedex.com.obtedex.ui.activity.ChatActivity;

public class MessageViewModel extends AndroidViewModel {
    public androidx.lifecycle.MutableLiveData<Integer> unreadCount = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Integer> sysMessageCount = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Boolean> refreshFlag = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<UserNameMap> nameMap = new androidx.lifecycle.MutableLiveData<>();

    public LiveData<PagedList<SysMessageInfo.DataBean>> pagedMessages;
    public LiveData<SysMessagePageSource> pagingState;
    public NotificationManager notificationManager;
    public NotificationCompat.Builder notificationBuilder;

    public MessageViewModel(Application application) {
        super(application);
        initNotificationChannel();
        TUIKit.addIMEventListener(new IMEventListener() {
            @Override
            public void onNewMessages(List<TIMMessage> msgs) {
                super.onNewMessages(msgs);
                notifyNewMessages(msgs);
            }

            @Override
            public void onRefreshConversation(List<TIMConversation> conversations) {
                int unread = 0;
                for (TIMConversation conv : conversations) {
                    unread += conv.getUnreadMessageNum();
                }
                unreadCount.setValue(unread);
            }
        });
    }

    public void loadUserNames(String ids) {
        MessageApi.service.getChatInfo(ids).enqueue(new BaseCallback<BaseEntity<UserNameMap>>() {
            @Override
            public void onSuccess(BaseEntity<UserNameMap> data) {
                nameMap.setValue(data.data);
            }

            @Override
            public void onError(Throwable t, String exceptionType, String msg) {

            }
        });
    }

    public androidx.lifecycle.MutableLiveData<UserNameMap> getNameMap() {
        return nameMap;
    }

    public void loadSysMessageCount() {
        MessageApi.service.getUnreadCount().enqueue(new BaseCallback<BaseEntity<Integer>>() {
            @Override
            public void onSuccess(BaseEntity<Integer> data) {
                sysMessageCount.setValue(data.data);
            }

            @Override
            public void onError(Throwable t, String exceptionType, String msg) {
                sysMessageCount.setValue(0);
            }
        });
    }

    public void initPagedList() {
        SysMessageFactory factory = new SysMessageFactory();
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(20)
                .setPrefetchDistance(20)
                .build();
        LivePagedListBuilder pagedListBuilder =
                new LivePagedListBuilder<>(factory, config);  //主要用于初始化一个PagedList
        pagedListBuilder.setBoundaryCallback(new PagedList.BoundaryCallback() {
            @Override
            public void onZeroItemsLoaded() {
                refreshFlag.setValue(true);
            }

            @Override
            public void onItemAtFrontLoaded(Object itemAtEnd) {
                refreshFlag.setValue(false);
            }

            @Override
            public void onItemAtEndLoaded(Object itemAtFront) {
                refreshFlag.setValue(false);
            }
        });
        pagedMessages = pagedListBuilder.build();
        pagingState = factory.getDataSourceLiveData();
    }

    public void refreshPagedList() {
        if (pagingState.getValue() != null) {
            pagingState.getValue().invalidate();
        }
    }

    public final void initNotificationChannel() {
        notificationManager = (NotificationManager) getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplication(), "2");
        builder.setSmallIcon(obtedex.com.obtedex.R.mipmap.ic_launcher);
        builder.setPriority(Notification.PRIORITY_HIGH);
        builder.setDefaults(Notification.DEFAULT_VIBRATE);
        builder.setAutoCancel(true);
        notificationBuilder = builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //适配android 8.0
            NotificationChannel notificationChannel = new NotificationChannel(
                    "2", getApplication().getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
            //设置通知的渠道
            notificationBuilder.setChannelId("2");
        }
    }

    public final void notifyNewMessages(List<TIMMessage> msgs) {
        if (AppUtils.isAppForeground()) return;
        for (TIMMessage msg : msgs) {
            TIMElem elem = msg.getElement(0);
            String msgInfo;
            if (elem.getType() == TIMElemType.Text) {
                TIMTextElem textElem = (TIMTextElem) elem;
                msgInfo = textElem.getText();
            } else if (elem.getType() == TIMElemType.Image) {
                msgInfo = "图片";
            } else if (elem.getType() == TIMElemType.Video) {
                msgInfo = "视频";
            } else {
                msgInfo = "新消息";
            }
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setChatName(msg.getSenderNickname());
            chatInfo.setId(msg.getConversation().getPeer());
            Intent intent = new Intent(getApplication(), ChatActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("chatInfo", chatInfo);
            intent.putExtras(bundle);
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplication(), 1,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);
            notificationBuilder.setContentIntent(pendingIntent);
            notificationBuilder.setContentTitle(msg.getSenderNickname());
            notificationBuilder.setContentText((CharSequence) msgInfo);
            notificationManager.notify(2, notificationBuilder.build());
        }
    }

    public void setUnreadCount(int count) {
        unreadCount.setValue(count);
    }

    public void loadSysMessageDetail(long id) {
        MessageApi.service.getMessageDetail(id).enqueue(new BaseCallback<BaseEntity<SysMessageInfo>>() {
            @Override
            public void onSuccess(BaseEntity<SysMessageInfo> data) {

            }

            @Override
            public void onError(Throwable t, String exceptionType, String msg) {

            }
        });
    }

    public static class UserNameMap {
        public HashMap<Long, String> names;

        public HashMap<Long, String> getNames() {
            return names;
        }
    }
}
