/*
 * Wraps message endpoints as POST calls: a message list from a caller-built RequestBody, one
 * message's detail, the unread count and chat-partner names. The detail call puts messageId in the
 * URL query rather than the body. getChatInfo sends every user id in a single userIds form field.
 */
package app.api;

import okhttp3.RequestBody;

import app.viewmodel.MessageViewModel;

import app.net.RetrofitClient;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

import obtedex.com.obtedex.model.SysMessageInfo;
import obtedex.com.obtedex.net.BaseEntity;

/**
 * <pre>
 * Describe : MessageApi.java
 *
 * </pre>
 */
public interface MessageApi {

    /**
     * Created once when MessageApi initializes and shared by all callers. Each returned Call runs
     * at most once, so a retry needs clone().
     */
    MessageApi service = RetrofitClient.createService(MessageApi.class);

    /**
     * 系统消息
     *
     * @param map 参数
     */
    @POST("/api/message/list")
    Call<BaseEntity<SysMessageInfo>> listMessages(
            @Body RequestBody map);

    /**
     * 获取消息详情
     *
     * @param messageId 消息 id
     */
    @POST("/api/message/getMessageDetail")
    Call<BaseEntity<SysMessageInfo>> getMessageDetail(
            @Query("messageId") long messageId);

    /**
     * 未读信息数量
     *
     */
    @POST("/api/message/notReadedNum")
    Call<BaseEntity<Integer>> getUnreadCount();


    /**
     * 获取聊天人的信息
     *
     * @param userIdArray userIdArray
     */
    @FormUrlEncoded
    @POST("/api/user/getChatInfo")
    Call<BaseEntity<MessageViewModel.UserNameMap>> getChatInfo(
            @Field("userIds") String userIdArray);

}
