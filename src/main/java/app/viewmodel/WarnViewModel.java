package app.viewmodel;

import androidx.lifecycle.LiveData;

import b.r.e_2;
import b.r.h_2;

import app.api.WarnApi;
import app.datasource.TaskWarnSource;
import app.datasource.TaskWarnSourceFactory;
import app.datasource.UserWarnSource;
import app.datasource.UserWarnSourceFactory;
import app.net.BaseCallback;
import app.ui.AppHelper;

import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.model.TaskWarnResponse;
import obtedex.com.obtedex.model.TwoPropertyModel;
import obtedex.com.obtedex.model.UserWarnResponse;
import obtedex.com.obtedex.net.BaseEntity;

/**
 * Holds two paged warning lists, a summary, and the outcomes of the handle and ignore actions.
 */
public class WarnViewModel extends b.n.c0 {
    public LiveData<h_2<UserWarnResponse.DataBean>> userWarnList;
    public b.n.t<UserWarnSource> userWarnSource;
    public LiveData<h_2<TaskWarnResponse.DataBean>> taskWarnList;
    public b.n.t<TaskWarnSource> taskWarnSource;
    private b.n.t<TwoPropertyModel> warnSummary = new b.n.t<>();
    // true when a list came back without any item
    public b.n.t<Boolean> emptyData = new b.n.t<>();
    private final b.n.t<Result<String>> ignoreResult = new b.n.t<>();
    private final b.n.t<Result<String>> handleResult = new b.n.t<>();

    public b.n.t<Result<String>> getIgnoreResult() {
        return ignoreResult;
    }

    public b.n.t<TwoPropertyModel> getWarnSummary() {
        return warnSummary;
    }

    public void initTaskWarnList() {
        TaskWarnSourceFactory factory = new TaskWarnSourceFactory();
        h_2.f_2 config = AppHelper.getPagedListConfig();
        e_2 builder = new e_2<>(factory, config);
        // The no-argument callback sets emptyData to true; both callbacks that receive an item set
        // it to false.
        builder.a(new h_2.c_2() {
            @Override
            public void a() {
                emptyData.b(true);
            }

            @Override
            public void b(Object item) {
                emptyData.b(false);
            }

            @Override
            public void a(Object item) {
                emptyData.b(false);
            }
        });
        // taskWarnList and taskWarnSource stay null until this method runs.
        taskWarnList = builder.a();
        taskWarnSource = factory.getSourceLiveData();
    }

    public void initUserWarnList() {
        UserWarnSourceFactory factory = new UserWarnSourceFactory();
        h_2.f_2 config = AppHelper.getPagedListConfig();
        e_2 builder = new e_2<>(factory, config);
        builder.a(new h_2.c_2() {
            @Override
            public void a() {
                emptyData.b(true);
            }

            @Override
            public void b(Object item) {
                emptyData.b(false);
            }

            @Override
            public void a(Object item) {
                emptyData.b(false);
            }
        });
        // userWarnList and userWarnSource stay null until this method runs.
        userWarnList = builder.a();
        userWarnSource = factory.getSourceLiveData();
    }

    /**
     * initTaskWarnList must run first, otherwise taskWarnSource is null here. A source that has
     * not been created yet is skipped.
     */
    public void refreshTaskWarns() {
        if (taskWarnSource.a() != null) {
            taskWarnSource.a().refresh();
        }
    }

    /**
     * initUserWarnList must run first, otherwise userWarnSource is null here. A source that has
     * not been created yet is skipped.
     */
    public void refreshUserWarns() {
        if (userWarnSource.a() != null) {
            userWarnSource.a().refresh();
        }
    }

    public void loadWarnSummary() {
        WarnApi.SERVICE.getWarnSummary().enqueue(new BaseCallback<BaseEntity<TwoPropertyModel>>() {
            @Override
            public void onSuccess(BaseEntity<TwoPropertyModel> response) {
                warnSummary.b(response.data);
            }

            @Override
            public void onError(Throwable error, String message, String msg) {
                // failures leave the previous summary in place
            }
        });
    }

    public void handleWarn(String id) {
        WarnApi.SERVICE.handleWarn(id).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> response) {
                // On success the server's data string is passed along. On failure the Result
                // carries neither data nor message.
                handleResult.b(new Result(true, response.data));
            }

            @Override
            public void onError(Throwable error, String message, String msg) {
                handleResult.b(new Result(false));
            }
        });
    }

    public void ignoreWarn(String id) {
        WarnApi.SERVICE.ignoreWarn(id).enqueue(new BaseCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> response) {
                // On success the server's data string is passed along. On failure the Result
                // carries neither data nor message.
                ignoreResult.b(new Result(true, response.data));
            }

            @Override
            public void onError(Throwable error, String message, String msg) {
                ignoreResult.b(new Result(false));
            }
        });
    }

    public b.n.t<Result<String>> getHandleResult() {
        return handleResult;
    }
}
