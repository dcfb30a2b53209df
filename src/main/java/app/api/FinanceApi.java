/*
 * Retrofit endpoints for finance loans: applying, listing the caller's records, getting detail
 * rows for given loan terms, and loading one record by id. Callers go through the static service
 * proxy and execute or enqueue the returned Call.
 */
package app.api;

import okhttp3.RequestBody;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import app.net.RetrofitClient;

import obtedex.com.obtedex.model.FinanceCountBean;
import obtedex.com.obtedex.model.FinanceServiceDetailBean;
import obtedex.com.obtedex.model.FinanceServiceListBean;
import obtedex.com.obtedex.net.BaseEntity;

public interface FinanceApi {
    FinanceApi service = RetrofitClient.createService(FinanceApi.class);

    /**
     * Primitive arguments are always sent. Retrofit converts them to their string form, so an
     * amount of 1500 arrives as "1500.0".
     */
    @FormUrlEncoded
    @POST("/api/finance/applyLoad")
    Call<BaseEntity<String>> applyFinanceLoan(@Field("phone") String phone,
                                       @Field("months") int months,
                                       @Field("urgentPhone") String urgentPhone,
                                       @Field("realName") String realName,
                                       @Field("amount") double amount,
                                       @Field("repayType") int repayType);

    @POST("/api/finance/myFinanceList")
    Call<BaseEntity<FinanceServiceListBean>> getMyFinanceList(@Body RequestBody body);

    /**
     * Takes the same months, amount and repayType fields that applyFinanceLoan sends, without the
     * personal fields.
     */
    @FormUrlEncoded
    @POST("/api/finance/getFinanceDetailList")
    Call<BaseEntity<ArrayList<FinanceCountBean>>> getFinanceDetailList(@Field("months") int months,
                                                                       @Field("amount") double amount,
                                                                       @Field("repayType") int repayType);

    @FormUrlEncoded
    @POST("/api/finance/getRepayById")
    Call<BaseEntity<FinanceServiceDetailBean>> getFinanceById(@Field("financeId") String financeId);
}
