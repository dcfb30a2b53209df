/*
 * Wraps warning-sheet endpoints as POST calls. The task and personal lists read caller-built
 * RequestBody objects. The two handle calls each send one id as a String form field, and the stat
 * call takes no arguments and returns a TwoPropertyModel. Each result is wrapped in BaseEntity.
 */
package app.api;

import okhttp3.RequestBody;

import app.net.RetrofitClient;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import obtedex.com.obtedex.model.TaskWarnResponse;
import obtedex.com.obtedex.model.TwoPropertyModel;
import obtedex.com.obtedex.model.UserWarnResponse;
import obtedex.com.obtedex.net.BaseEntity;

/**
 * <pre>
 * Describe : WarnApi.java
 *
 * </pre>
 */
public interface WarnApi {

    /**
     * Implicitly static and final, so the proxy is created once when WarnApi initializes. Each
     * returned Call runs at most once, so a repeat needs clone().
     */
    WarnApi service = RetrofitClient.createService(WarnApi.class);

    /**
     * 获取任务功过单
     *
     * @param map 参数
     */
    @POST("/api/warn/getTaskWarn")
    Call<BaseEntity<TaskWarnResponse>> getTaskWarns(@Body RequestBody map);

    /**
     * 获取个人功过单
     *
     * @param map 参数
     */
    @POST("/api/warn/getUserWarn")
    Call<BaseEntity<UserWarnResponse>> getUserWarns(@Body RequestBody map);

    /**
     * 处理任务功过单的状态
     *
     * @param taskWarnId 任务功过单id
     */
    @FormUrlEncoded
    @POST("/api/warn/taskWarnHandle")
    Call<BaseEntity<String>> handleTaskWarn(@Field("taskWarnId") String taskWarnId);

    /**
     * 处理功过详情的状态
     *
     * @param userWarnId 个人功过单ID
     */
    @FormUrlEncoded
    @POST("/api/warn/userWarnHandle")
    Call<BaseEntity<String>> handleUserWarn(@Field("userWarnId") String userWarnId);


    /**
     * 获取统计
     */
    @POST("/api/warn/getTaskUserWarnStat")
    Call<BaseEntity<TwoPropertyModel>> getTaskUserWarnStat();

}
