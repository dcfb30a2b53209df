package app.api;

import okhttp3.MultipartBody;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import app.net.RetrofitClient;

import obtedex.com.obtedex.net.BaseEntity;

public interface UploadApi {
    UploadApi service = RetrofitClient.createService(UploadApi.class);

    /**
     * 多文件上传: each part carries its own name ("file"); the reply data holds the file addresses.
     */
    @POST("/api/common/uploadMultipleFile")
    @Multipart
    Call<BaseEntity<String>> uploadFiles(@Part List<MultipartBody.Part> parts);
}
