/*
 * Holds several independent paged task lists, plus the results of single task requests, for task
 * screens. Each list follows one pattern: an init method builds a factory, wraps it with
 * AppHelper's default config in a LivePagedListBuilder, wires a boundary callback to a Boolean
 * flag, and stores the PagedList LiveData and the factory's source LiveData. The matching refresh
 * method invalidates the current source, so it needs its init to have run first. The load methods
 * send one TaskApi request and put entity.data into a MutableLiveData, while the task actions post
 * a Result that carries either success or the error message.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.api.TaskApi;
import app.paging.ClockInLogFactory;
import app.paging.ClockInLogPageSource;
import app.paging.ConfirmCollectionDataSource;
import app.paging.ConfirmCollectionDataSourceFactory;
import app.paging.ExtraTaskDataSourceFactory;
import app.paging.ProjectTaskFactory;
import app.paging.ProjectTaskPageSource;
import app.paging.TaskDataSourceFactory;
import app.paging.TaskListDataSource;
import app.paging.TaskListDataSourceFactory;
import app.paging.TaskListPageSource;
import app.paging.TaskPageFactory;
import app.paging.TaskPageSource;
import app.paging.UnsortedTaskDataSource;
import app.ui.AppHelper;
import app.net.BaseCallback;

import obtedex.com.obtedex.model.ConfirmCollectionModel;
import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.model.TaskClockInLogResponse;
import obtedex.com.obtedex.model.TaskListModel;
import obtedex.com.obtedex.model.TwoPropertyModel;
import obtedex.com.obtedex.model.UserComprehensiveStatResponse;
import obtedex.com.obtedex.net.BaseEntity;

public class TaskViewModel2 extends ViewModel {

    //////////////////////////////////// START: 自定义任务列表 START ////////////////////////////////////

    //自定义任务结果
    public LiveData<PagedList<TaskListModel.DataBean>> firstTaskPages;
    //自定义任务状态
    public LiveData<TaskListDataSource> firstTaskState;
    //自定义加载中
    public MutableLiveData<Boolean> firstLoading = new MutableLiveData<>();
    //获取自定义任务列表
    public TaskListDataSourceFactory firstTaskSource;

    /**
     * Must run before refreshFirstTasks or any observation of firstTaskPages, because both fields
     * are null until then. Calling it again replaces both LiveData objects, so observers have to
     * subscribe to the new instances.
     */
    public void initFirstTaskList(){
        // Kept in a field, unlike the factories of most other lists here, which stay local to
        // their init method.
        firstTaskSource = new TaskListDataSourceFactory();
        PagedList.Config config = AppHelper.createDefaultConfig();
        LivePagedListBuilder<Integer, TaskListModel.DataBean> builder = new androidx.paging.LivePagedListBuilder(firstTaskSource,config);
        // The raw callback receives items as Object. firstLoading becomes true only when the
        // initial load returns zero items, and false once the first or last loaded item is
        // reached, so an empty list leaves it true.
        builder.setBoundaryCallback(new PagedList.BoundaryCallback(){
            @Override
            public void onItemAtEndLoaded(Object dataBean) {
                firstLoading.setValue(false);
            }

            @Override
            public void onItemAtFrontLoaded(Object dataBean) {
                firstLoading.setValue(false);
            }

            @Override
            public void onZeroItemsLoaded() {
                firstLoading.setValue(true);
            }
        });
        firstTaskPages = builder.build();
        // The LiveData is read once here; refreshFirstTasks reads its current value on each call
        // to find the source to invalidate.
        firstTaskState = firstTaskSource.getSourceLiveData();
    }

    public void refreshFirstTasks(){
        // The null check skips the refresh while no source exists yet. Invalidation makes the
        // paged list drop this source and load again from the first page through a new one from
        // the factory.
        if(firstTaskState.getValue() != null){
            firstTaskState.getValue().invalidate();
        }
    }

    //////////////////////////////////// END: 自定义任务列表 END ////////////////////////////////////

    //////////////////////////////////// START: 发布的任务列表 START ////////////////////////////////////
    //发布的任务
    public LiveData<PagedList<TaskListModel.DataBean>> secondTaskPages;
    //发布的任务状态
    public LiveData<TaskPageSource> secondTaskState;
    //获取发布任务列表
    public TaskPageFactory secondTaskSource;
    //发布的任务加载中
    public MutableLiveData<Boolean> secondLoading = new MutableLiveData<>();

    /**
     * Same pattern as the first list, driving secondLoading. This factory exposes its source
     * through getDataSourceLiveData instead of getSourceLiveData.
     */
    public void initSecondTaskList(){
        secondTaskSource = new TaskPageFactory();
        PagedList.Config config = AppHelper.createDefaultConfig();
        LivePagedListBuilder<Integer, TaskListModel.DataBean> builder = new androidx.paging.LivePagedListBuilder(secondTaskSource,config);
        builder.setBoundaryCallback(new PagedList.BoundaryCallback(){

            @Override
            public void onZeroItemsLoaded() {
                secondLoading.setValue(true);
            }

            @Override
            public void onItemAtFrontLoaded(Object dataBean) {
                secondLoading.setValue(false);
            }

            @Override
            public void onItemAtEndLoaded(Object dataBean) {
                secondLoading.setValue(false);
            }
        });
        secondTaskPages = builder.build();
        secondTaskState = secondTaskSource.getDataSourceLiveData();

    }

    public void refreshSecondTasks(){
        // Needs initSecondTaskList to have run, because secondTaskState is null before that.
        if(secondTaskState.getValue() != null){
            secondTaskState.getValue().invalidate();
        }
    }

    //////////////////////////////////// END:发布的任务列表 END ////////////////////////////////////

    //////////////////////////////////// START: 我接手的任务列表 START ////////////////////////////////////
    //第三方发布的任务
    public LiveData<PagedList<TaskListModel.DataBean>> thirdTaskPages;
    //第三方发布的任务状态
    public LiveData<ProjectTaskPageSource> thirdTaskState;
    //第三方发布的任务加载中
    public MutableLiveData<Boolean> thirdLoading = new MutableLiveData<>();

    public void initThirdTaskList(){
        // The factory is only a local here, so after init the current source can be reached only
        // through thirdTaskState.
        ProjectTaskFactory thirdTaskSource = new ProjectTaskFactory();
        PagedList.Config config = AppHelper.createDefaultConfig();
        LivePagedListBuilder<Integer, TaskListModel.DataBean> builder = new androidx.paging.LivePagedListBuilder(thirdTaskSource,config);
        builder.setBoundaryCallback(new PagedList.BoundaryCallback(){

            @Override
            public void onItemAtEndLoaded(Object dataBean) {
                thirdLoading.setValue(false);
            }

            @Override
            public void onItemAtFrontLoaded(Object dataBean) {
                thirdLoading.setValue(false);
            }

            @Override
            public void onZeroItemsLoaded() {
                thirdLoading.setValue(true);
            }
        });
        thirdTaskPages = builder.build();
        thirdTaskState = thirdTaskSource.getDataSourceLiveData();
    }

    public void refreshThirdTasks(){
        // Needs initThirdTaskList to have run first. A null source value means nothing has loaded
        // yet, and nothing is invalidated.
        if (thirdTaskState.getValue() != null){
            thirdTaskState.getValue().invalidate();
        }
    }
    //////////////////////////////////// END: 我接手的任务列表 END ////////////////////////////////////

    //////////////////////////////////// START: 可接的任务列表 START ////////////////////////////////////
    //可接的任务列表
    public LiveData<PagedList<TaskListModel.DataBean>> typeOneTaskPages;
    //可接的任务列表状态
    public LiveData<TaskListPageSource> typeOneTaskState;
    //可接的任务列表加载状态
    public MutableLiveData<Boolean> typeLoading = new MutableLiveData<>();

    public void initTypeOneTasks(){
        // Differs from initTypeTwoTasks only in passing 1 instead of 2 to the same factory class.
        // Both expose TaskListPageSource.
        ExtraTaskDataSourceFactory factory = new ExtraTaskDataSourceFactory(1);
        PagedList.Config config = AppHelper.createDefaultConfig();
        LivePagedListBuilder<Integer,TaskListModel.DataBean> builder = new androidx.paging.LivePagedListBuilder(factory,config);
        // typeLoading is shared with the type-two and sorted lists. When more than one is active,
        // the flag shows whichever callback fired last: for example, type one loads items (false),
        // then type two returns nothing (true), and the flag ends true.
        builder.setBoundaryCallback(new PagedList.BoundaryCallback(){

            @Override
            public void onZeroItemsLoaded() {
                typeLoading.setValue(true);
            }

            @Override
            public void onItemAtFrontLoaded(Object dataBean) {
                typeLoading.setValue(false);
            }

            @Override
            public void onItemAtEndLoaded(Object dataBean) {
                typeLoading.setValue(false);
            }
        });
        typeOneTaskPages = builder.build();
        typeOneTaskState = factory.getSourceLiveData();
    }


    public void refreshTypeOneTasks(){
        // Needs initTypeOneTasks to have run. Invalidating this source leaves the type-two and
        // sorted lists untouched, although they share the typeLoading flag.
        if(typeOneTaskState.getValue() != null){
            typeOneTaskState.getValue().invalidate();
        }
    }


    //////////////////////////////////// END: 可接的任务列表 END ////////////////////////////////////

    //////////////////////////////////// START: 私聊任务列表 START ////////////////////////////////////
    //私聊任务列表
    public LiveData<PagedList<TaskListModel.DataBean>> typeTwoTaskPages;
    //私聊任务状态
    public LiveData<TaskListPageSource> typeTwoTaskState;

    public void initTypeTwoTasks(){
        // Has no loading flag of its own; its callback writes the shared typeLoading.
        ExtraTaskDataSourceFactory factory = new ExtraTaskDataSourceFactory(2);
        PagedList.Config config = AppHelper.createDefaultConfig();
        LivePagedListBuilder<Integer,TaskListModel.DataBean> builder = new androidx.paging.LivePagedListBuilder(factory,config);
        builder.setBoundaryCallback(new PagedList.BoundaryCallback(){

            @Override
            public void onZeroItemsLoaded() {
                typeLoading.setValue(true);
            }

            @Override
            public void onItemAtFrontLoaded(Object dataBean) {
                typeLoading.setValue(false);
            }

            @Override
            public void onItemAtEndLoaded(Object dataBean) {
                typeLoading.setValue(false);
            }
        });
        typeTwoTaskPages = builder.build();
        typeTwoTaskState = factory.getSourceLiveData();
    }

    public void refreshTypeTwoTasks(){
        // Needs initTypeTwoTasks to have run, because typeTwoTaskState is null until then.
        if (typeTwoTaskState.getValue() != null){
            typeTwoTaskState.getValue().invalidate();
        }
    }


    //////////////////////////////////// END: 私聊任务列表 END /////////////////////////////////////

    //////////////////////////////////// START: 任务列表信息状态 START ////////////////////////////////////

    public MutableLiveData<TwoPropertyModel> propertyOne = new MutableLiveData<>();
    /**
     * Each property field is filled only by its own load method, and stays null until that request
     * first succeeds.
     */
    public MutableLiveData<TwoPropertyModel> propertyTwo = new MutableLiveData<>();
    public MutableLiveData<TwoPropertyModel> propertyThree = new MutableLiveData<>();
    public MutableLiveData<TwoPropertyModel> propertyFour = new MutableLiveData<>();
    //待确认薪资
    public MutableLiveData<Integer> integerValue = new MutableLiveData<>();
    //综合排名信息
    public MutableLiveData<UserComprehensiveStatResponse> comprehensiveStat = new MutableLiveData<>();

    /**
     * The onError body is empty, so a failed request leaves propertyOne at its previous value and
     * observers are not notified.
     */
    public void loadPropertyOne(){
        TaskApi.service.getPendingSendPayHeader().enqueue(new BaseCallback<BaseEntity<TwoPropertyModel>>() {
            @Override
            public void onSuccess(BaseEntity<TwoPropertyModel> entity) {
                // setValue must be called on the main thread, so BaseCallback's onSuccess is
                // expected to run there.
                propertyOne.setValue(entity.data);
            }

            @Override
            public void onError(Throwable t, String code, String msg) {

            }
        });
    }

    //待收账
    public void loadPropertyTwo(){
        // Fills propertyTwo from getPendingReceivePayHeader. A failure leaves the old value in
        // place.
        TaskApi.service.getPendingReceivePayHeader().enqueue(new BaseCallback<BaseEntity<TwoPropertyModel>>() {
            @Override
            public void onSuccess(BaseEntity<TwoPropertyModel> entity) {
                propertyTwo.setValue(entity.data);
            }

            @Override
            public void onError(Throwable t, String code, String msg) {

            }
        });
    }

    //待确认
    public void loadPropertyThree(){
        // Fills propertyThree from getStaffConfirmStat. A failure leaves the old value in place.
        TaskApi.service.getStaffConfirmStat().enqueue(new BaseCallback<BaseEntity<TwoPropertyModel>>() {
            @Override
            public void onSuccess(BaseEntity<TwoPropertyModel> entity) {
                propertyThree.setValue(entity.data);
            }

            @Override
            public void onError(Throwable t, String code, String msg) {

            }
        });
    }


    //待确认薪资
    public void loadIntegerValue(){
        // Fills integerValue from hasReceivedTaskConfirm. A failure leaves it unchanged, and it
        // stays null if no request has succeeded.
        TaskApi.service.hasReceivedTaskConfirm().enqueue(new BaseCallback<BaseEntity<Integer>>() {
            @Override
            public void onSuccess(BaseEntity<Integer> entity) {
                integerValue.setValue(entity.data);
            }

            @Override
            public void onError(Throwable t, String code, String msg) {

            }
        });
    }

    //综合排名
    public void loadComprehensiveStat(){
        // Fills comprehensiveStat from getUserComprehensiveStat. Errors are ignored, just as in
        // the other load methods.
        TaskApi.service.getUserComprehensiveStat().enqueue(new BaseCallback<BaseEntity<UserComprehensiveStatResponse>>() {
            @Override
            public void onSuccess(BaseEntity<UserComprehensiveStatResponse> entity) {
                comprehensiveStat.setValue(entity.data);
            }

            @Override
            public void onError(Throwable t, String code, String msg) {

            }
        });
    }

    /**
     * These getters return the same instances as the public fields, so observing either gives the
     * same updates.
     */
    public MutableLiveData<TwoPropertyModel> getPropertyOne(){
        return propertyOne;
    }

    public MutableLiveData<TwoPropertyModel> getPropertyTwo(){
        return propertyTwo;
    }

    public MutableLiveData<TwoPropertyModel> getPropertyThree(){
        return propertyThree;
    }


    public MutableLiveData<Integer> getIntegerValue(){
        return integerValue;
    }

    public MutableLiveData<UserComprehensiveStatResponse> getComprehensiveStat(){
        return comprehensiveStat;
    }




    //////////////////////////////////// END: 任务列表信息状态 END ////////////////////////////////////

    //////////////////////////////////// START: 确认与认领的任务 START ////////////////////////////////////

    public MutableLiveData<Event<Result>> firstResult = new MutableLiveData<>();
    /**
     * Each task action writes its own LiveData: confirmTask writes confirmResult, completeTask
     * writes firstResult, removeTask writes deleteResult and cancelTask writes actionResult. A
     * screen therefore observes the field that matches the action it triggers.
     */
    public MutableLiveData<Event<Result>> deleteResult = new MutableLiveData<>();
    public MutableLiveData<Event<Result>> confirmResult = new MutableLiveData<>();


    //确认任务
    public void confirmTask(long id){
        // Sends confirmStaffPart(id). Success posts a Result of true, and failure posts false
        // together with the server's msg, so the observer can show the reason.
        TaskApi.service.confirmStaffPart(id).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> entity) {
                confirmResult.setValue(new Event<>(new Result<>(true)));
            }

            @Override
            public void onError(Throwable t, String code, String msg) {
                confirmResult.setValue(new Event<>(new Result<>(false,msg)));
            }
        });
    }

    public void completeTask(long id){
        // Sends the cancelTask(id) request and reports to firstResult. That field has no getter
        // and is read directly.
        TaskApi.service.cancelTask(id).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> entity) {
                firstResult.setValue(new Event<>(new Result<>(true)));
            }

            @Override
            public void onError(Throwable t, String code, String msg) {
                firstResult.setValue(new Event<>(new Result<>(false,msg)));
            }
        });
    }

    public void removeTask(long id){
        // Sends the confirmStaff(id) request. Its outcome, with msg on failure, goes to
        // deleteResult.
        TaskApi.service.confirmStaff(id).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> entity) {
                deleteResult.setValue(new Event<>(new Result<>(true)));
            }

            @Override
            public void onError(Throwable t, String code, String msg) {
                deleteResult.setValue(new Event<>(new Result<>(false,msg)));
            }
        });
    }

    public MutableLiveData<Event<Result>> getDeleteResult() {
        return deleteResult;
    }

    public MutableLiveData<Event<Result>> getConfirmResult() {
        return confirmResult;
    }

    //////////////////////////////////// END: 确认与认领的任务 END ////////////////////////////////////

    //////////////////////////////////// START: 待确认 START ////////////////////////////////////

    //待确认任务
    public LiveData<PagedList<TaskListModel.DataBean>> taskPages;
    //待确认状态
    public LiveData<UnsortedTaskDataSource> taskState;
    //待确认中
    public MutableLiveData<Boolean> taskLoading = new MutableLiveData<>();

    /**
     * Same list pattern for the TaskDataSourceFactory list, driving taskLoading. Call it before
     * refreshTaskState, which would otherwise dereference a null taskState.
     */
    public void initTaskState(){
        TaskDataSourceFactory factory = new TaskDataSourceFactory();
        PagedList.Config config = AppHelper.createDefaultConfig();
        LivePagedListBuilder<Integer,TaskListModel.DataBean> pagerBuilder = new androidx.paging.LivePagedListBuilder(factory,config);
        // taskLoading becomes true only when the first load is empty, and false as soon as an item
        // at the front or end has loaded.
        pagerBuilder.setBoundaryCallback(new PagedList.BoundaryCallback(){

            @Override
            public void onZeroItemsLoaded() {
                taskLoading.setValue(true);
            }

            @Override
            public void onItemAtFrontLoaded(Object dataBean) {
                taskLoading.setValue(false);
            }

            @Override
            public void onItemAtEndLoaded(Object dataBean) {
                taskLoading.setValue(false);
            }
        });
        taskPages = pagerBuilder.build();
        taskState = factory.getSourceLiveData();

    }

    public void refreshTaskState(){
        // When no source has been created yet, the refresh does nothing.
        if(taskState.getValue() != null){
            taskState.getValue().invalidate();
        }
    }

    //////////////////////////////////// END: 待确认 END ////////////////////////////////////

    //////////////////////////////////// START: 明细 START ////////////////////////////////////

    //明细
    public LiveData<PagedList<TaskClockInLogResponse.DataBean>> clockInLogPages;
    public LiveData<ClockInLogPageSource> clockInLogState;

    //明细
    public void initClockInLog(){
        // Same list pattern for the clock-in log. Its item type is
        // TaskClockInLogResponse.DataBean, and its source comes from getDataSourceLiveData.
        ClockInLogFactory factory = new ClockInLogFactory();
        PagedList.Config config = AppHelper.createDefaultConfig();
        LivePagedListBuilder<Integer,TaskClockInLogResponse.DataBean> builder = new androidx.paging.LivePagedListBuilder(factory,config);
        // clockInLoading is declared further down, but instance field initializers run in the
        // constructor before any method, so the field is never null here.
        builder.setBoundaryCallback(new PagedList.BoundaryCallback(){

            @Override
            public void onZeroItemsLoaded() {
                clockInLoading.setValue(true);
            }

            @Override
            public void onItemAtFrontLoaded(Object dataBean) {
                clockInLoading.setValue(false);
            }

            @Override
            public void onItemAtEndLoaded(Object dataBean) {
                clockInLoading.setValue(false);
            }
        });
        clockInLogPages = builder.build();
        clockInLogState = factory.getDataSourceLiveData();
    }

    public void refreshClockInLog(){
        // Needs initClockInLog to have run, because clockInLogState is null until then.
        if(clockInLogState.getValue() != null){
            clockInLogState.getValue().invalidate();
        }
    }

    /**
     * Returns the field filled by loadPropertyFour.
     */
    public MutableLiveData<TwoPropertyModel> getPropertyFour(){
        return propertyFour;
    }
    //////////////////////////////////// END: 明细 END ////////////////////////////////////

    //加载中
    public MutableLiveData<Boolean> clockInLoading = new MutableLiveData<>();
    /**
     * Written only by cancelTask.
     */
    public MutableLiveData<Event<Result>> actionResult = new MutableLiveData<>();
    //打卡距离
    public MutableLiveData<String> message = new MutableLiveData<>();

    public void cancelTask(long id){
        // Sends clockIn(id). Success or failure, with msg, goes to actionResult.
        TaskApi.service.clockIn(id).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> entity) {
                actionResult.setValue(new Event<>(new Result<>(true)));
            }

            @Override
            public void onError(Throwable t, String code, String msg) {
                actionResult.setValue(new Event<>(new Result<>(false,msg)));
            }
        });
    }

    public MutableLiveData<Event<Result>> getActionResult(){
        return actionResult;
    }

    public void loadMessage(){
        // message receives entity.data from getClockInDistance. On failure it keeps its old value,
        // or stays null.
        TaskApi.service.getClockInDistance().enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> entity) {
                message.setValue(entity.data);
            }

            @Override
            public void onError(Throwable t, String code, String msg) {

            }
        });
    }

    public MutableLiveData<String> getMessage(){
        return message;
    }


    //明细
    public void loadPropertyFour(){
        // Fills propertyFour from getClockInInfo. Errors are ignored, so the previous value
        // remains.
        TaskApi.service.getClockInInfo().enqueue(new BaseCallback<BaseEntity<TwoPropertyModel>>() {
            @Override
            public void onSuccess(BaseEntity<TwoPropertyModel> entity) {
                propertyFour.setValue(entity.data);
            }

            @Override
            public void onError(Throwable t, String code, String msg) {

            }
        });
    }


    //////////////////////////////////// START: 排序的任务列表 START ////////////////////////////////////
    public LiveData<PagedList<ConfirmCollectionModel.ProTaskStaffConfirm>> sortedTaskPages;
    public LiveData<ConfirmCollectionDataSource> sortedTaskState;

    /**
     * Each call makes a fresh factory for the given taskType and replaces both sortedTaskPages and
     * sortedTaskState. Switching the type therefore means observing the new LiveData. This list
     * also drives the shared typeLoading flag.
     */
    public void loadSortedTasks(int taskType){
        ConfirmCollectionDataSourceFactory factory = new ConfirmCollectionDataSourceFactory(taskType);
        PagedList.Config config = AppHelper.createDefaultConfig();
        LivePagedListBuilder<Integer,ConfirmCollectionModel.ProTaskStaffConfirm> builder = new androidx.paging.LivePagedListBuilder(factory,config);
        builder.setBoundaryCallback(new PagedList.BoundaryCallback(){

            @Override
            public void onZeroItemsLoaded() {
                typeLoading.setValue(true);
            }

            @Override
            public void onItemAtFrontLoaded(Object proTaskStaffConfirm) {
                typeLoading.setValue(false);
            }

            @Override
            public void onItemAtEndLoaded(Object proTaskStaffConfirm) {
                typeLoading.setValue(false);
            }
        });
        sortedTaskPages = builder.build();
        sortedTaskState = factory.getSourceLiveData();
    }

    public void refreshSortedTasks(){
        // Invalidates only the source of the most recent loadSortedTasks call, and needs that call
        // to have happened first.
        if(sortedTaskState.getValue() != null){
            sortedTaskState.getValue().invalidate();
        }
    }
    //////////////////////////////////// END: 排序的任务列表 END ////////////////////////////////////
}
