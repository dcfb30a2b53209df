package app.api;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.List;

import app.net.RetrofitClient;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import obtedex.com.obtedex.model.CompanyUserBean;
import obtedex.com.obtedex.model.ConfirmCollectionModel;
import obtedex.com.obtedex.model.CusUserResourceResponse;
import obtedex.com.obtedex.model.MaterialBean;
import obtedex.com.obtedex.model.ProTaskSchedule;
import obtedex.com.obtedex.model.TaskChangeListBean;
import obtedex.com.obtedex.model.TaskClockInLogResponse;
import obtedex.com.obtedex.model.TaskDetailResponse;
import obtedex.com.obtedex.model.TaskListModel;
import obtedex.com.obtedex.model.TaskLogTimeBean;
import obtedex.com.obtedex.model.TaskMaterialBean;
import obtedex.com.obtedex.model.TaskPrefetchPayResponse;
import obtedex.com.obtedex.model.TaskStaffDetailResponse;
import obtedex.com.obtedex.model.TenderBean;
import obtedex.com.obtedex.model.TwoPropertyModel;
import obtedex.com.obtedex.model.UnderVerifyProblemBean;
import obtedex.com.obtedex.model.UserComprehensiveStatResponse;
import obtedex.com.obtedex.model.UserDetailBean;
import obtedex.com.obtedex.net.BaseEntity;

/**
 * <pre>
 * Describe : TaskApi.java
 *
 * </pre>
 */
public interface TaskApi {

    TaskApi service = RetrofitClient.createService(TaskApi.class);

    // 任务列表
    @POST("/api/task/taskList")
    Call<BaseEntity<TaskListModel>> listTasks(@Body RequestBody map);

    /**
     * 获取当前人参与的任务列表
     *
     * @param map 参数
     */
    @POST("/api/task/getJoinTaskList")
    Call<BaseEntity<TaskListModel>> listJoinedTasks(@Body RequestBody map);


    /**
     * 我投标的任务列表
     *
     * @param map 参数
     */
    @POST("/api/task/myBidTaskList")
    Call<BaseEntity<TaskListModel>> listMyBidTasks(@Body RequestBody map);

    /**
     * 我发布的任务列表
     *
     * @param map 参数
     */
    @POST("/api/task/myPublishedTaskList")
    Call<BaseEntity<TaskListModel>> listPublishedTasks(@Body RequestBody map);

    /**
     * 我的任务列表
     *
     * @param map 参数
     */
    @POST("/api/task/myTaskList")
    Call<BaseEntity<TaskListModel>> listMyTasks(@Body RequestBody map);

    /**
     * 任务投标人列表
     *
     * @param taskId id
     */
    @FormUrlEncoded
    @POST("/api/task/taskBiderList")
    Call<BaseEntity<ArrayList<TenderBean>>> getTaskBidders(
            @Field("taskId") long taskId);

    /**
     * 任务取消
     *
     * @param taskId id
     *
     */
    @FormUrlEncoded
    @POST("/api/task/taskCancel")
    Call<BaseEntity<String>> cancelTask(
            @Field("taskId") long taskId);

    /**
     * 我要投标
     *
     * @param map 参数
     */
    @POST("/api/task/taskBid")
    Call<BaseEntity<String>> bidTask(@Body RequestBody map);

    /**
     * 获取待确定任务列表
     *
     * @param map 参数
     */
    @POST("/api/task/getTaskStaffUnconfirmedList")
    Call<BaseEntity<ConfirmCollectionModel>> listUnconfirmedStaffTasks(@Body RequestBody map);

    /**
     * 根据类型获取已确定任务列表
     *
     * @param map 参数
     */
    @POST("/api/task/getTaskStaffConfirmedList")
    Call<BaseEntity<ConfirmCollectionModel>> listConfirmedStaffTasks(@Body RequestBody map);

    /**
     * 确定任务
     *
     * @param taskStaffConfirmId id
     */
    @FormUrlEncoded
    @POST("/api/task/taskStaffConfirm")
    Call<BaseEntity<String>> confirmStaff(
            @Field("taskStaffConfirmId") Long taskStaffConfirmId);


    /**
     * 待确定合作方
     *
     * @param map 参数
     */
    @POST("/api/task/taskComfirmEmployee")
    Call<BaseEntity<String>> confirmEmployee(@Body RequestBody map);

    /**
     * 待确定合作方
     *
     * @param taskStaffConfirmId id
     */
    @FormUrlEncoded
    @POST("/api/task/taskStaffPartConfirm")
    Call<BaseEntity<String>> confirmStaffPart(
            @Field("taskStaffConfirmId") Long taskStaffConfirmId);


    /**
     * 任务进度列表
     *
     * @param taskId id
     */
    @FormUrlEncoded
    @POST("/api/task/taskScheduleList")
    Call<BaseEntity<List<ProTaskSchedule>>> getTaskSchedules(
            @Field("taskId") long taskId);

    /**
     * 任务状态log
     *
     * @param taskId 任务id
     */
    @FormUrlEncoded
    @POST("/api/task/logTaskStatusList")
    Call<BaseEntity<ArrayList<TaskLogTimeBean>>> getTaskStatusLogs(
            @Field("taskId") long taskId);

    /**
     * 用户详情
     *
     * @param userId 用户id
     */
    @FormUrlEncoded
    @POST("/api/task/userDetail")
    Call<BaseEntity<UserDetailBean>> getUserDetail(
            @Field("userId") long userId);


    /**
     * 任务确认
     *
     * @param map 参数
     */
    @POST("/api/task/taskComfirm")
    Call<BaseEntity<String>> confirmTask(@Body RequestBody map);

    /**
     * 任务详情
     *
     * @param taskId 任务id
     * @param app    类型
     */
    @FormUrlEncoded
    @POST("/api/task/getTaskDetail")
    Call<BaseEntity<TaskDetailResponse>> getTaskDetail(
            @Field("taskId") long taskId,
            @Field("app") int app
    );

    /**
     * 获取已确定任务员工的详情
     *
     * @param taskId  任务id
     * @param staffId 员工id
     */
    @FormUrlEncoded
    @POST("/api/task/getTaskStaffDetail")
    Call<BaseEntity<TaskStaffDetailResponse>> getTaskStaffDetail(
            @Field("taskId") long taskId,
            @Field("staffId") long staffId
    );

    /**
     * 进入打卡界面前/获取打卡信息
     */

    @POST("/api/task/getClockInInfo")
    Call<BaseEntity<TwoPropertyModel>> getClockInInfo();

    /**
     * 获取打卡任务列表
     *
     * @param map params
     */
    @POST("/api/task/getClockInTaskList")
    Call<BaseEntity<TaskListModel>> listClockInTasks(@Body RequestBody map);

    /**
     * 获取任务变更列表
     *
     * @param taskId 任务Id
     */
    @FormUrlEncoded
    @POST("/api/task/taskProblemList")
    Call<BaseEntity<List<TaskChangeListBean>>> getTaskChangeList(
            @Field("taskId") long taskId);

    /**
     * 获取任务变更列表
     *
     * @param taskId 任务Id
     */
    @FormUrlEncoded
    @POST("/api/task/taskProblemList")
    Call<BaseEntity<ArrayList<TaskChangeListBean>>> getTaskProblemList(
            @Field("taskId") String taskId);

    /**
     * 任务变更log
     *
     * @param taskId 任务id
     */
    @FormUrlEncoded
    @POST("/api/task/taskProblemList")
    Call<BaseEntity<ArrayList<Object>>> getTaskProblemObjects(
            @Field("taskId") long taskId);

    /**
     * 任务变更操作
     *
     * @param changeid    任务id
     * @param checkStatus 操作状态
     * @param reason      理由
     */
    @FormUrlEncoded
    @POST("/api/task/taskProblemCheck")
    Call<BaseEntity<String>> checkTaskProblem(
            @Field("changeId") String changeid,
            @Field("checkStatus") int checkStatus,
            @Field("reason") String reason
    );

    /**
     * 待验收的问题列表
     *
     * @param taskId 任务id
     */
    @FormUrlEncoded
    @POST("/api/task/taskCheckProblemList")
    Call<BaseEntity<UnderVerifyProblemBean>> getCheckProblemList(
            @Field("taskId") long taskId);

    /**
     * 获取打卡日志列表
     *
     * @param map params
     */
    @POST("/api/task/getClockInLogList")
    Call<BaseEntity<TaskClockInLogResponse>> listClockInLogs(@Body RequestBody map);

    /**
     * 打卡
     *
     * @param taskId 任务id
     */
    @FormUrlEncoded
    @POST("/api/task/taskClockIn")
    Call<BaseEntity<String>> clockIn(
            @Field("taskId") long taskId);

    /**
     * 验证任务状态
     *
     * @param taskId        任务id
     * @param payType       付款类型
     * @param balanceAmount 余额
     * @param repayAmount   待付款额
     */
    @FormUrlEncoded
    @POST("/api/task/checkTask")
    Call<BaseEntity<String>> checkTask(
            @Field("taskId") long taskId,
            @Field("payType") int payType,
            @Field("balanceAmount") String balanceAmount,
            @Field("repayAmount") String repayAmount
    );

    /**
     * 验收不通过
     *
     * @param taskId          任务id
     * @param checkFailReason 不通过原因
     */
    @FormUrlEncoded
    @POST("/api/task/checkTaskFail")
    Call<BaseEntity<String>> checkTaskFail(
            @Field("taskId") long taskId,
            @Field("checkFailReason") String checkFailReason
    );

    /**
     * 评价任务
     *
     * @param taskId          任务id
     * @param qualityScore    质量评分
     * @param attitudeScore   态度评分
     * @param efficiencyScore 效率评分
     * @param evaluation      评价
     */
    @FormUrlEncoded
    @POST("/api/task/reviewTask")
    Call<BaseEntity<String>> reviewTask(
            @Field("taskId") long taskId,
            @Field("qualityScore") float qualityScore,
            @Field("attitudeScore") float attitudeScore,
            @Field("efficiencyScore") float efficiencyScore,
            @Field("evaluation") String evaluation
    );

    /**
     * 关闭任务
     *
     * @param taskId     任务id
     * @param score      评分
     * @param evaluation 评价
     */
    @FormUrlEncoded
    @POST("/api/task/closeTask")
    Call<BaseEntity<String>> closeTask(
            @Field("taskId") long taskId,
            @Field("score") float score,
            @Field("evaluation") String evaluation
    );

    /**
     * 上传签章合同
     *
     * @param taskId 任务id
     * @param file   文件
     */
    @Multipart
    @POST("/api/task/uploadTaskContract")
    Call<BaseEntity<String>> uploadTaskContract(
            @Part("taskId") long taskId,
            @Part MultipartBody.Part file);

    /**
     * 完成工作
     *
     * @param taskId 任务id
     * @param file   图片地址
     */
    @FormUrlEncoded
    @POST("/api/task/finishWorkTask")
    Call<BaseEntity<String>> finishWorkTask(
            @Field("taskId") long taskId,
            @Field("file") String file
    );


    /**
     * 任务说明
     *
     * @param taskId            任务id
     * @param explainDescription 说明地址
     * @param staffIds           ids
     */
    @FormUrlEncoded
    @POST("/api/task/explainTask")
    Call<BaseEntity<String>> explainTask(
            @Field("taskId") long taskId,
            @Field("explainDescription") String explainDescription,
            @Field("staffIds") String staffIds
    );

    /**
     * 上传验收单
     *
     * @param taskId   任务id
     * @param fileList 文件列表
     */
    @FormUrlEncoded
    @POST("/api/task/uploadCheck")
    Call<BaseEntity<String>> uploadCheck(
            @Field("taskId") long taskId,
            @Field("file") String fileList
    );

    /**
     * 新建/编辑工地上传
     */
    @POST("/api/task/uploadTaskSchedule")
    Call<BaseEntity<String>> uploadTaskSchedule(
            @Query("taskId") long taskId,
            @Query("description") String description,
            @Query("address") String address,
            @Query("longitude") String longitude,
            @Query("latitude") String latitude,
            @Query("files") String images,
            @Query("id") Long id,
            @Query("rate") String rate
    );

    /**
     * 上传文件
     *
     */
    @Multipart
    @POST("/api/common/uploadFile")
    Call<BaseEntity<String>> uploadFile(
            @Part MultipartBody.Part file
    );
    /**
     * 任务问题变更
     *
     * @param map 参数
     */
    @POST("/api/task/addTaskProblem")
    Call<BaseEntity<String>> addTaskProblem(@Body RequestBody map);

    /**
     * 上传付款凭证
     *
     * @param taskId 任务id
     * @param file   文件路径
     */
    @FormUrlEncoded
    @POST("/api/task/uploadPayProof")
    Call<BaseEntity<String>> uploadPayProof(
            @Field("taskId") long taskId,
            @Field("payProofFile") String file
    );

    /**
     * 任务验收完成金额确认
     *
     * @param taskId            任务Id
     * @param amount            合同金额
     * @param confirmAmountFile 金额证明文件
     * @param finishWorkFile    完工证明文件
     * @param uploadCheckFile   验收证明文件
     */
    @FormUrlEncoded
    @POST("/api/task/confirmAmount")
    Call<BaseEntity<String>> confirmAmount(
            @Field("taskId") long taskId,
            @Field("amount") float amount,
            @Field("confirmAmountFile") String confirmAmountFile,
            @Field("finishWorkFile") String finishWorkFile,
            @Field("uploadCheckFile") String uploadCheckFile
    );


    /**
     * 任务结束付款--即发起的付款
     *
     * @param taskId 任务id
     */
    @FormUrlEncoded
    @POST("/api/task/payTask")
    Call<BaseEntity<String>> payTask(
            @Field("taskId") long taskId
    );


    /**
     * 请求提前付
     *
     * @param map 参数
     */
    @POST("/api/task/requestTaskPrefetchPay")
    Call<BaseEntity<String>> requestPrefetchPay(@Body RequestBody map);

    /**
     * 请求提前付列表
     *
     * @param id id
     */
    @FormUrlEncoded
    @POST("/api/task/requestTaskPrefetchPayList")
    Call<BaseEntity<TaskPrefetchPayResponse>> getPrefetchPayList(
            @Field("id") long id);

    /**
     * 请求提前付审核同意
     *
     * @param id 请求id
     */
    @FormUrlEncoded
    @POST("/api/task/requestTaskPrefetchPayPass")
    Call<BaseEntity<String>> requestPrefetchPayPass(@Field("id") long id);

    /**
     * 请求提前付审核拒绝
     *
     * @param id     请求id
     * @param reason 拒绝原因
     */
    @FormUrlEncoded
    @POST("/api/task/requestTaskPrefetchPayFail")
    Call<BaseEntity<String>> requestPrefetchPayFail(@Field("id") long id,
                                                    @Field("reason") String reason);

    /**
     * 上传合同logo
     *
     * @param taskId 任务id
     * @param file   文件路径
     */
    @Multipart
    @POST("/api/task/uploadTaskLogo")
    Call<BaseEntity<String>> uploadTaskLogo(
            @Part("taskId") long taskId,
            @Part MultipartBody.Part file
    );

    /**
     * 为任务添加资料
     *
     * @param map 参数
     */
    @POST("/api/task/addTaskMaterial")
    Call<BaseEntity<String>> addTaskMaterial(@Body RequestBody map);

    /**
     * 检查任务是否还能添加员工
     *
     * @param taskId 那个任务列表可以添加员工
     */
    @FormUrlEncoded
    @POST("/api/task/getCanAddTaskStaffList")
    Call<BaseEntity<List<CusUserResourceResponse.StaffListBean>>> getAddableStaffList(
            @Field("taskId") long taskId);

    /**
     * 为合同添加员工
     *
     * @param taskId      任务id
     * @param staffIdList 员工id的json字符串
     */
    @FormUrlEncoded
    @POST("/api/task/addTaskStaff")
    Call<BaseEntity<String>> addTaskStaff(
            @Field("taskId") long taskId,
            @Field("staffIds") String staffIdList
    );


    /**
     * 搜索公司用户
     *
     * @param map 参数
     */
    @POST("/api/user/queryCompanyUserList")
    Call<BaseEntity<ArrayList<CompanyUserBean>>> listCompanyUsers(@Body RequestBody map);

    /**
     * 上传已签署合同
     *
     * @param taskId 任务id
     * @param file   签署合同文件
     */
    @Multipart
    @POST("/api/task/uploadTaskSignedContract")
    Call<BaseEntity<String>> uploadSignedContract(
            @Part("taskId") long taskId,
            @Part MultipartBody.Part file
    );

    /**
     * 获取验收任务金额
     *
     * @param taskId 任务ID
     */
    @FormUrlEncoded
    @POST("/api/task/getCheckTaskAmount")
    Call<BaseEntity<String>> getCheckTaskAmount(
            @Field("taskId") long taskId);

    /**
     * 添加材料
     *
     * @param name        材料名称
     * @param description 材料描述
     */
    @FormUrlEncoded
    @POST("/api/task/addMaterial")
    Call<BaseEntity<String>> addMaterial(
            @Field("materialName") String name,
            @Field("description") String description
    );

    /**
     * 材料列表
     */
    @POST("/api/task/materialList")
    Call<BaseEntity<ArrayList<MaterialBean>>> getMaterialList();

    /**
     * 任务材料列表
     *
     * @param taskId 列表绑定材料的任务id
     */
    @FormUrlEncoded
    @POST("/api/task/taskMaterialList")
    Call<BaseEntity<ArrayList<TaskMaterialBean>>> getTaskMaterialList(
            @Field("taskId") long taskId);

    /**
     * 任务资料上传
     *
     * @param taskId 任务id
     * @param file   文件
     */
    @FormUrlEncoded
    @POST("/api/task/uploadTaskMaterialImage")
    Call<BaseEntity<String>> uploadMaterialImage(
            @Field("taskId") long taskId,
            @Field("file") String file
    );

    /**
     * 详情pdf
     *
     * @param taskId 任务id
     */
    @FormUrlEncoded
    @POST("/api/task/taskDetailPdf")
    Call<BaseEntity<String>> getTaskDetailPdf(
            @Field("taskId") long taskId);


    /**
     * addTask takes a prebuilt RequestBody, so the caller decides both the encoding and the
     * content type. Retrofit forwards the body unchanged and checks none of its fields. Because
     * the parameter is Body, adding Field or Part parameters would also need FormUrlEncoded or
     * Multipart, which Retrofit rejects alongside a Body.
     */
    @POST("/api/task/addTask")
    Call<BaseEntity<String>> addTask(@Body RequestBody body);

    /**
     * 获取打卡距离
     */
    @POST("/api/user/getUserClockInDistance")
    Call<BaseEntity<String>> getClockInDistance();

    /**
     * 获取任务统计，查看是否有确定任务
     */
    @POST("/api/task/getTaskStaffConfirmStat")
    Call<BaseEntity<TwoPropertyModel>> getStaffConfirmStat();


    /**
     * No parameters: Retrofit still issues a POST, sending an empty body. The payload is parsed
     * into UserComprehensiveStatResponse by the converter of the shared instance.
     */
    @POST("/api/user/getUserComprehensiveStat")
    Call<BaseEntity<UserComprehensiveStatResponse>> getUserComprehensiveStat();

    /***
     * 车信息录入
     */
    @POST("/api/user/addUserCar")
    Call<BaseEntity<String>> addUserCar(@Body RequestBody map);

    /***
     * 员工员录入
     */
    @POST("/api/user/addUserStaff")
    Call<BaseEntity<String>> addUserStaff(@Body RequestBody map);

    /**
     * 任务详情是否被确认
     *
     * @return 是否确认
     */
    @POST("/api/task/hasRecvTaskConfirm")
    Call<BaseEntity<Integer>> hasReceivedTaskConfirm();

    /**
     * 获取待收款数
     */
    @POST("/api/task/pendingRecvPayTaskHeader")
    Call<BaseEntity<TwoPropertyModel>> getPendingReceivePayHeader();

    /**
     * 获取待付款数
     */
    @POST("/api/task/pendingSendPayTaskHeader")
    Call<BaseEntity<TwoPropertyModel>> getPendingSendPayHeader();

    /**
     * 获取待收款列表
     *
     * @return 待收款列表
     */
    @POST("/api/task/pendingRecvPayTask")
    Call<BaseEntity<TaskListModel>> listPendingReceivePayTasks(@Body RequestBody body);

    /**
     * 获取待付款列表
     *
     * @return 待付款列表
     */
    @POST("/api/task/pendingSendPayTask")
    Call<BaseEntity<TaskListModel>> listPendingSendPayTasks(@Body RequestBody body);

}
