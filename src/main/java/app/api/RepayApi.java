/*
 * Retrofit endpoints for repayments: applying for a loan, listing and reading repay records,
 * recording a daily repayment, delaying by detail id, and becoming a VIP or company VIP for a
 * number of months. The shared proxy is exposed as SERVICE in upper case, unlike the service field
 * of the other interfaces. Each call returns a Call for the caller to execute.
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

import obtedex.com.obtedex.model.RepayDetailData;
import obtedex.com.obtedex.model.RepayDetailListBean;
import obtedex.com.obtedex.model.RepayListData;
import obtedex.com.obtedex.net.BaseEntity;

public interface RepayApi {
    RepayApi SERVICE = RetrofitClient.createService(RepayApi.class);

    @FormUrlEncoded
    @POST("/api/repay/applyLoad")
    Call<BaseEntity<String>> applyLoan(@Field("phone") String phone,
                                       @Field("realName") String realName,
                                       @Field("amount") double amount,
                                       @Field("repayType") int repayType);

    @POST("/api/repay/myRepayList")
    Call<BaseEntity<RepayListData>> listMyRepays(@Body RequestBody body);

    /**
     * getRepayDetails returns a list of RepayDetailListBean for a repayId, while getRepayDetail
     * returns a single RepayDetailData for the same id.
     */
    @FormUrlEncoded
    @POST("/api/repay/repayDetail")
    Call<BaseEntity<List<RepayDetailListBean>>> getRepayDetails(@Field("repayId") int repayId);

    @FormUrlEncoded
    @POST("/api/repay/getRepayById")
    Call<BaseEntity<RepayDetailData>> getRepayDetail(@Field("repayId") int repayId);

    @FormUrlEncoded
    @POST("/api/repay/repayDaily")
    Call<BaseEntity<String>> recordDailyRepay(@Field("repayId") int repayId);

    /**
     * Keyed by repayDetailId rather than the repayId that the neighbouring calls take.
     */
    @FormUrlEncoded
    @POST("/api/repay/repayDelay")
    Call<BaseEntity<String>> delayRepay(@Field("repayDetailId") int repayDetailId);

    @FormUrlEncoded
    @POST("/api/user/becomeCompanyVip")
    Call<BaseEntity<String>> becomeCompanyVip(@Field("months") int months);

    @FormUrlEncoded
    @POST("/api/user/becomeVip")
    Call<BaseEntity<String>> becomeVip(@Field("months") int months);

}
