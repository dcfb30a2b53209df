/*
 * Wraps account endpoints as POST calls: profile, pay password, withdrawal, coin purchase and
 * rate, loan application, certificates, bank cards, identity card, tax services, logs and the push
 * token. Three request styles appear. @FormUrlEncoded methods send named fields, @Body methods
 * pass a RequestBody the caller builds whole, and uploadProfile sends one MultipartBody.Part. The
 * name sent on the wire comes from each annotation, not from the Java parameter: withdrawNum goes
 * out as amount, code as verificationCode, source as tradeType and userid as app. Renaming
 * parameters is therefore harmless, while editing an annotation string changes the request.
 */
package app.api;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.List;

import app.net.RetrofitClient;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import obtedex.com.obtedex.model.CusIdCardResponse;
import obtedex.com.obtedex.model.CusQualification;
import obtedex.com.obtedex.model.CusQualificationDetailResponse;
import obtedex.com.obtedex.model.CusQualificationListResponse;
import obtedex.com.obtedex.model.CusTaxServiceModel;
import obtedex.com.obtedex.model.CusUserAccount;
import obtedex.com.obtedex.model.CusUserExperience;
import obtedex.com.obtedex.model.CusUserResourceResponse;
import obtedex.com.obtedex.model.CusUserWithdraw;
import obtedex.com.obtedex.model.LogUserPoint;
import obtedex.com.obtedex.model.LogUserTransactionResponse;
import obtedex.com.obtedex.model.TwoPropertyModel;
import obtedex.com.obtedex.model.User;
import obtedex.com.obtedex.model.UserSearchResponse;
import obtedex.com.obtedex.net.BaseEntity;

/**
 * <pre>
 * Describe : UserApi2.java
 *
 * </pre>
 */
public interface UserApi2 {
    /**
     * Interface fields are implicitly public, static and final, so this proxy is created once,
     * when UserApi2 first initializes, and every caller shares it. Each method returns a Retrofit
     * Call that sends nothing until execute or enqueue is invoked. A Call can run only once, so a
     * retry must use clone(). Every result arrives wrapped in BaseEntity, so callers unwrap that
     * envelope before reading the payload type named in the signature.
     */
    UserApi2 service = RetrofitClient.createService(UserApi2.class);

    /**
     * 用户信息
     */
    @POST("/api/user/getUserInfo")
    Call<BaseEntity<User>> getUserInfo();

    /**
     * 更新 用户信息
     */
    @POST("/api/user/updateUserInfo")
    Call<BaseEntity<User>> updateUserInfo(@Body RequestBody map);

    /**
     * 检测支付密码是否设置过
     */
    @POST("/api/user/checkSetPayPassword")
    Call<BaseEntity<String>> checkPayPasswordSet();

    /**
     * 验证支付密码
     */
    @FormUrlEncoded
    @POST("/api/user/validatePayPassword")
    Call<BaseEntity<String>> validatePayPassword(
            @Field("payPassword") String inputPassword);

    /**
     * 更改支付密码
     */
    @FormUrlEncoded
    @POST("/api/updatePayPassword")
    Call<BaseEntity<String>> updatePayPassword(
            @Field("oldPassword") String oldPwd,
            @Field("newPassword") String newPwd
    );

    /**
     * 提交提现申请
     * <p>
     * <p>
     * 参数：amount， 提现金额
     * bank， 银行
     * cardNo， 卡号
     * name  姓名
     */
    @FormUrlEncoded
    @POST("/api/user/withdraw2")
    Call<BaseEntity<String>> withdraw(
            @Field("amount") float withdrawNum,
            @Field("bank") String bank,
            @Field("cardNo") String cardNo,
            @Field("name") String name);

    /**
     * 购买经验币
     * <p>
     * 参数：coin ,经验币数量
     */
    @FormUrlEncoded
    @POST("/api/user/buyCoin")
    Call<BaseEntity<String>> buyCoin(@Field("coin") int coin);

    /**
     * 提交借款申请
     * <p>
     * 借款： amount, 借款金额（元）
     * <p>
     * 手机号： phone，
     * <p>
     * 身份证号：idCardNo，
     * <p>
     * 姓名：realName,
     * <p>
     * 借款期：type
     */
    @FormUrlEncoded
    @POST("/api/user/loanApply")
    Call<BaseEntity<String>> applyLoan(
            @Field("amount") float loanNum,
            @Field("phone") String mobile,
            @Field("idCardNo") String idCard,
            @Field("realName") String name,
            @Field("type") int type);

    /**
     * 经验证书列表
     *
     * @param userId 用户id
     */
    @FormUrlEncoded
    @POST("/api/user/experienceList")
    Call<BaseEntity<List<CusUserExperience>>> getExperienceList(
            @Field("userId") long userId);

    /**
     * 上传证书文件
     */
    @FormUrlEncoded
    @POST("/api/user/uploadQualification")
    Call<BaseEntity<String>> uploadQualification(
            @Field("qualificationId") long qualificationId,
            @Field("file") String fileStr);

    /**
     * 上传个人头像
     */
    @Multipart
    @POST("/api/user/profile")
    Call<BaseEntity<String>> uploadProfile(
            @Part MultipartBody.Part file);

    /**
     * 获取用户积分列表
     */
    @POST("/api/user/coinLogList")
    Call<BaseEntity<LogUserPoint>> listCoinLogs(@Body RequestBody map);

    /**
     * 绑定手机
     *
     * @param phone 手机号
     * @param code  验证码
     * @param id    用户id
     */
    @FormUrlEncoded
    @POST("/api/user/bindPhone")
    Call<BaseEntity<String>> bindPhone(
            @Field("phone") String phone,
            @Field("verificationCode") String code,
            @Field("userId") long id);

    /**
     * 获取user所有的资源数量
     */
    @POST("/api/user/userResource")
    Call<BaseEntity<CusUserResourceResponse>> getUserResource();

    /***************************** 经验币 *******************************/

    /**
     * 获取购买经验币比例
     */
    @POST("/api/user/buyCoinRate")
    Call<BaseEntity<String>> getBuyCoinRate();

    /**
     * 获取当前登录用户的交易记录列表
     */
    @POST("/api/user/transactionLogList")
    Call<BaseEntity<LogUserTransactionResponse>> listTransactionLogs(
            @Body RequestBody map);

    /**
     * 获取当前登录用户的经验币还款记录列表
     */
    @POST("/api/user/repayLogList")
    Call<BaseEntity<LogUserTransactionResponse>> listRepayLogs(@Body RequestBody map);


    /**
     * 生成银联支付订单
     */
    @POST("/api/user/unionPay/order")
    Call<BaseEntity<String>> createUnionPayOrder(@Body RequestBody body);

    /**
     * 生成统一支付订单
     *
     * @param amount 支付数量:价格
     * @param source 交易类型
     */
    @FormUrlEncoded
    @POST("/api/user/pay/unifiedOrder")
    Call<BaseEntity<String>> createUnifiedOrder(
            @Field("amount") float amount,
            @Field("tradeType") int source);

    /**
     * 我的证书列表
     */
    @POST("/api/user/qualificationList")
    Call<BaseEntity<List<CusQualificationListResponse>>> listQualifications();

    /**
     * 废弃不用
     * 查询证书列表
     *
     * @param type 证书类型
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/api/common/qualificationList")
    Call<BaseEntity<List<CusQualification>>> getQualificationList(
            @Field("type") int type);

    /**
     * 获取证书详情列表
     *
     * @param qualificationId 证书id
     */
    @FormUrlEncoded
    @POST("/api/user/qualificationDetail")
    Call<BaseEntity<CusQualificationDetailResponse>> getQualificationDetail(
            @Field("qualificationId") long qualificationId);

    /**
     * 查询当前用户员工和车辆数量
     */
    @POST("/api/user/getStaffCarNum")
    Call<BaseEntity<TwoPropertyModel>> getStaffCarNum();

    /**
     * 搜索用户
     *
     * @param map 参数
     */
    @POST("/api/user/searchUser")
    Call<BaseEntity<UserSearchResponse>> searchUsers(@Body RequestBody map);

    /**
     * 获取用户的税务service
     *
     * @param userid app参数
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/api/user/getTaxService")
    Call<BaseEntity<List<CusTaxServiceModel>>> getTaxServices(
            @Field("app") String userid);


    /**
     * 添加经验
     *
     * @param map 参数
     */
    @POST("/api/user/addExperience")
    Call<BaseEntity<String>> addExperience(@Body RequestBody map);


    /**
     * 分享app奖励
     */
    @POST("/api/user/shareAPP")
    Call<BaseEntity<String>> shareApp();


    /**
     * 提现列表
     */
    @POST("/api/user/withdrawList")
    Call<BaseEntity<List<CusUserWithdraw>>> listWithdrawals();

    /**
     * 获得企业名称
     */
    @POST("/api/getEnterpriseName")
    Call<BaseEntity<String>> getEnterpriseName();

    /**
     * 判断是否为企业账号
     */
    @POST("/api/isEnterpriseAccount")
    Call<BaseEntity<String>> isEnterpriseAccount();

    /**
     * 获取银行卡列表
     */
    @POST("/api/user/getBankAccountList ")
    Call<BaseEntity<List<CusUserAccount>>> getBankAccounts();

    /**
     * 添加银行卡
     *
     * @param map 参数
     */
    @POST("/api/user/addBankAccount ")
    Call<BaseEntity<String>> addBankAccount(@Body RequestBody map);

    /**
     * 删除银行卡
     *
     * @param bankAccount 银行卡号
     */
    @FormUrlEncoded
    @POST("/api/user/deleteBankAccount ")
    Call<BaseEntity<String>> deleteBankAccount(@Field("bankCardNo") String bankAccount);

    /**
     * 查询当前用户已认证的身份证详情
     */
    @POST("/api/user/idCardDetail")
    Call<BaseEntity<CusIdCardResponse>> getIdCardDetail();

    /**
     * 添加提交身份证信息
     *
     * @param map 参数
     */
    @POST("/api/user/uploadIdCardImage")
    Call<BaseEntity<String>> uploadIdCardImage(@Body RequestBody map);

    /**
     * 添加提交税务服务
     *
     * @param map 参数
     */
    @POST("/api/user/addTaxService")
    Call<BaseEntity<String>> addTaxService(@Body RequestBody map);

    /**
     * Takes no arguments and has no encoding annotation, so the POST carries no fields of its own.
     * The reply is parsed as a BaseEntity wrapping a String.
     */
    @POST("/api/user/getPushToken")
    Call<BaseEntity<String>> getPushToken();

}
