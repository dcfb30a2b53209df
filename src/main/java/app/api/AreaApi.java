/*
 * Declares a form-encoded POST that fetches AddressData entries for a type and parent code,
 * wrapped in BaseEntity.
 */
package app.api;

import java.util.List;

import app.net.RetrofitClient;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import obtedex.com.obtedex.model.ta.AddressData;
import obtedex.com.obtedex.net.BaseEntity;

/**
 * <pre>
 * Describe : AreaApi.java
 *
 * </pre>
 */
public interface AreaApi {

    /**
     * Interface fields are implicitly static and final, so this instance is built once when
     * AreaApi initializes and every caller shares it.
     */
    AreaApi service = RetrofitClient.createService(AreaApi.class);

    /**
     * 地区列表
     *
     * @param type  类型
     * @param pcode 上级编码
     */
    @FormUrlEncoded
    @POST("/api/common/areaList")
    Call<BaseEntity<List<AddressData>>> getAreaList(@Field("type") long type, @Field("pcode") String pcode);

}
