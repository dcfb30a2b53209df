/*
 * Retrofit endpoints for app upgrade checks, multi-file upload and file download. The shared
 * service proxy is built by RetrofitClient.createService when the interface is first initialized.
 * Each method returns a Call that the caller must execute or enqueue.
 */
package app.api;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import app.net.RetrofitClient;

import obtedex.com.obtedex.model.AppUpgrade;
import obtedex.com.obtedex.net.BaseEntity;

public interface AppApi {
    AppApi service = RetrofitClient.createService(AppApi.class);

    @FormUrlEncoded
    @POST("/api/app/appUpgrade")
    Call<BaseEntity<AppUpgrade>> checkAppUpgrade(@Field("type") Integer type);

    @POST("/api/common/uploadMultipleFile")
    @Multipart
    Call<BaseEntity<String>> uploadFiles(@Part List<MultipartBody.Part> part);

    @GET
    @Streaming
    Call<ResponseBody> downloadStream(@Url String fileUrl);

    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String fileUrl);
}
