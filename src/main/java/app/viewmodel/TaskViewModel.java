/*
 * Sends task-screen requests and turns each reply into a LiveData value that screens observe
 * through these fields or their getters. Each public request method builds a JSON body, path
 * arguments or multipart parts, enqueues one call on TaskApi or AppApi, and returns at once.
 * Action calls publish an Event holding a Result: true on success, or false with an error message.
 * Loads publish the response's data directly. Most loads drop their failures, and five methods
 * send failures to the shared actionResult. Uploads build their parts on the background executor
 * and pass the reply to a separate callback class together with this view model, and sometimes the
 * task id or other arguments.
 */
package app.viewmodel;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.AppApi;
import app.api.TaskApi;
import app.executor.AppExecutors;
import app.base.BaseFragment;
import app.net.BaseCallback;
import app.session.DisplayMode;
import app.ui.AppHelper;

import obtedex.com.obtedex.App;
import obtedex.com.obtedex.model.AddTaskMaterialBody;
import obtedex.com.obtedex.model.CompanyUserBean;
import obtedex.com.obtedex.model.CusUserResourceResponse;
import obtedex.com.obtedex.model.MaterialBean;
import obtedex.com.obtedex.model.ProTaskSchedule;
import obtedex.com.obtedex.model.RequestAddCarBean;
import obtedex.com.obtedex.model.RequestAddPersonBean;
import obtedex.com.obtedex.model.RequestTaskChangeBean;
import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.model.TaskBidBody;
import obtedex.com.obtedex.model.TaskChangeListBean;
import obtedex.com.obtedex.model.TaskDetailResponse;
import obtedex.com.obtedex.model.TaskListModel;
import obtedex.com.obtedex.model.TaskLogTimeBean;
import obtedex.com.obtedex.model.TaskMaterialBean;
import obtedex.com.obtedex.model.TaskPrefetchPayResponse;
import obtedex.com.obtedex.model.TaskStaffDetailResponse;
import obtedex.com.obtedex.model.TenderBean;
import obtedex.com.obtedex.model.UnderVerifyProblemBean;
import obtedex.com.obtedex.model.UserDetailBean;
import obtedex.com.obtedex.net.BaseEntity;
import obtedex.com.obtedex.ui.fragment.TaskWorkingLogFragment;
import obtedex.com.obtedex.ui.fragment.TaskWorkingProblemFragment;

/**
 * View-model for the task screens. Each public method starts one request, and each response lands
 * in one of the androidx.lifecycle.MutableLiveData fields below. Requests are enqueued, so every method returns before its
 * response arrives, and any number may be in flight at once.
 */
public class TaskViewModel extends androidx.lifecycle.ViewModel {
    /**
     * Fields typed Event<Result> carry the outcome of one action, and plain-typed fields carry
     * loaded data or screen state. Several action methods write to a field whose name does not
     * match the method's name, such as removeTask writing updateResult, so check each method for
     * the field it fills before you observe one.
     */
    public androidx.lifecycle.MutableLiveData<Event<Result>> submitResult = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<TaskDetailResponse> taskDetail = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Holds a bare Result rather than an Event, and only failures are written here, by
     * loadTaskDetail, loadTenders, loadMaterials, loadTaskMaterials and sendTaskAction. A later
     * success in any of them does not clear the earlier failure.
     */
    public androidx.lifecycle.MutableLiveData<Result> actionResult = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<ArrayList<TenderBean>> tenders = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<ArrayList<MaterialBean>> materials = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Event<Result>> pendingResult = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<ArrayList<TaskMaterialBean>> taskMaterials = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<List<ProTaskSchedule>> schedules = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Written only by setFragmentState, and only when the class passed is exactly
     * TaskWorkingLogFragment.
     */
    public androidx.lifecycle.MutableLiveData<DisplayMode> logFragmentState = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Written only by setFragmentState, and only when the class passed is exactly
     * TaskWorkingProblemFragment.
     */
    public androidx.lifecycle.MutableLiveData<DisplayMode> problemFragmentState = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Event<Result>> changeResult = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Event<Result>> reviewResult = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Event<Result>> logResult = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Event<Result>> problemResult = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Event<Result>> verifyResult = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Event<Result>> startResult = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Event<Result>> finishResult = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Event<Result>> endResult = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Event<Result>> confirmResult = new androidx.lifecycle.MutableLiveData<>();
    /**
     * loadTaskMessage writes both kinds of outcome here as plain strings: the success data, or the
     * first error string on failure. An observer therefore cannot tell the two apart by type.
     */
    public androidx.lifecycle.MutableLiveData<String> errorMessage = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Event<Result>> approveResult = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Event<Result>> rejectResult = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Event<Result>> addResult = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Event<Result>> removeResult = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Event<Result>> updateResult = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Event<Result>> assignResult = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<List<TaskChangeListBean>> changeList = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Event<Result>> cancelResult = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Starts as "" and is only ever appended to, by submitWithImages, with a comma and a uri for
     * each image whose size is zero. For example, two such images A and B give ",A,B", including
     * the leading comma.
     */
    public String imageUris = "";
    public androidx.lifecycle.MutableLiveData<ArrayList<TaskLogTimeBean>> logTimes = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Event<Result>> commitResult = new androidx.lifecycle.MutableLiveData<>();
    /**
     * The fields from here down get their instances in the constructor rather than inline. Field
     * initializers run before the constructor body, so either way every LiveData field holds an
     * instance once construction ends.
     */
    public androidx.lifecycle.MutableLiveData<String> noticeText;
    public androidx.lifecycle.MutableLiveData<TaskListModel> taskList;
    public androidx.lifecycle.MutableLiveData<TaskListModel> nearbyTaskList;
    public androidx.lifecycle.MutableLiveData<ArrayList<CompanyUserBean>> companyUsers;
    public androidx.lifecycle.MutableLiveData<String> searchKeyword;
    public androidx.lifecycle.MutableLiveData<ArrayList<Object>> extraItems;
    public androidx.lifecycle.MutableLiveData<Event<Result>> collectResult;
    public androidx.lifecycle.MutableLiveData<UnderVerifyProblemBean> problemDetail;
    public androidx.lifecycle.MutableLiveData<Event<Result>> statusResult;
    public androidx.lifecycle.MutableLiveData<Event<Result>> closeResult;
    public androidx.lifecycle.MutableLiveData<Event<Result>> reportResult;
    public androidx.lifecycle.MutableLiveData<Event<Result>> checkResult;
    public androidx.lifecycle.MutableLiveData<UserDetailBean> userDetail;
    public androidx.lifecycle.MutableLiveData<TaskPrefetchPayResponse> prepayDetail;
    public androidx.lifecycle.MutableLiveData<Event<Result>> rewardResult;
    public androidx.lifecycle.MutableLiveData<Event<Result>> signResult;
    public androidx.lifecycle.MutableLiveData<Event<Result>> completeResult;
    public androidx.lifecycle.MutableLiveData<ArrayList<TaskChangeListBean>> changeHistory;
    public androidx.lifecycle.MutableLiveData<TaskStaffDetailResponse> staffDetail;
    public androidx.lifecycle.MutableLiveData<List<CusUserResourceResponse.StaffListBean>> staffList;
    public androidx.lifecycle.MutableLiveData<Event<Result>> retryResult;

    /**
     * Only creates the remaining LiveData holders and sends no request, so every field starts
     * empty until a load or action method is called.
     */
    public TaskViewModel() {
        new androidx.lifecycle.MutableLiveData<>();
        this.noticeText = new androidx.lifecycle.MutableLiveData<>();
        this.taskList = new androidx.lifecycle.MutableLiveData<>();
        this.nearbyTaskList = new androidx.lifecycle.MutableLiveData<>();
        this.companyUsers = new androidx.lifecycle.MutableLiveData<>();
        this.searchKeyword = new androidx.lifecycle.MutableLiveData<>();
        this.extraItems = new androidx.lifecycle.MutableLiveData<>();
        this.collectResult = new androidx.lifecycle.MutableLiveData<>();
        this.problemDetail = new androidx.lifecycle.MutableLiveData<>();
        this.statusResult = new androidx.lifecycle.MutableLiveData<>();
        this.closeResult = new androidx.lifecycle.MutableLiveData<>();
        this.reportResult = new androidx.lifecycle.MutableLiveData<>();
        this.checkResult = new androidx.lifecycle.MutableLiveData<>();
        this.userDetail = new androidx.lifecycle.MutableLiveData<>();
        this.prepayDetail = new androidx.lifecycle.MutableLiveData<>();
        this.rewardResult = new androidx.lifecycle.MutableLiveData<>();
        this.signResult = new androidx.lifecycle.MutableLiveData<>();
        this.completeResult = new androidx.lifecycle.MutableLiveData<>();
        this.changeHistory = new androidx.lifecycle.MutableLiveData<>();
        this.staffDetail = new androidx.lifecycle.MutableLiveData<>();
        this.staffList = new androidx.lifecycle.MutableLiveData<>();
        this.retryResult = new androidx.lifecycle.MutableLiveData<>();
    }

    /**
     * Each getter returns the very instance held in the matching public field, so observing
     * through the getter or through the field gives the same stream.
     */
    public androidx.lifecycle.MutableLiveData<Event<Result>> getStartResult() {
        return this.startResult;
    }

    public androidx.lifecycle.MutableLiveData<Event<Result>> getAddResult() {
        return this.addResult;
    }

    public androidx.lifecycle.MutableLiveData<Event<Result>> getCollectResult() {
        return this.collectResult;
    }

    public androidx.lifecycle.MutableLiveData<Event<Result>> getCommitResult() {
        return this.commitResult;
    }

    public androidx.lifecycle.MutableLiveData<Event<Result>> getCancelResult() {
        return this.cancelResult;
    }

    public androidx.lifecycle.MutableLiveData<UserDetailBean> getUserDetail() {
        return this.userDetail;
    }

    public androidx.lifecycle.MutableLiveData<Event<Result>> getRemoveResult() {
        return this.removeResult;
    }

    public androidx.lifecycle.MutableLiveData<TaskStaffDetailResponse> getStaffDetail() {
        return this.staffDetail;
    }

    public androidx.lifecycle.MutableLiveData<Event<Result>> getRewardResult() {
        return this.rewardResult;
    }

    public androidx.lifecycle.MutableLiveData<Event<Result>> getRejectResult() {
        return this.rejectResult;
    }

    public androidx.lifecycle.MutableLiveData<List<CusUserResourceResponse.StaffListBean>> getStaffList() {
        return this.staffList;
    }

    public androidx.lifecycle.MutableLiveData<Event<Result>> getSubmitResult() {
        return this.submitResult;
    }

    public androidx.lifecycle.MutableLiveData<ArrayList<TaskChangeListBean>> getChangeHistory() {
        return this.changeHistory;
    }

    public androidx.lifecycle.MutableLiveData<UnderVerifyProblemBean> getProblemDetail() {
        return this.problemDetail;
    }

    public androidx.lifecycle.MutableLiveData<Event<Result>> getCheckResult() {
        return this.checkResult;
    }

    public androidx.lifecycle.MutableLiveData<Event<Result>> getPendingResult() {
        return this.pendingResult;
    }

    public androidx.lifecycle.MutableLiveData<Event<Result>> getChangeResult() {
        return this.changeResult;
    }

    public androidx.lifecycle.MutableLiveData<TaskDetailResponse> getTaskDetail() {
        return this.taskDetail;
    }

    public androidx.lifecycle.MutableLiveData<String> getSearchKeyword() {
        return this.searchKeyword;
    }

    public androidx.lifecycle.MutableLiveData<TaskListModel> getTaskList() {
        return this.taskList;
    }

    public androidx.lifecycle.MutableLiveData<TaskListModel> getNearbyTaskList() {
        return this.nearbyTaskList;
    }

    public androidx.lifecycle.MutableLiveData<ArrayList<TaskMaterialBean>> getTaskMaterials() {
        return this.taskMaterials;
    }

    public androidx.lifecycle.MutableLiveData<Event<Result>> getStatusResult() {
        return this.statusResult;
    }

    public androidx.lifecycle.MutableLiveData<List<TaskChangeListBean>> getChangeList() {
        return this.changeList;
    }

    public androidx.lifecycle.MutableLiveData<List<ProTaskSchedule>> getSchedules() {
        return this.schedules;
    }

    public androidx.lifecycle.MutableLiveData<ArrayList<TenderBean>> getTenders() {
        return this.tenders;
    }

    public androidx.lifecycle.MutableLiveData<String> getNoticeText() {
        return this.noticeText;
    }

    /**
     * Serializes the bid with fastjson and sends it as a JSON body to bidTask. The outcome goes to
     * reviewResult, not submitResult: true on success, or false with the third error argument as
     * the message.
     */
    public void submitTaskBid(final Context context, TaskBidBody taskBidBody) {
        TaskApi.service.bidTask(AppHelper.createJsonBody(JSON.toJSONString(taskBidBody))).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> baseEntity) {
                // The success Result carries no server data, only the flag.
                TaskViewModel.this.reviewResult.setValue(new Event<>(new Result(true)));
            }

            @Override
            public void onError(Throwable th, String str, String str2) {
                TaskViewModel.this.reviewResult.setValue(new Event<>(new Result(false, str2)));
            }
        });
    }

    /**
     * One call starts three independent requests for task j: the detail itself, then its schedules
     * and its change list. Their replies may arrive in any order and land in taskDetail, schedules
     * and changeList. Only the detail request reports a failure, through actionResult.
     */
    public void loadTaskDetail(long j, String str) {
        int detailType;
        // TextUtils.isEmpty is true for null as well as for "", so a null or "" str selects type 1
        // and any other text, such as "a", selects type 2. Only whether str is empty matters,
        // because its content is never sent.
        if (TextUtils.isEmpty(str)) {
            detailType = 1;
        } else {
            detailType = 2;
        }
        TaskApi.service.getTaskDetail(j, detailType).enqueue(new BaseCallback<BaseEntity<TaskDetailResponse>>() {
            @Override
            public void onSuccess(BaseEntity<TaskDetailResponse> baseEntity) {
                // Publishes baseEntity.data unchanged, so a null data field reaches observers as
                // null.
                TaskViewModel.this.taskDetail.setValue(baseEntity.data);
            }

            @Override
            public void onError(Throwable th, String str2, String str3) {
                TaskViewModel.this.actionResult.setValue(new Result(false, str3));
            }
        });
        // Enqueued straight after the detail request without waiting for its reply, so all three
        // run at the same time.
        loadTaskSchedules(j);
        loadTaskChanges(j);
    }

    public androidx.lifecycle.MutableLiveData<Event<Result>> getFinishResult() {
        return this.finishResult;
    }

    public androidx.lifecycle.MutableLiveData<Event<Result>> getAssignResult() {
        return this.assignResult;
    }

    /**
     * Calls payTask on the service and reports through updateResult: true on success, or false
     * with the error message.
     */
    public void removeTask(long j) {
        TaskApi.service.payTask(j).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> baseEntity) {
                TaskViewModel.this.updateResult.setValue(new Event<>(new Result(true)));
            }

            @Override
            public void onError(Throwable th, String str, String str2) {
                TaskViewModel.this.updateResult.setValue(new Event<>(new Result(false, str2)));
            }
        });
    }

    public androidx.lifecycle.MutableLiveData<Event<Result>> getCloseResult() {
        return this.closeResult;
    }

    public androidx.lifecycle.MutableLiveData<Event<Result>> getReportResult() {
        return this.reportResult;
    }

    public androidx.lifecycle.MutableLiveData<Event<Result>> getEndResult() {
        return this.endResult;
    }

    /**
     * Loads the bidders for the task into tenders. A failure goes to the shared actionResult, and
     * tenders keeps its earlier value.
     */
    public void loadTenders(long taskId) {
        TaskApi.service.getTaskBidders(taskId).enqueue(new BaseCallback<BaseEntity<ArrayList<TenderBean>>>() {
            @Override
            public void onSuccess(BaseEntity<ArrayList<TenderBean>> baseEntity) {
                TaskViewModel.this.tenders.setValue(baseEntity.data);
            }

            @Override
            public void onError(Throwable th, String str, String str2) {
                TaskViewModel.this.actionResult.setValue(new Result(false, str2));
            }
        });
    }

    public androidx.lifecycle.MutableLiveData<Event<Result>> getConfirmResult() {
        return this.confirmResult;
    }

    public androidx.lifecycle.MutableLiveData<Event<Result>> getApproveResult() {
        return this.approveResult;
    }

    public androidx.lifecycle.MutableLiveData<Event<Result>> getLogResult() {
        return this.logResult;
    }

    public androidx.lifecycle.MutableLiveData<Event<Result>> getProblemResult() {
        return this.problemResult;
    }

    public androidx.lifecycle.MutableLiveData<Event<Result>> getVerifyResult() {
        return this.verifyResult;
    }

    public androidx.lifecycle.MutableLiveData<DisplayMode> getLogFragmentState() {
        return this.logFragmentState;
    }

    public androidx.lifecycle.MutableLiveData<ArrayList<TaskLogTimeBean>> getLogTimes() {
        return this.logTimes;
    }

    public androidx.lifecycle.MutableLiveData<ArrayList<MaterialBean>> getMaterials() {
        return this.materials;
    }

    /**
     * Takes no task id. The whole material list lands in materials, and failures go to
     * actionResult.
     */
    public void loadMaterials() {
        TaskApi.service.getMaterialList().enqueue(new BaseCallback<BaseEntity<ArrayList<MaterialBean>>>() {
            @Override
            public void onSuccess(BaseEntity<ArrayList<MaterialBean>> baseEntity) {
                TaskViewModel.this.materials.setValue(baseEntity.data);
            }

            @Override
            public void onError(Throwable th, String str, String str2) {
                TaskViewModel.this.actionResult.setValue(new Result(false, str2));
            }
        });
    }

    public androidx.lifecycle.MutableLiveData<Event<Result>> getReviewResult() {
        return this.reviewResult;
    }

    public androidx.lifecycle.MutableLiveData<ArrayList<Object>> getExtraItems() {
        return this.extraItems;
    }

    public androidx.lifecycle.MutableLiveData<Event<Result>> getSignResult() {
        return this.signResult;
    }

    public androidx.lifecycle.MutableLiveData<Event<Result>> getUpdateResult() {
        return this.updateResult;
    }

    public androidx.lifecycle.MutableLiveData<TaskPrefetchPayResponse> getPrepayDetail() {
        return this.prepayDetail;
    }

    public androidx.lifecycle.MutableLiveData<DisplayMode> getProblemFragmentState() {
        return this.problemFragmentState;
    }

    public androidx.lifecycle.MutableLiveData<ArrayList<CompanyUserBean>> getCompanyUsers() {
        return this.companyUsers;
    }

    public androidx.lifecycle.MutableLiveData<Event<Result>> getCompleteResult() {
        return this.completeResult;
    }

    /**
     * Parses the id before leaving the calling thread, so bad input stops here. A null or "" id
     * returns at once. Text such as "12a", or a number above Long.MAX_VALUE, throws
     * NumberFormatException and also returns. Neither case posts a result, so a screen waiting on
     * a LiveData sees nothing.
     */
    public void uploadTaskFile(String taskId, String filePath) {
        if (TextUtils.isEmpty(taskId)) {
            return;
        }
        long parseLong;
        try {
            parseLong = Long.parseLong(taskId);
        } catch (NumberFormatException e) {
            return;
        }
        // The file part is built on the background executor, and the upload is then enqueued from
        // that thread. TaskSaveCallback receives this view model to deal with the reply.
        AppExecutors.getInstance().backgroundExecutor().execute(() -> {
            okhttp3.MultipartBody.Part filePart = AppHelper.createImagePart("file", filePath);
            TaskApi.service.uploadTaskContract(parseLong, filePart).enqueue(new TaskSaveCallback(this));
        });
    }

    /**
     * Sends the task id to uploadMaterialImage and reports on commitResult: true on success, or
     * false with the error message.
     */
    public void commitTask(long taskId, List<ImageItem> images) {
        TaskApi.service.uploadMaterialImage(taskId, "").enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> baseEntity) {
                TaskViewModel.this.commitResult.setValue(new Event<>(new Result(true)));
            }

            @Override
            public void onError(Throwable th, String str, String str2) {
                TaskViewModel.this.commitResult.setValue(new Event<>(new Result(false, str2)));
            }
        });
    }

    public androidx.lifecycle.MutableLiveData<Event<Result>> getRetryResult() {
        return this.retryResult;
    }

    /**
     * Calls requestPrefetchPayPass for the task, and the outcome goes to signResult.
     */
    public void signTask(long taskId) {
        TaskApi.service.requestPrefetchPayPass(taskId).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> baseEntity) {
                TaskViewModel.this.signResult.setValue(new Event<>(new Result(true)));
            }

            @Override
            public void onError(Throwable th, String str, String str2) {
                TaskViewModel.this.signResult.setValue(new Event<>(new Result(false, str2)));
            }
        });
    }

    /**
     * Failures are dropped, so prepayDetail keeps whatever value it had and observers see no
     * change rather than an error.
     */
    public void loadPrepayDetail(long taskId) {
        TaskApi.service.getPrefetchPayList(taskId).enqueue(new BaseCallback<BaseEntity<TaskPrefetchPayResponse>>() {
            @Override
            public void onSuccess(BaseEntity<TaskPrefetchPayResponse> baseEntity) {
                TaskViewModel.this.prepayDetail.setValue(baseEntity.data);
            }

            @Override
            public void onError(Throwable th, String str, String str2) {}
        });
    }

    /**
     * Loads the staff that can be added to the task into staffList. An error leaves the list as it
     * was and posts nothing.
     */
    public void loadStaffList(long taskId) {
        TaskApi.service.getAddableStaffList(taskId).enqueue(new BaseCallback<BaseEntity<List<CusUserResourceResponse.StaffListBean>>>() {
            @Override
            public void onSuccess(BaseEntity<List<CusUserResourceResponse.StaffListBean>> baseEntity) {
                TaskViewModel.this.staffList.setValue(baseEntity.data);
            }

            @Override
            public void onError(Throwable th, String str, String str2) {}
        });
    }

    public androidx.lifecycle.MutableLiveData<String> getErrorMessage() {
        return this.errorMessage;
    }

    /**
     * Calls getCheckProblemList and stores its single result object in problemDetail. Errors are
     * ignored.
     */
    public void loadProblemDetail(long taskId) {
        TaskApi.service.getCheckProblemList(taskId).enqueue(new BaseCallback<BaseEntity<UnderVerifyProblemBean>>() {
            @Override
            public void onSuccess(BaseEntity<UnderVerifyProblemBean> baseEntity) {
                TaskViewModel.this.problemDetail.setValue(baseEntity.data);
            }

            @Override
            public void onError(Throwable th, String str, String str2) {}
        });
    }

    /**
     * Calls getTaskDetailPdf and stores the returned string in searchKeyword. Errors leave
     * searchKeyword unchanged.
     */
    public void loadSearchKeyword(long taskId) {
        TaskApi.service.getTaskDetailPdf(taskId).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> baseEntity) {
                TaskViewModel.this.searchKeyword.setValue(baseEntity.data);
            }

            @Override
            public void onError(Throwable th, String str, String str2) {}
        });
    }

    /**
     * The material list for one task lands in taskMaterials, and failures go to the shared
     * actionResult.
     */
    public void loadTaskMaterials(long taskId) {
        TaskApi.service.getTaskMaterialList(taskId).enqueue(new BaseCallback<BaseEntity<ArrayList<TaskMaterialBean>>>() {
            @Override
            public void onSuccess(BaseEntity<ArrayList<TaskMaterialBean>> baseEntity) {
                TaskViewModel.this.taskMaterials.setValue(baseEntity.data);
            }

            @Override
            public void onError(Throwable th, String str, String str2) {
                TaskViewModel.this.actionResult.setValue(new Result(false, str2));
            }
        });
    }

    /**
     * Also started by loadTaskDetail, so calling both starts two requests that each overwrite
     * changeList, and the later reply wins. Errors are ignored.
     */
    public void loadTaskChanges(long taskId) {
        TaskApi.service.getTaskChangeList(taskId).enqueue(new BaseCallback<BaseEntity<List<TaskChangeListBean>>>() {
            @Override
            public void onSuccess(BaseEntity<List<TaskChangeListBean>> baseEntity) {
                TaskViewModel.this.changeList.setValue(baseEntity.data);
            }

            @Override
            public void onError(Throwable th, String str, String str2) {}
        });
    }

    /**
     * The user detail lands in userDetail. Failures post nothing.
     */
    public void loadUserDetail(long userId) {
        TaskApi.service.getUserDetail(userId).enqueue(new BaseCallback<BaseEntity<UserDetailBean>>() {
            @Override
            public void onSuccess(BaseEntity<UserDetailBean> baseEntity) {
                TaskViewModel.this.userDetail.setValue(baseEntity.data);
            }

            @Override
            public void onError(Throwable th, String str, String str2) {}
        });
    }

    /**
     * The list is untyped, ArrayList<Object>, so readers must know the shape of each element.
     * Errors leave extraItems unchanged.
     */
    public void loadExtraItems(long taskId) {
        TaskApi.service.getTaskProblemObjects(taskId).enqueue(new BaseCallback<BaseEntity<ArrayList<Object>>>() {
            @Override
            public void onSuccess(BaseEntity<ArrayList<Object>> baseEntity) {
                TaskViewModel.this.extraItems.setValue(baseEntity.data);
            }

            @Override
            public void onError(Throwable th, String str, String str2) {}
        });
    }

    /**
     * Passes the float and the three strings through to confirmAmount unchanged, with no range or
     * null check here. The outcome goes to logResult.
     */
    public void submitLog(long taskId, float value, String text1, String text2, String text3) {
        TaskApi.service.confirmAmount(taskId, value, text1, text2, text3).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> baseEntity) {
                TaskViewModel.this.logResult.setValue(new Event<>(new Result(true)));
            }

            @Override
            public void onError(Throwable th, String str, String str2) {
                TaskViewModel.this.logResult.setValue(new Event<>(new Result(false, str2)));
            }
        });
    }

    /**
     * Calls requestPrefetchPayFail with the text, and the outcome goes to completeResult.
     */
    public void completeTask(long taskId, String text) {
        TaskApi.service.requestPrefetchPayFail(taskId, text).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> baseEntity) {
                TaskViewModel.this.completeResult.setValue(new Event<>(new Result(true)));
            }

            @Override
            public void onError(Throwable th, String str, String str2) {
                TaskViewModel.this.completeResult.setValue(new Event<>(new Result(false, str2)));
            }
        });
    }

    /**
     * Calls explainTask with both texts, and the outcome goes to problemResult.
     */
    public void submitProblem(long taskId, String text1, String text2) {
        TaskApi.service.explainTask(taskId, text1, text2).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> baseEntity) {
                TaskViewModel.this.problemResult.setValue(new Event<>(new Result(true)));
            }

            @Override
            public void onError(Throwable th, String str, String str2) {
                TaskViewModel.this.problemResult.setValue(new Event<>(new Result(false, str2)));
            }
        });
    }

    /**
     * The status log entries land in logTimes. Failures post nothing.
     */
    public void loadLogTimes(long taskId) {
        TaskApi.service.getTaskStatusLogs(taskId).enqueue(new BaseCallback<BaseEntity<ArrayList<TaskLogTimeBean>>>() {
            @Override
            public void onSuccess(BaseEntity<ArrayList<TaskLogTimeBean>> baseEntity) {
                TaskViewModel.this.logTimes.setValue(baseEntity.data);
            }

            @Override
            public void onError(Throwable th, String str, String str2) {}
        });
    }

    /**
     * Keyed by a string rather than a long id. It calls getTaskProblemList, and the list lands in
     * changeHistory. Errors are ignored.
     */
    public void loadChangeHistory(String text) {
        TaskApi.service.getTaskProblemList(text).enqueue(new BaseCallback<BaseEntity<ArrayList<TaskChangeListBean>>>() {
            @Override
            public void onSuccess(BaseEntity<ArrayList<TaskChangeListBean>> baseEntity) {
                TaskViewModel.this.changeHistory.setValue(baseEntity.data);
            }

            @Override
            public void onError(Throwable th, String str, String str2) {}
        });
    }

    /**
     * One part per image under the field name "file", with size not checked. An empty list still
     * calls uploadFiles with no parts. The callback receives taskId for the follow-up step.
     */
    public void uploadTaskImages(long taskId, List<ImageItem> images) {
        // Each part is built from the app's ContentResolver and the item's uri on the background
        // executor, so the calling thread does not wait. App.getContext() supplies the resolver
        // because no Context is passed in.
        AppExecutors.getInstance().backgroundExecutor().execute(() -> {
            List<okhttp3.MultipartBody.Part> parts = new ArrayList<>();
            for (ImageItem item : images) {
                parts.add(AppHelper.createImagePartFromUri(App.getContext().getContentResolver(), "file", item.uri));
            }
            // The upload request itself carries no task id. Only TaskDeleteCallback receives
            // taskId, together with this view model.
            AppApi.service.uploadFiles(parts).enqueue(new TaskDeleteCallback(this, taskId));
        });
    }

    /**
     * Builds its parts the same way as uploadTaskImages: sizes are not checked, and an empty list
     * still uploads zero parts. TaskCompleteCallback takes over the reply with taskId.
     */
    public void uploadLogImages(long taskId, List<ImageItem> images) {
        AppExecutors.getInstance().backgroundExecutor().execute(() -> {
            List<okhttp3.MultipartBody.Part> parts = new ArrayList<>();
            for (ImageItem item : images) {
                parts.add(AppHelper.createImagePartFromUri(App.getContext().getContentResolver(), "file", item.uri));
            }
            AppApi.service.uploadFiles(parts).enqueue(new TaskCompleteCallback(this, taskId));
        });
    }

    /**
     * Same upload path as uploadTaskImages, with the result routed to the problem flow through
     * TaskSubmitCallback.
     */
    public void uploadProblemImages(long taskId, List<ImageItem> images) {
        AppExecutors.getInstance().backgroundExecutor().execute(() -> {
            List<okhttp3.MultipartBody.Part> parts = new ArrayList<>();
            for (ImageItem item : images) {
                parts.add(AppHelper.createImagePartFromUri(App.getContext().getContentResolver(), "file", item.uri));
            }
            // Only the callback differs from the other multi-image uploads: TaskSubmitCallback
            // gets this view model and taskId.
            AppApi.service.uploadFiles(parts).enqueue(new TaskSubmitCallback(this, taskId));
        });
    }

    /**
     * Only failures are reported, to actionResult. A successful addMaterial call publishes
     * nothing, so a screen cannot observe success through this view model.
     */
    public void sendTaskAction(String text1, String text2) {
        TaskApi.service.addMaterial(text1, text2).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onError(Throwable th, String str, String str2) {
                TaskViewModel.this.actionResult.setValue(new Result(false, str2));
            }

            @Override
            public void onSuccess(BaseEntity<String> baseEntity) {}
        });
    }

    /**
     * Checks the id the same way as uploadTaskFile: a null, empty or non-numeric id returns with
     * no request and no result. A valid id sends the file to uploadSignedContract, and
     * TaskCommitCallback handles the reply.
     */
    public void uploadTaskAttachment(String taskId, String filePath) {
        if (TextUtils.isEmpty(taskId)) {
            return;
        }
        long parseLong;
        try {
            parseLong = Long.parseLong(taskId);
        } catch (NumberFormatException e) {
            return;
        }
        AppExecutors.getInstance().backgroundExecutor().execute(() -> {
            okhttp3.MultipartBody.Part filePart = AppHelper.createImagePart("file", filePath);
            TaskApi.service.uploadSignedContract(parseLong, filePart).enqueue(new TaskCommitCallback(this));
        });
    }

    /**
     * Sends the JSON text as given, without parsing it, to confirmTask and reports on checkResult.
     * On failure both error strings are kept: str "E1" and str2 "bad" give "E1#DIVIDER#bad". A
     * null str becomes the text "null" under Java string concatenation, so readers should split on
     * the marker.
     */
    public void submitCheck(String json) {
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), json);
        TaskApi.service.confirmTask(body).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> baseEntity) {
                TaskViewModel.this.checkResult.setValue(new Event<>(new Result(true)));
            }

            @Override
            public void onError(Throwable th, String str, String str2) {
                // both error parts are passed on, joined by a marker
                TaskViewModel.this.checkResult.setValue(new Event<>(new Result(false, str + "#DIVIDER#" + str2)));
            }
        });
    }

    /**
     * Serializes the body with fastjson and calls addTaskMaterial. The outcome goes to
     * finishResult.
     */
    public void addTaskMaterial(AddTaskMaterialBody addTaskMaterialBody) {
        okhttp3.RequestBody body = AppHelper.createJsonBody(JSON.toJSONString(addTaskMaterialBody));
        TaskApi.service.addTaskMaterial(body).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> baseEntity) {
                TaskViewModel.this.finishResult.setValue(new Event<>(new Result(true)));
            }

            @Override
            public void onError(Throwable th, String str, String str2) {
                TaskViewModel.this.finishResult.setValue(new Event<>(new Result(false, str2)));
            }
        });
    }

    /**
     * Calls addTaskStaff with the task id and text, and the outcome goes to retryResult.
     */
    public void retryTask(long taskId, String text) {
        TaskApi.service.addTaskStaff(taskId, text).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> baseEntity) {
                TaskViewModel.this.retryResult.setValue(new Event<>(new Result(true)));
            }

            @Override
            public void onError(Throwable th, String str, String str2) {
                TaskViewModel.this.retryResult.setValue(new Event<>(new Result(false, str2)));
            }
        });
    }

    /**
     * Calls checkTask with the type and both texts unchanged, and the outcome goes to endResult.
     */
    public void endTask(long taskId, int type, String text1, String text2) {
        TaskApi.service.checkTask(taskId, type, text1, text2).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> baseEntity) {
                TaskViewModel.this.endResult.setValue(new Event<>(new Result(true)));
            }

            @Override
            public void onError(Throwable th, String str, String str2) {
                TaskViewModel.this.endResult.setValue(new Event<>(new Result(false, str2)));
            }
        });
    }

    /**
     * Calls checkTaskFail with the text, and the outcome goes to confirmResult.
     */
    public void confirmTask(long taskId, String text) {
        TaskApi.service.checkTaskFail(taskId, text).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> baseEntity) {
                TaskViewModel.this.confirmResult.setValue(new Event<>(new Result(true)));
            }

            @Override
            public void onError(Throwable th, String str, String str2) {
                TaskViewModel.this.confirmResult.setValue(new Event<>(new Result(false, str2)));
            }
        });
    }

    /**
     * A single uri becomes one "file" part. It is built on the background executor, and
     * TaskInfoCallback handles the response.
     */
    public void uploadImage(Uri uri) {
        AppExecutors.getInstance().backgroundExecutor().execute(() -> {
            okhttp3.MultipartBody.Part filePart = AppHelper.createImagePartFromUri(App.getContext().getContentResolver(), "file", uri);
            // TaskInfoCallback receives this view model and no task id, because the upload is not
            // tied to one.
            TaskApi.service.uploadFile(filePart).enqueue(new TaskInfoCallback(this));
        });
    }

    /**
     * Unlike the other action methods, publishes a raw String. On success it is the data. On
     * failure it is the first error string, not the message string the other methods use.
     */
    public void loadTaskMessage(long taskId) {
        TaskApi.service.getCheckTaskAmount(taskId).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> baseEntity) {
                TaskViewModel.this.errorMessage.setValue(baseEntity.data);
            }

            @Override
            public void onError(Throwable th, String str, String str2) {
                // Uses str, the first error string, where every other error handler here passes on
                // str2.
                TaskViewModel.this.errorMessage.setValue(str);
            }
        });
    }

    /**
     * Always asks for page 1 with 10 items. Repeated calls with the same location therefore
     * replace taskList with the same first page rather than adding to it. Errors are ignored.
     */
    public void loadTaskList(double latitude, double longitude, int distance) {
        TaskApi.service.listTasks(buildTaskListBody(latitude, longitude, distance)).enqueue(new BaseCallback<BaseEntity<TaskListModel>>() {
            @Override
            public void onSuccess(BaseEntity<TaskListModel> baseEntity) {
                TaskViewModel.this.taskList.setValue(baseEntity.data);
            }

            @Override
            public void onError(Throwable th, String str, String str2) {}
        });
    }

    /**
     * Calls closeTask with the float and text, and the outcome goes to approveResult.
     */
    public void approveTask(long taskId, float value, String text) {
        TaskApi.service.closeTask(taskId, value, text).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> baseEntity) {
                TaskViewModel.this.approveResult.setValue(new Event<>(new Result(true)));
            }

            @Override
            public void onError(Throwable th, String str, String str2) {
                TaskViewModel.this.approveResult.setValue(new Event<>(new Result(false, str2)));
            }
        });
    }

    /**
     * Uses the same fixed first page of 10 as loadTaskList, plus the keyword. Results replace
     * companyUsers, and failures post nothing.
     */
    public void searchCompanyUsers(String keyword, double latitude, double longitude, int distance) {
        TaskApi.service.listCompanyUsers(buildCompanyUserBody(keyword, latitude, longitude, distance)).enqueue(new BaseCallback<BaseEntity<ArrayList<CompanyUserBean>>>() {
            @Override
            public void onSuccess(BaseEntity<ArrayList<CompanyUserBean>> baseEntity) {
                TaskViewModel.this.companyUsers.setValue(baseEntity.data);
            }

            @Override
            public void onError(Throwable th, String str, String str2) {}
        });
    }

    /**
     * Passes all three floats and the text through to reviewTask unchanged. The outcome goes to
     * rejectResult.
     */
    public void rejectTask(long taskId, float value1, float value2, float value3, String text) {
        TaskApi.service.reviewTask(taskId, value1, value2, value3, text).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> baseEntity) {
                TaskViewModel.this.rejectResult.setValue(new Event<>(new Result(true)));
            }

            @Override
            public void onError(Throwable th, String str, String str2) {
                TaskViewModel.this.rejectResult.setValue(new Event<>(new Result(false, str2)));
            }
        });
    }

    public void loadTaskSchedules(long taskId) {
        TaskApi.service.getTaskSchedules(taskId).enqueue(new BaseCallback<BaseEntity<List<ProTaskSchedule>>>() {
            @Override
            public void onSuccess(BaseEntity<List<ProTaskSchedule>> baseEntity) {
                TaskViewModel.this.schedules.setValue(baseEntity.data);
            }

            @Override
            public void onError(Throwable th, String str, String str2) {}
        });
    }

    /**
     * Works like submitCheck but calls confirmEmployee and reports on changeResult. A failure
     * joins both error strings with "#DIVIDER#", so "E2" and "denied" give "E2#DIVIDER#denied".
     */
    public void submitChange(String json) {
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), json);
        TaskApi.service.confirmEmployee(body).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> baseEntity) {
                TaskViewModel.this.changeResult.setValue(new Event<>(new Result(true)));
            }

            @Override
            public void onError(Throwable th, String str, String str2) {
                // both error parts are passed on, joined by a marker
                TaskViewModel.this.changeResult.setValue(new Event<>(new Result(false, str + "#DIVIDER#" + str2)));
            }
        });
    }

    /**
     * Accepts any Object and serializes it with fastjson, so the JSON shape is whatever the fields
     * of the passed object produce. The outcome of addTaskProblem goes to assignResult.
     */
    public void requestTaskChange(Object requestTaskChangeBean) {
        okhttp3.RequestBody body = AppHelper.createJsonBody(JSON.toJSONString(requestTaskChangeBean));
        TaskApi.service.addTaskProblem(body).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> baseEntity) {
                TaskViewModel.this.assignResult.setValue(new Event<>(new Result(true)));
            }

            @Override
            public void onError(Throwable th, String str, String str2) {
                TaskViewModel.this.assignResult.setValue(new Event<>(new Result(false, str2)));
            }
        });
    }

    /**
     * Runs on the background executor. It uploads the images first, and TaskUpdateCallback
     * receives every other argument for the follow-up submit.
     */
    public void submitWithImages(long taskId, String text1, String text2, String text3, String text4, List<ImageItem> images, Long optionalId, String text5) {
        AppExecutors.getInstance().backgroundExecutor().execute(() -> {
            List<okhttp3.MultipartBody.Part> parts = new ArrayList<>();
            // Each image takes at most one path. For sizes 0, 2048 and 0 with uris A, B and C, A
            // and C are appended to imageUris and B becomes the only uploaded part.
            for (ImageItem item : images) {
                // items without a size are not uploaded; their uris are collected instead
                if (item.size == 0L && item.uri != null) {
                    imageUris = imageUris + "," + item.uri.toString();
                }
                // Only an item with a uri and a positive size becomes a part. An item with a null
                // uri is skipped by both tests, and so is one with a negative size.
                if (item.uri != null && item.size > 0L) {
                    parts.add(AppHelper.createImagePartFromUri(App.getContext().getContentResolver(), "file", item.uri));
                }
            }
            // The upload may carry zero parts when every image is sizeless, and the follow-up
            // still runs. TaskUpdateCallback gets this view model, whose imageUris now holds the
            // uris collected above.
            AppApi.service.uploadFiles(parts).enqueue(new TaskUpdateCallback(this, taskId, text1, text2, text3, text4, optionalId, text5));
        });
    }

    /**
     * Builds the fixed first-page query with every value turned into a string. For example,
     * latitude 31.23, longitude 121.47 and distance 5000 become "31.23", "121.47" and "5000",
     * alongside pageNum "1" and pageSize "10". All are serialized as JSON strings, not numbers.
     */
    public final okhttp3.RequestBody buildTaskListBody(double latitude, double longitude, int distance) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", String.valueOf(1));
        map.put("pageSize", String.valueOf(10));
        map.put("latitude", String.valueOf(latitude));
        map.put("longitude", String.valueOf(longitude));
        map.put("distance", String.valueOf(distance));
        String json = JSON.toJSONString(map);
        return okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), json);
    }

    /**
     * Has the same fields as buildTaskListBody plus keyword, which is put into the map exactly as
     * given.
     */
    public final okhttp3.RequestBody buildCompanyUserBody(String keyword, double latitude, double longitude, int distance) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", String.valueOf(1));
        map.put("pageSize", String.valueOf(10));
        map.put("keyword", keyword);
        map.put("latitude", String.valueOf(latitude));
        map.put("longitude", String.valueOf(longitude));
        map.put("distance", String.valueOf(distance));
        String json = JSON.toJSONString(map);
        return okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), json);
    }

    /**
     * Calls checkTaskProblem with both texts and the status code, and the outcome goes to
     * statusResult.
     */
    public void updateStatus(String text1, int status, String text2) {
        TaskApi.service.checkTaskProblem(text1, status, text2).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> baseEntity) {
                TaskViewModel.this.statusResult.setValue(new Event<>(new Result(true)));
            }

            @Override
            public void onError(Throwable th, String str, String str2) {
                TaskViewModel.this.statusResult.setValue(new Event<>(new Result(false, str2)));
            }
        });
    }

    /**
     * Matches by exact class with ==, so a subclass of either fragment, or any other class,
     * changes neither state. For example, TaskWorkingLogFragment.class with a mode sets only
     * logFragmentState.
     */
    public void setFragmentState(Class<? extends BaseFragment> fragmentClass, DisplayMode displayMode) {
        if (fragmentClass == TaskWorkingLogFragment.class) {
            logFragmentState.setValue(displayMode);
        } else if (fragmentClass == TaskWorkingProblemFragment.class) {
            problemFragmentState.setValue(displayMode);
        }
    }

    /**
     * Serializes the car request and calls addUserCar. The outcome goes to closeResult.
     */
    public void addCar(RequestAddCarBean requestAddCarBean) {
        okhttp3.RequestBody body = AppHelper.createJsonBody(JSON.toJSONString(requestAddCarBean));
        TaskApi.service.addUserCar(body).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> baseEntity) {
                TaskViewModel.this.closeResult.setValue(new Event<>(new Result(true)));
            }

            @Override
            public void onError(Throwable th, String str, String str2) {
                TaskViewModel.this.closeResult.setValue(new Event<>(new Result(false, str2)));
            }
        });
    }

    /**
     * Serializes the person request and calls addUserStaff. The outcome goes to reportResult.
     */
    public void addPerson(RequestAddPersonBean requestAddPersonBean) {
        okhttp3.RequestBody body = AppHelper.createJsonBody(JSON.toJSONString(requestAddPersonBean));
        TaskApi.service.addUserStaff(body).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> baseEntity) {
                TaskViewModel.this.reportResult.setValue(new Event<>(new Result(true)));
            }

            @Override
            public void onError(Throwable th, String str, String str2) {
                TaskViewModel.this.reportResult.setValue(new Event<>(new Result(false, str2)));
            }
        });
    }

    /**
     * The caller builds the request body. requestPrefetchPay receives it as is, and the outcome
     * goes to rewardResult.
     */
    public void submitReward(okhttp3.RequestBody body) {
        TaskApi.service.requestPrefetchPay(body).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> baseEntity) {
                TaskViewModel.this.rewardResult.setValue(new Event<>(new Result(true)));
            }

            @Override
            public void onError(Throwable th, String str, String str2) {
                TaskViewModel.this.rewardResult.setValue(new Event<>(new Result(false, str2)));
            }
        });
    }

    /**
     * Needs both the task id and the staff id. The detail lands in staffDetail, and errors leave
     * it unchanged.
     */
    public void loadStaffDetail(long taskId, long staffId) {
        TaskApi.service.getTaskStaffDetail(taskId, staffId).enqueue(new BaseCallback<BaseEntity<TaskStaffDetailResponse>>() {
            @Override
            public void onSuccess(BaseEntity<TaskStaffDetailResponse> baseEntity) {
                TaskViewModel.this.staffDetail.setValue(baseEntity.data);
            }

            @Override
            public void onError(Throwable th, String str, String str2) {}
        });
    }
}
