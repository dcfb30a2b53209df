/*
 * Retrofit endpoints for projects, project areas, task submission review and staff insurance, all
 * posted to paths under the service's base URL. Lookups by project number and single-id actions
 * use URL-encoded form fields. List queries such as the warning and news lists, and the add and
 * appoint actions, post a RequestBody that the caller builds, so the shape of those requests is
 * set at the call site. The interface holds no state besides the service proxy, and each method
 * returns an unexecuted Call.
 */
package app.api;

import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import app.net.RetrofitClient;

import obtedex.com.obtedex.model.AppointTaskListBean;
import obtedex.com.obtedex.model.CompanyListTaskExpandBean;
import obtedex.com.obtedex.model.CompanyTaskDetailBean;
import obtedex.com.obtedex.model.GetUserBean;
import obtedex.com.obtedex.model.InsuranceDetailBean;
import obtedex.com.obtedex.model.InsuranceListBean;
import obtedex.com.obtedex.model.NewsListBean;
import obtedex.com.obtedex.model.PagingWarnDataResponse;
import obtedex.com.obtedex.model.ProjectListResponse;
import obtedex.com.obtedex.model.ProjectTaskListBean;
import obtedex.com.obtedex.model.ProjectWarnCountResponse;
import obtedex.com.obtedex.model.PublishProjectHeader;
import obtedex.com.obtedex.model.ReceiveProjectHeader;
import obtedex.com.obtedex.model.WaitCheckListBean;
import obtedex.com.obtedex.net.BaseEntity;

public interface ProjectApi {
    ProjectApi service = RetrofitClient.createService(ProjectApi.class);

    /**
     * The caller builds the whole request body, and this method adds nothing to it.
     */
    @POST("/api/project/news/list")
    Call<BaseEntity<NewsListBean>> getNewsList(@Body RequestBody body);

    /**
     * 项目相关接口
     */
    @FormUrlEncoded
    @POST("/api/project/getPublishProject")
    Call<BaseEntity<List<ProjectListResponse>>> getPublishProjects(@Field("projectType") Integer projectType);

    /**
     * Both filters are boxed Integers. Passing null for either makes Retrofit drop that field from
     * the form, so the server receives only the other filter.
     */
    @FormUrlEncoded
    @POST("/api/project/getProjectWarnCount")
    Call<BaseEntity<ProjectWarnCountResponse>> getProjectWarnCount(@Field("projectWarnCategory") Integer warnCategory,
                                                                   @Field("projectType") Integer projectType);

    @POST("/api/project/getPublishProjectHeader")
    Call<BaseEntity<PublishProjectHeader>> getPublishProjectHeader();

    @POST("/api/project/getReceiveProjectHeader")
    Call<BaseEntity<ReceiveProjectHeader>> getReceiveProjectHeader();

    /**
     * Takes only the project number, unlike getTasksByProjectNo, which also sends detail and
     * warning filters.
     */
    @FormUrlEncoded
    @POST("/api/project/getProjectTaskList")
    Call<BaseEntity<ArrayList<ProjectTaskListBean>>> getProjectTasks(@Field("projectNo") String projectNo);

    @FormUrlEncoded
    @POST("/api/project/projectDetail")
    Call<BaseEntity<CompanyTaskDetailBean>> getProjectDetail(@Field("projectNo") String projectNo,
                                                             @Field("projectDetailType") Integer projectDetailType);

    /**
     * Any of the three Integer filters may be null. Retrofit then omits that field, and only
     * projectNo and the remaining filters are sent.
     */
    @FormUrlEncoded
    @POST("/api/project/getTaskListByProjectNo")
    Call<BaseEntity<ArrayList<CompanyListTaskExpandBean>>> getTasksByProjectNo(@Field("projectNo") String projectNo,
                                                                               @Field("projectDetailType") Integer projectDetailType,
                                                                               @Field("projectWarnType") Integer warnType,
                                                                               @Field("projectWarnCategory") Integer warnCategory);

    /**
     * amount and ids are plain strings, so the caller must format them before the call. This
     * method does no conversion.
     */
    @FormUrlEncoded
    @POST("/api/project/projectTaskCheck")
    Call<BaseEntity<String>> checkProjectTask(@Field("projectNo") String projectNo, @Field("amount") String amount,
                                              @Field("ids") String ids);

    @POST("/api/project/getSiteProjectAreaList")
    Call<BaseEntity<ArrayList<AppointTaskListBean>>> getSiteProjectAreaList();

    @POST("/api/project/getProjectWarnList")
    Call<BaseEntity<PagingWarnDataResponse>> getProjectWarnList(@Body RequestBody body);

    @POST("/api/project/getToAddProjectAreaList")
    Call<BaseEntity<ArrayList<AppointTaskListBean>>> getToAddProjectAreaList();

    @POST("/api/project/addProjectArea")
    Call<BaseEntity<String>> addProjectArea(@Body RequestBody body);

    @POST("/api/project/appointProject")
    Call<BaseEntity<String>> appointProject(@Body RequestBody body);

    /**
     * These insurance endpoints sit under /api/user/, while most of this interface posts to
     * /api/project/.
     */
    @FormUrlEncoded
    @POST("/api/user/getInsuranceStaffInfo")
    Call<BaseEntity<InsuranceDetailBean>> getInsuranceStaffInfo(@Field("staffId") String staffId);

    @POST("/api/user/needInsuranceStaffList")
    Call<BaseEntity<ArrayList<InsuranceListBean>>> getNeedInsuranceStaffList();

    /**
     * A null phone is omitted from the form, so the request would carry no field at all.
     */
    @FormUrlEncoded
    @POST("/api/user/getUserByPhone")
    Call<BaseEntity<GetUserBean>> getUserByPhone(@Field("phone") String phone);

    @POST("/api/project/addProject")
    Call<BaseEntity<String>> addProject(@Body RequestBody body);

    @POST("/api/project/getTaskSubmitList")
    Call<BaseEntity<ArrayList<WaitCheckListBean>>> getTaskSubmitList();

    /**
     * failTaskSubmit and passTaskSubmit send the same taskSubmitId form field and differ only in
     * the endpoint path.
     */
    @FormUrlEncoded
    @POST("/api/project/taskSubmitFail")
    Call<BaseEntity<String>> failTaskSubmit(@Field("taskSubmitId") String taskSubmitId);

    @FormUrlEncoded
    @POST("/api/project/taskSubmitPass")
    Call<BaseEntity<String>> passTaskSubmit(@Field("taskSubmitId") String taskSubmitId);

    @POST("/api/user/insuranceAdd")
    Call<BaseEntity<String>> addInsurance(@Body RequestBody body);

    /**
     * Posts a body built by the caller, like addInsurance, but to the batch endpoint.
     */
    @POST("/api/user/insuranceBatchAdd")
    Call<BaseEntity<String>> batchAddInsurance(@Body RequestBody body);

    @POST("/api/project/uploadUserCompany")
    Call<BaseEntity<String>> uploadUserCompany(@Body RequestBody body);
}
