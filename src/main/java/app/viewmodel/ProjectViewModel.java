/*
 * Backs project, task, insurance, news and warning screens. Each public method enqueues one
 * asynchronous call on ProjectApi.service or AppContentApi.service and writes the outcome into a
 * MutableLiveData the UI observes. Load methods store the response in a holder of their own, while
 * write methods post a Result either to a holder for that action or to the shared operationResult.
 * Most load failures go to statusResult. loadUserInfo shows a toast instead, loadCompanyTaskDetail
 * uses operationResult, and three loads drop failures. A separate path builds pagedWarnList in
 * initWarnPaging, which must run before submitWarn or retryWarnPaging.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.alibaba.fastjson.JSON;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.api.AppContentApi;
import app.api.ProjectApi;
import app.net.BaseCallback;
import app.paging.WarnPageSource;
import app.paging.WarnRequestFactory;
import app.ui.AppHelper;

import obtedex.com.obtedex.model.AddProjectRequestBean;
import obtedex.com.obtedex.model.AppointTaskListBean;
import obtedex.com.obtedex.model.CompanyListTaskExpandBean;
import obtedex.com.obtedex.model.CompanyTaskDetailBean;
import obtedex.com.obtedex.model.CusInsuranceStaffRequest;
import obtedex.com.obtedex.model.GetUserBean;
import obtedex.com.obtedex.model.InsuranceDetailBean;
import obtedex.com.obtedex.model.InsuranceListBean;
import obtedex.com.obtedex.model.NewsListBean;
import obtedex.com.obtedex.model.PagingWarnDataResponse;
import obtedex.com.obtedex.model.ProTaskCategory;
import obtedex.com.obtedex.model.ProjectListResponse;
import obtedex.com.obtedex.model.ProjectTaskListBean;
import obtedex.com.obtedex.model.ProjectWarnCountResponse;
import obtedex.com.obtedex.model.PublishProjectHeader;
import obtedex.com.obtedex.model.ReceiveProjectHeader;
import obtedex.com.obtedex.model.RequestAddArea;
import obtedex.com.obtedex.model.RequestCompanyQualificationBean;
import obtedex.com.obtedex.model.RequestNewBean;
import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.model.WaitCheckListBean;
import obtedex.com.obtedex.model.WarnRequest;
import obtedex.com.obtedex.net.BaseEntity;

public class ProjectViewModel extends androidx.lifecycle.ViewModel {
    // 构造函数
    public ProjectViewModel() {
        new androidx.lifecycle.MutableLiveData<>();
        new androidx.lifecycle.MutableLiveData<>();
        new androidx.lifecycle.MutableLiveData<>();
    }

    /**
     * Shared by addProject, saveProject, saveInsuranceStaff and submitInsuranceStaff, and by
     * loadCompanyTaskDetail on failure; an observer has to know which of these it last started to
     * read a value correctly.
     */
    public androidx.lifecycle.MutableLiveData<Result<Boolean>> operationResult = new androidx.lifecycle.MutableLiveData<>();

    /**
     * Set directly with a raw Result, not wrapped in an Event, so LiveData hands the last failure
     * again to every observer that starts watching later.
     */
    public androidx.lifecycle.MutableLiveData<Result> statusResult = new androidx.lifecycle.MutableLiveData<>();

    /**
     * Each getter returns the same public MutableLiveData as its field, so code holding either can
     * also set values.
     */
    public androidx.lifecycle.MutableLiveData<BaseEntity<CompanyTaskDetailBean>> getCompanyTaskDetail() {
        return companyTaskDetail;
    }

    /**
     * Holds the whole BaseEntity rather than its data, unlike the other holders, so observers
     * unwrap it themselves.
     */
    public androidx.lifecycle.MutableLiveData<BaseEntity<CompanyTaskDetailBean>> companyTaskDetail = new androidx.lifecycle.MutableLiveData<>();

    public androidx.lifecycle.MutableLiveData<ArrayList<AppointTaskListBean>> getAppointTasks() {
        return appointTaskList;
    }

    public androidx.lifecycle.MutableLiveData<ArrayList<AppointTaskListBean>> appointTaskList = new androidx.lifecycle.MutableLiveData<>();

    public androidx.lifecycle.MutableLiveData<ArrayList<AppointTaskListBean>> getAppointTaskHistory() {
        return appointTaskHistory;
    }

    public androidx.lifecycle.MutableLiveData<ArrayList<AppointTaskListBean>> appointTaskHistory = new androidx.lifecycle.MutableLiveData<>();

    public androidx.lifecycle.MutableLiveData<ArrayList<ProjectTaskListBean>> getProjectTaskList() {
        return projectTaskList;
    }


    public androidx.lifecycle.MutableLiveData<NewsListBean> getNewsList() {
        return newsList;
    }

    public androidx.lifecycle.MutableLiveData<NewsListBean> newsList = new androidx.lifecycle.MutableLiveData<>();

    public androidx.lifecycle.MutableLiveData<List<ProTaskCategory>> getTaskCategories() {
        return taskCategories;
    }

    public androidx.lifecycle.MutableLiveData<List<ProTaskCategory>> taskCategories = new androidx.lifecycle.MutableLiveData<>();

    public androidx.lifecycle.MutableLiveData<ArrayList<CompanyListTaskExpandBean>> getCompanyTaskList() {
        return companyTaskList;
    }

    public androidx.lifecycle.MutableLiveData<ArrayList<CompanyListTaskExpandBean>> companyTaskList = new androidx.lifecycle.MutableLiveData<>();

    public androidx.lifecycle.MutableLiveData<PublishProjectHeader> getPublishHeader() {
        return publishProjectHeader;
    }

    public androidx.lifecycle.MutableLiveData<PublishProjectHeader> publishProjectHeader = new androidx.lifecycle.MutableLiveData<>();

    public androidx.lifecycle.MutableLiveData<ReceiveProjectHeader> getReceiveHeader() {
        return receiveProjectHeader;
    }

    public androidx.lifecycle.MutableLiveData<ReceiveProjectHeader> receiveProjectHeader = new androidx.lifecycle.MutableLiveData<>();

    public androidx.lifecycle.MutableLiveData<ArrayList<ProjectTaskListBean>> projectTaskList = new androidx.lifecycle.MutableLiveData<>();

    /**
     * Written only by addArea.
     */
    public androidx.lifecycle.MutableLiveData<Result<Boolean>> addAreaResult = new androidx.lifecycle.MutableLiveData<>();

    public androidx.lifecycle.MutableLiveData<ArrayList<WaitCheckListBean>> getWaitCheckList() {
        return waitCheckList;
    }

    /**
     * Written only by addQualification.
     */
    public androidx.lifecycle.MutableLiveData<Result<Boolean>> qualificationResult = new androidx.lifecycle.MutableLiveData<>();

    /**
     * Written only by submitOperation.
     */
    public androidx.lifecycle.MutableLiveData<Result<Boolean>> submitResult = new androidx.lifecycle.MutableLiveData<>();

    public androidx.lifecycle.MutableLiveData<ArrayList<WaitCheckListBean>> waitCheckList = new androidx.lifecycle.MutableLiveData<>();

    /**
     * Written only by updateInsurance.
     */
    public androidx.lifecycle.MutableLiveData<Result<Boolean>> insuranceEditResult = new androidx.lifecycle.MutableLiveData<>();

    /**
     * Written only by deleteProject.
     */
    public androidx.lifecycle.MutableLiveData<Result<Boolean>> deleteProjectResult = new androidx.lifecycle.MutableLiveData<>();

    public androidx.lifecycle.MutableLiveData<GetUserBean> userInfo = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<GetUserBean> getUserInfo(){
        return userInfo;
    }

    public androidx.lifecycle.MutableLiveData<ArrayList<InsuranceListBean>> insuranceList = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<ArrayList<InsuranceListBean>> getInsuranceList() {
        return insuranceList;
    }

    public androidx.lifecycle.MutableLiveData<InsuranceDetailBean> insuranceDetail = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<InsuranceDetailBean> getInsuranceDetail() {
        return insuranceDetail;
    }

    public androidx.lifecycle.MutableLiveData<List<ProjectListResponse>> projectList = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<List<ProjectListResponse>> getProjectList() {
        return projectList;
    }

    /**
     * Set by the boundary callback in initWarnPaging: true when the first load returns no rows,
     * false once an item at either end of the list has loaded.
     */
    public androidx.lifecycle.MutableLiveData<Boolean> warnSaveResult = new androidx.lifecycle.MutableLiveData<>();

    public androidx.lifecycle.MutableLiveData<ProjectWarnCountResponse> getWarnCount() {
        return warnCount;
    }

    /**
     * Filled only by loadWarnCount; a failed call leaves the previous counts in place.
     */
    public androidx.lifecycle.MutableLiveData<ProjectWarnCountResponse> warnCount = new androidx.lifecycle.MutableLiveData<>();

    /**
     * A failure is shown as a short toast with the server message instead of being written to a
     * holder, so userInfo keeps its last value.
     */
    public void loadUserInfo(String phone){
        ProjectApi.service.getUserByPhone(phone).enqueue(new BaseCallback<BaseEntity<GetUserBean>>() {
            @Override
            public void onSuccess(BaseEntity<GetUserBean> response) {
                userInfo.setValue(response.data);
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Null until initWarnPaging runs; submitWarn uses it without a check, so calling that first
     * throws NullPointerException.
     */
    public WarnRequestFactory warnDataSource;

    /**
     * Reassigned on every initWarnPaging call, so observers attached to an earlier instance keep
     * watching the old list.
     */
    public LiveData<PagedList<PagingWarnDataResponse.DataBean>> pagedWarnList;

    /**
     * Taken from the factory in initWarnPaging; retryWarnPaging reads it and so also depends on
     * that call having run.
     */
    public LiveData<WarnPageSource> warnPagingState;


    /**
     * Serialises the bean with fastjson, wraps it as a JSON RequestBody and posts it to
     * addProject; Result(true) or Result(false, msg) lands on operationResult.
     */
    public void addProject(AddProjectRequestBean bean) {
        okhttp3.RequestBody json = AppHelper.createJsonBody(JSON.toJSONString(bean));

        ProjectApi.service.addProject(json).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> response) {
                operationResult.setValue(new Result<>(true));
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                operationResult.setValue(new Result<>(false, msg));
            }
        });
    }

    /**
     * Same body handling as addProject, but sent to addProjectArea and reported only on
     * addAreaResult, so operationResult observers are not disturbed.
     */
    public void addArea(RequestAddArea bean){
        okhttp3.RequestBody json = AppHelper.createJsonBody(JSON.toJSONString(bean));

        ProjectApi.service.addProjectArea(json).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> response) {
                addAreaResult.setValue(new Result<>(true));
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                addAreaResult.setValue(new Result<>(false, msg));
            }
        });
    }

    /**
     * Sends the qualification bean to uploadUserCompany; the outcome goes to qualificationResult
     * alone.
     */
    public void addQualification(RequestCompanyQualificationBean bean){
        okhttp3.RequestBody json = AppHelper.createJsonBody(JSON.toJSONString(bean));

        ProjectApi.service.uploadUserCompany(json).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> response) {
                qualificationResult.setValue(new Result<>(true));
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                qualificationResult.setValue(new Result<>(false, msg));
            }
        });
    }

    /**
     * The three strings go as separate call arguments, not a JSON body; submitResult gets
     * Result(true) or Result(false, msg).
     */
    public void submitOperation(String taskId, String status, String operation){
        ProjectApi.service.checkProjectTask(taskId,status,operation).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> response) {
                submitResult.setValue(new Result<>(true));
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                submitResult.setValue(new Result<>(false, msg));
            }
        });
    }

    /**
     * Failures are reported on statusResult here, as in loadTaskCategories and loadProjectList;
     * loadPublishHeader, loadReceiveHeader and loadWarnCount ignore them. The holder keeps its
     * last value.
     */
    public void loadWaitCheckList() {
        ProjectApi.service.getTaskSubmitList().enqueue(new BaseCallback<BaseEntity<ArrayList<WaitCheckListBean>>>() {
            @Override
            public void onSuccess(BaseEntity<ArrayList<WaitCheckListBean>> response) {
                // A null data field is stored as null, and observers receive that null.
                waitCheckList.setValue(response.data);
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                statusResult.setValue(new Result(false, msg));
            }
        });
    }

    /**
     * Fills appointTaskList from getToAddProjectAreaList; loadAppointTaskHistory uses
     * getSiteProjectAreaList and its own holder, so both lists can be held at once.
     */
    public void loadAppointTasks() {
        ProjectApi.service.getToAddProjectAreaList().enqueue(new BaseCallback<BaseEntity<ArrayList<AppointTaskListBean>>>() {
            @Override
            public void onSuccess(BaseEntity<ArrayList<AppointTaskListBean>> response) {
                appointTaskList.setValue(response.data);
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                statusResult.setValue(new Result(false, msg));
            }
        });
    }

    public void loadAppointTaskHistory() {
        ProjectApi.service.getSiteProjectAreaList().enqueue(new BaseCallback<BaseEntity<ArrayList<AppointTaskListBean>>>() {
            @Override
            public void onSuccess(BaseEntity<ArrayList<AppointTaskListBean>> response) {
                appointTaskHistory.setValue(response.data);
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                // Failures share statusResult with the other list loads, so an observer cannot
                // tell this failure from one in loadAppointTasks.
                statusResult.setValue(new Result(false, msg));
            }
        });
    }

    /**
     * The only call here made through AppContentApi.service; the categories fill taskCategories.
     */
    public void loadTaskCategories() {
        AppContentApi.service.getTaskCategories().enqueue(new BaseCallback<BaseEntity<List<ProTaskCategory>>>() {
            @Override
            public void onSuccess(BaseEntity<List<ProTaskCategory>> response) {
                taskCategories.setValue(response.data);
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                statusResult.setValue(new Result(false, msg));
            }
        });
    }

    /**
     * Mirrors loadReceiveHeader but calls getPublishProjectHeader and fills publishProjectHeader.
     */
    public void loadPublishHeader() {
        ProjectApi.service.getPublishProjectHeader().enqueue(new BaseCallback<BaseEntity<PublishProjectHeader>>() {
            @Override
            public void onSuccess(BaseEntity<PublishProjectHeader> response) {
                publishProjectHeader.setValue(response.data);
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
            }
        });
    }

    public void loadReceiveHeader() {
        ProjectApi.service.getReceiveProjectHeader().enqueue(new BaseCallback<BaseEntity<ReceiveProjectHeader>>() {
            @Override
            public void onSuccess(BaseEntity<ReceiveProjectHeader> response) {
                receiveProjectHeader.setValue(response.data);
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
            }
        });
    }

    /**
     * Takes no filter; getNeedInsuranceStaffList's result replaces insuranceList.
     */
    public void loadInsuranceList(){
        ProjectApi.service.getNeedInsuranceStaffList().enqueue(new BaseCallback<BaseEntity<ArrayList<InsuranceListBean>>>() {
            @Override
            public void onSuccess(BaseEntity<ArrayList<InsuranceListBean>> response) {
                insuranceList.setValue(response.data);
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                statusResult.setValue(new Result(false, msg));
            }
        });
    }

    /**
     * status, type and page are boxed Integers, so null can be passed and reaches
     * getTasksByProjectNo unchanged. Each call replaces companyTaskList, so the holder holds only
     * the most recent page.
     */
    public void loadCompanyTaskList(String projectNo, Integer status, Integer type, Integer page) {
        ProjectApi.service.getTasksByProjectNo(projectNo,status,type,page).enqueue(new BaseCallback<BaseEntity<ArrayList<CompanyListTaskExpandBean>>>() {
            @Override
            public void onSuccess(BaseEntity<ArrayList<CompanyListTaskExpandBean>> response) {
                companyTaskList.setValue(response.data);
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                statusResult.setValue(new Result(false, msg));
            }
        });
    }

    /**
     * projectId goes to getProjectTasks; the list fills projectTaskList.
     */
    public void loadProjectTasks(String projectId) {
        ProjectApi.service.getProjectTasks(projectId).enqueue(new BaseCallback<BaseEntity<ArrayList<ProjectTaskListBean>>>() {
            @Override
            public void onSuccess(BaseEntity<ArrayList<ProjectTaskListBean>> response) {
                projectTaskList.setValue(response.data);
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                statusResult.setValue(new Result(false, msg));
            }
        });
    }

    /**
     * Success stores the whole response in companyTaskDetail.
     */
    public void loadCompanyTaskDetail(String companyTaskId, Integer type){
        ProjectApi.service.getProjectDetail(companyTaskId, type).enqueue(new BaseCallback<BaseEntity<CompanyTaskDetailBean>>() {
            @Override
            public void onSuccess(BaseEntity<CompanyTaskDetailBean> response) {
                companyTaskDetail.setValue(response);
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                // Unlike the other failures, this passes errorCode rather than msg into Result, on
                // operationResult, so observers there get a code here but a message from write
                // failures.
                operationResult.setValue(new Result<>(false, errorCode));
            }
        });
    }

    /**
     * projectId goes to getInsuranceStaffInfo; the detail fills insuranceDetail.
     */
    public void loadInsuranceDetail(String projectId){
        ProjectApi.service.getInsuranceStaffInfo(projectId).enqueue(new BaseCallback<BaseEntity<InsuranceDetailBean>>() {
            @Override
            public void onSuccess(BaseEntity<InsuranceDetailBean> response) {
                insuranceDetail.setValue(response.data);
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                statusResult.setValue(new Result(false, msg));
            }
        });
    }

    /**
     * Same body as addProject but posted to appointProject; both report on operationResult, so
     * observers cannot tell which one finished.
     */
    public void saveProject(AddProjectRequestBean bean) {
        okhttp3.RequestBody json = AppHelper.createJsonBody(JSON.toJSONString(bean));

        ProjectApi.service.appointProject(json).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> response) {
                operationResult.setValue(new Result<>(true));
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                operationResult.setValue(new Result<>(false, msg));
            }
        });
    }

    /**
     * Posts the bean as JSON to getNewsList and stores the returned NewsListBean in newsList;
     * failures go to statusResult like the plain loads.
     */
    public void addNews(RequestNewBean bean){
        okhttp3.RequestBody json = AppHelper.createJsonBody(JSON.toJSONString(bean));

        ProjectApi.service.getNewsList(json).enqueue(new BaseCallback<BaseEntity<NewsListBean>>() {
            @Override
            public void onSuccess(BaseEntity<NewsListBean> response) {
                newsList.setValue(response.data);
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                statusResult.setValue(new Result(false, msg));
            }
        });
    }

    /**
     * Calls passTaskSubmit with taskNo; the outcome goes only to deleteProjectResult.
     */
    public void deleteProject(String taskNo){
        ProjectApi.service.passTaskSubmit(taskNo).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> response) {
                deleteProjectResult.setValue(new Result<>(true));
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                deleteProjectResult.setValue(new Result<>(false, msg));
            }
        });
    }

    /**
     * Posts the request as JSON to batchAddInsurance; submitInsuranceStaff sends the same type to
     * addInsurance.
     */
    public void saveInsuranceStaff(CusInsuranceStaffRequest request) {
        okhttp3.RequestBody json = AppHelper.createJsonBody(JSON.toJSONString(request));
        ProjectApi.service.batchAddInsurance(json).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> response) {
                operationResult.setValue(new Result<>(true));
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                operationResult.setValue(new Result<>(false, msg));
            }
        });
    }

    /**
     * Sends the body to addInsurance and, like saveInsuranceStaff, reports on
     * operationResult, so observers cannot tell the two apart.
     */
    public void submitInsuranceStaff(CusInsuranceStaffRequest request) {
        okhttp3.RequestBody json = AppHelper.createJsonBody(JSON.toJSONString(request));
        ProjectApi.service.addInsurance(json).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> response) {
                operationResult.setValue(new Result<>(true));
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                operationResult.setValue(new Result<>(false, msg));
            }
        });
    }

    /**
     * Calls failTaskSubmit with id; the outcome goes to insuranceEditResult.
     */
    public void updateInsurance(String id) {
        ProjectApi.service.failTaskSubmit(id).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> response) {
                insuranceEditResult.setValue(new Result<>(true));
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                insuranceEditResult.setValue(new Result<>(false, msg));
            }
        });
    }

    /**
     * status is passed to getPublishProjects, and the returned list fills projectList.
     */
    public void loadProjectList(int status) {
        ProjectApi.service.getPublishProjects(status).enqueue(new BaseCallback<BaseEntity<List<ProjectListResponse>>>() {
            @Override
            public void onSuccess(BaseEntity<List<ProjectListResponse>> response) {
                projectList.setValue(response.data);
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                statusResult.setValue(new Result(false, msg));
            }
        });
    }

    /**
     * The filter seeds a new WarnRequestFactory, and LivePagedListBuilder pairs it with
     * AppHelper's default config. build() then yields the LiveData stored in pagedWarnList.
     * Calling this again replaces warnDataSource, pagedWarnList and warnPagingState, so observers
     * must subscribe to the new pagedWarnList.
     */
    public void initWarnPaging(WarnRequest filter) {
        warnDataSource = new WarnRequestFactory(filter);


        // 配置Paging
        PagedList.Config config = AppHelper.createDefaultConfig();

        // Each data source the built LiveData creates comes from warnDataSource, so a request set
        // on that factory applies to sources made after it.
        LivePagedListBuilder builder =
                new LivePagedListBuilder<>(warnDataSource, config);

        // Reports emptiness: onZeroItemsLoaded fires when the initial load returns nothing, while
        // a load at either end means at least one item exists.
        builder.setBoundaryCallback(new PagedList.BoundaryCallback() {
            @Override
            public void onZeroItemsLoaded() {
                warnSaveResult.setValue(true);
            }

            @Override
            public void onItemAtFrontLoaded(Object itemAtEnd) {
                warnSaveResult.setValue(false);
            }

            @Override
            public void onItemAtEndLoaded(Object itemAtFront) {
                warnSaveResult.setValue(false);
            }
        });

        // Built once here; a fresh PagedList appears on this LiveData each time its current source
        // is invalidated.
        pagedWarnList = builder
                .build();

        // Exposes the factory's source LiveData so retryWarnPaging can reach the current
        // WarnPageSource.
        warnPagingState = warnDataSource.getDataSourceLiveData();

    }


    // 提交过滤条件
    public void submitWarn(WarnRequest filter) {
        // Only passes the filter to the factory the builder uses; this method does not invalidate
        // the current source, which retryWarnPaging does.
        warnDataSource.setRequest(filter);
    }



    /**
     * Both filters are boxed Integers and may be null; the counts fill warnCount.
     */
    public void loadWarnCount(Integer taskStatus, Integer taskType) {
        ProjectApi.service.getProjectWarnCount(taskStatus, taskType).enqueue(new BaseCallback<BaseEntity<ProjectWarnCountResponse>>() {
            @Override
            public void onSuccess(BaseEntity<ProjectWarnCountResponse> response) {
                warnCount.setValue(response.data);
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {

            }
        });
    }

    // 支持重试
    public void retryWarnPaging() {
        // Does nothing while warnPagingState holds no source yet, so a retry before the first
        // source exists is lost.
        if (warnPagingState.getValue() != null) {
            warnPagingState.getValue().invalidate();
        }
    }

}
