/*
 * Backs the warning screens with two paged lists, one of task warnings and one of user warnings,
 * plus a summary count and two actions on single warnings. initTaskWarnList and initUserWarnList
 * each build a LivePagedList from their factory and keep the factory's data-source LiveData.
 * refreshTaskWarns and refreshUserWarns later invalidate that data source to force a reload, so
 * each init must run before its refresh. Both lists report emptiness through the single shared
 * emptyData.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.api.WarnApi;
import app.paging.TaskWarnPageSource;
import app.paging.TaskWarnFactory;
import app.paging.UserWarnPageSource;
import app.paging.UserWarnFactory;
import app.net.BaseCallback;
import app.ui.AppHelper;

import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.model.TaskWarnResponse;
import obtedex.com.obtedex.model.TwoPropertyModel;
import obtedex.com.obtedex.model.UserWarnResponse;
import obtedex.com.obtedex.net.BaseEntity;

public class WarnViewModel extends androidx.lifecycle.ViewModel {
    /**
     * Null until initUserWarnList runs; the same holds for the other three list fields and their
     * init method.
     */
    public LiveData<PagedList<UserWarnResponse.DataBean>> userWarnList;
    public androidx.lifecycle.MutableLiveData<UserWarnPageSource> userWarnSource;
    public LiveData<PagedList<TaskWarnResponse.DataBean>> taskWarnList;
    public androidx.lifecycle.MutableLiveData<TaskWarnPageSource> taskWarnSource;
    private androidx.lifecycle.MutableLiveData<TwoPropertyModel> warnSummary = new androidx.lifecycle.MutableLiveData<>();
    // true when a list came back without any item
    public androidx.lifecycle.MutableLiveData<Boolean> emptyData = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Result of ignoreWarn; it is a plain Result, so an observer attaching later receives the last
     * value again.
     */
    private final androidx.lifecycle.MutableLiveData<Result<String>> ignoreResult = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Result of handleWarn: on success it carries response.data, on failure only false.
     */
    private final androidx.lifecycle.MutableLiveData<Result<String>> handleResult = new androidx.lifecycle.MutableLiveData<>();

    public androidx.lifecycle.MutableLiveData<Result<String>> getIgnoreResult() {
        return ignoreResult;
    }

    public androidx.lifecycle.MutableLiveData<TwoPropertyModel> getWarnSummary() {
        return warnSummary;
    }

    public void initTaskWarnList() {
        TaskWarnFactory factory = new TaskWarnFactory();
        // Page sizes come from the shared default config in AppHelper.
        PagedList.Config config = AppHelper.createDefaultConfig();
        LivePagedListBuilder builder = new LivePagedListBuilder<>(factory, config);
        // onZeroItemsLoaded fires when the first load returns nothing, while the edge callbacks
        // fire once items exist, so emptyData turns back to false after a refresh that finds
        // items.
        builder.setBoundaryCallback(new PagedList.BoundaryCallback() {
            @Override
            public void onZeroItemsLoaded() {
                emptyData.setValue(true);
            }

            @Override
            public void onItemAtFrontLoaded(Object item) {
                emptyData.setValue(false);
            }

            @Override
            public void onItemAtEndLoaded(Object item) {
                emptyData.setValue(false);
            }
        });
        // Building creates a new LiveData, so calling init again gives a new taskWarnList that
        // existing observers are not attached to.
        taskWarnList = builder.build();
        taskWarnSource = factory.getDataSourceLiveData();
    }

    /**
     * Same setup as initTaskWarnList, but for user warnings, and it writes the same emptyData.
     */
    public void initUserWarnList() {
        UserWarnFactory factory = new UserWarnFactory();
        PagedList.Config config = AppHelper.createDefaultConfig();
        LivePagedListBuilder builder = new LivePagedListBuilder<>(factory, config);
        builder.setBoundaryCallback(new PagedList.BoundaryCallback() {
            @Override
            public void onZeroItemsLoaded() {
                emptyData.setValue(true);
            }

            @Override
            public void onItemAtFrontLoaded(Object item) {
                emptyData.setValue(false);
            }

            @Override
            public void onItemAtEndLoaded(Object item) {
                emptyData.setValue(false);
            }
        });
        userWarnList = builder.build();
        userWarnSource = factory.getDataSourceLiveData();
    }

    public void refreshTaskWarns() {
        // Skips when no data source has been published yet; invalidating makes the LivePagedList
        // get a new source from the factory and reload.
        if (taskWarnSource.getValue() != null) {
            taskWarnSource.getValue().invalidate();
        }
    }

    public void refreshUserWarns() {
        if (userWarnSource.getValue() != null) {
            userWarnSource.getValue().invalidate();
        }
    }

    /**
     * Fetches the task and user warning counts into warnSummary.
     */
    public void loadWarnSummary() {
        WarnApi.service.getTaskUserWarnStat().enqueue(new BaseCallback<BaseEntity<TwoPropertyModel>>() {
            @Override
            public void onSuccess(BaseEntity<TwoPropertyModel> response) {
                warnSummary.setValue(response.data);
            }

            @Override
            public void onError(Throwable error, String message, String msg) {
                // failures leave the previous summary in place
            }
        });
    }

    /**
     * Sends handleTaskWarn for id; a failure drops msg, so observers only learn that it failed.
     */
    public void handleWarn(String id) {
        WarnApi.service.handleTaskWarn(id).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> response) {
                handleResult.setValue(new Result(true, response.data));
            }

            @Override
            public void onError(Throwable error, String message, String msg) {
                handleResult.setValue(new Result(false));
            }
        });
    }

    /**
     * Sends handleUserWarn for id and reports into ignoreResult; a failure carries no message.
     */
    public void ignoreWarn(String id) {
        WarnApi.service.handleUserWarn(id).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> response) {
                ignoreResult.setValue(new Result(true, response.data));
            }

            @Override
            public void onError(Throwable error, String message, String msg) {
                ignoreResult.setValue(new Result(false));
            }
        });
    }

    public androidx.lifecycle.MutableLiveData<Result<String>> getHandleResult() {
        return handleResult;
    }
}
