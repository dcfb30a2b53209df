/*
 * Retrofit endpoints for app content: banners, notices, task categories and banner statistics.
 * Form methods send their arguments as URL-encoded fields, while getBannerIntent posts a
 * RequestBody that the caller builds, including its content type.
 */
package app.api;

import okhttp3.RequestBody;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import app.net.RetrofitClient;

import obtedex.com.obtedex.model.AppBanner;
import obtedex.com.obtedex.model.NoticeBean;
import obtedex.com.obtedex.model.ProTaskCategory;
import obtedex.com.obtedex.net.BaseEntity;

public interface AppContentApi {
    AppContentApi service = RetrofitClient.createService(AppContentApi.class);

    // 获取活动页面信息
    @FormUrlEncoded
    @POST("/api/app/banner")
    Call<BaseEntity<List<AppBanner>>> getBanners(@Field("app") String app);

    // app 消息通知列表
    @POST("/api/app/notice/list")
    Call<BaseEntity<List<NoticeBean>>> getNoticeList();
    
    @POST("/api/task/taskCategoryList")
    Call<BaseEntity<List<ProTaskCategory>>> getTaskCategories();

    /**
     * Both values go into one form body, and Retrofit leaves out a field whose value is null
     * rather than sending it empty.
     */
    @FormUrlEncoded
    @POST("/api/app/banner/stat")
    Call<BaseEntity<String>> recordBannerStat(@Field("app") String app, @Field("title") String title);

    @POST("/api/app/banner/intent")
    Call<BaseEntity<String>> getBannerIntent(@Body RequestBody body);
}
