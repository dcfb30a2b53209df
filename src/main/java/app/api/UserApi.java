/*
 * Retrofit endpoints for password and mobile login, third-party login, registration, verification
 * codes, password changes and channel id updates. Login and register calls return
 * BaseEntity<User>, while code, password and logout calls return a String payload. resetPassword
 * and loginByMobile take a verificationCode field next to the phone that the matching send calls
 * use.
 */
package app.api;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

import app.net.RetrofitClient;

import obtedex.com.obtedex.model.User;
import obtedex.com.obtedex.model.WechatMoel;
import obtedex.com.obtedex.net.BaseEntity;

public interface UserApi {
    UserApi service = RetrofitClient.createService(UserApi.class);

    /**
     * Username and password go as URL-encoded form fields in the POST body, not in the query
     * string.
     */
    @FormUrlEncoded
    @POST("/api/login")
    Call<BaseEntity<User>> login(@Field("username") String username, @Field("password") String password);

    @FormUrlEncoded
    @POST("/api/sendRegisterVerificationCode")
    Call<BaseEntity<String>> sendRegisterCode(@Field("phone") String phone);

    /**
     * Registration posts a body built by the caller, unlike the form calls around it, so its field
     * names are set at the call site.
     */
    @POST("/api/register")
    Call<BaseEntity<User>> register(@Body RequestBody body);

    @POST("/api/logout")
    Call<BaseEntity<String>> logout();

    @FormUrlEncoded
    @POST("/api/sendForgetPasswordVerificationCode")
    Call<BaseEntity<String>> sendForgetPasswordCode(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("/api/forgetPassword")
    Call<BaseEntity<String>> resetPassword(@Field("phone") String phone,
                                           @Field("verificationCode") String verificationCode,
                                           @Field("password") String password);

    @FormUrlEncoded
    @POST("/api/updatePassword")
    Call<BaseEntity<String>> updatePassword(@Field("oldPassword") String oldPassword,
                                            @Field("newPassword") String password);

    @FormUrlEncoded
    @POST("/api/sendLoginVerificationCode")
    Call<BaseEntity<String>> sendLoginCode(@Field("phone") String phone);

    /**
     * appType is boxed, and a null value makes Retrofit leave the app field out of the form.
     */
    @FormUrlEncoded
    @POST("/api/mobileLogin")
    Call<BaseEntity<User>> loginByMobile(@Field("phone") String phone,
                                         @Field("verificationCode") String code,
                                         @Field("app") Integer appType);

    @FormUrlEncoded
    @POST("/api/thirdLogin")
    Call<BaseEntity<User>> thirdPartyLogin(@Field("accountType") int accountType,
                                           @Field("openid") String openId,
                                           @Field("accessToken") String accessToken);

    @FormUrlEncoded
    @POST("/api/user/sendBindPhoneVerificationCode")
    Call<BaseEntity<String>> sendBindPhoneCode(@Field("phone") String phone);

    /**
     * Takes a full URL, so the base URL does not apply. The response is parsed straight into
     * WechatMoel instead of the BaseEntity wrapper that the other calls use.
     */
    @GET
    Call<WechatMoel> getWechatInfo(@Url String url);

    @FormUrlEncoded
    @POST("/api/updateChannelId")
    Call<BaseEntity<String>> updateChannelId(@Field("channelId") String channelId);
}
