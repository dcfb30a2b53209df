package app.api;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import app.net.RetrofitClient;

import obtedex.com.obtedex.net.BaseEntity;

public interface PayApi {
    PayApi SERVICE = RetrofitClient.createService(PayApi.class);

    /**
     * 银联支付签名: the pay bean's fields go as the caller's form body; the reply data holds the
     * signed CardTranData, RiskData and Signature.
     */
    @POST("/api/user/unionPay/order")
    Call<BaseEntity<String>> signUnionPay(@Body RequestBody form);

    /**
     * 提交订单
     *
     * @param id   订单id
     * @param file 上一步返回的数据（文件地址）
     */
    @FormUrlEncoded
    @POST("/api/user/pay/submitOrder")
    Call<BaseEntity<String>> submitOrder(@Field("id") long id,
                                         @Field("file") String file);
}
