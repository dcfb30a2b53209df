/*
 * Loads task lists page by page, and the constructor's type chooses which of two task API
 * endpoints serves every page. Page keys are 1-based page numbers. fetchByType picks the endpoint
 * and buildRequestBody builds the JSON body for the page. Page size is fixed at 20 whatever size
 * Paging requests. loadInitial starts at page 1 with next key 2 when more pages exist, and
 * loadAfter moves forward one page per call until the server reports no further page.
 */
package app.paging;

import com.alibaba.fastjson.JSON;

import app.api.TaskApi;
import app.net.BaseCallback;

import androidx.paging.PageKeyedDataSource;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

import obtedex.com.obtedex.model.TaskListModel;
import obtedex.com.obtedex.net.BaseEntity;

public class TaskListPageSource extends PageKeyedDataSource<Integer, TaskListModel.DataBean> {

    /**
     * Chosen at construction and passed to fetchByType on every load, so one source never mixes
     * endpoints.
     */
    public int type = 0;


    public TaskListPageSource(int type) {
        this.type = type;
    }

    @Override//首次加载调用
    public void loadInitial(LoadInitialParams<Integer> params,
                           final LoadInitialCallback<Integer, TaskListModel.DataBean> callback) {
        // The first load is page 1, and requestedLoadSize is not sent because the body always asks
        // for 20 items.
        fetchByType(type, 1).enqueue(new BaseCallback<BaseEntity<TaskListModel>>() {
            @Override
            public void onSuccess(BaseEntity<TaskListModel> taskListModelBaseEntity) {
                // The previous key is null so nothing loads above page 1. The next key 2 is given
                // only when the server reports more pages.
                callback.onResult(taskListModelBaseEntity.data.getData(),
                        null,
                        taskListModelBaseEntity.data.isHasNextPage() ? 2 : null);
            }

            @Override
            public void onError(Throwable throwable, String code, String errMsg) {
                // On failure an empty list with null keys is delivered, so Paging finishes with an
                // empty list.
                callback.onResult(Collections.emptyList(), null, null);
            }
        });
    }

    @Override //向前加载调用
    public void loadBefore(final LoadParams<Integer> params,
                        final LoadCallback<Integer, TaskListModel.DataBean> callback) {
        fetchByType(type, params.key).enqueue(new BaseCallback<BaseEntity<TaskListModel>>() {
            @Override
            public void onSuccess(BaseEntity<TaskListModel> taskListModelBaseEntity) {
                    // Page k points back to k - 1 (key 3 gives 2), and page 1 returns null.
                    callback.onResult(taskListModelBaseEntity.data.getData(),
                            params.key == 1 ? null : params.key - 1);
            }

            @Override
            public void onError(Throwable throwable, String code, String errMsg) {

            }
        });
    }


    @Override //向后滚动加载
    public void loadAfter(final LoadParams<Integer> params, final LoadCallback<Integer, TaskListModel.DataBean> callback) {
        fetchByType(type, params.key).enqueue(new BaseCallback<BaseEntity<TaskListModel>>() {
            @Override
            public void onSuccess(BaseEntity<TaskListModel> taskListModelBaseEntity) {
                TaskListModel taskListModel = taskListModelBaseEntity.data;
                // The next key is k + 1 while hasNextPage is true, for example page 2 gives 3, and
                // null after the last page.
                callback.onResult(taskListModel.getData(),
                        taskListModel.isHasNextPage() ? params.key + 1 : null);
            }

            @Override
            public void onError(Throwable throwable, String code, String errMsg) {

            }
        });
    }

    /**
     * Type 1 selects listPendingReceivePayTasks and type 2 selects listPendingSendPayTasks. Both
     * receive the same page body.
     */
    public final Call<BaseEntity<TaskListModel>> fetchByType(int type, int pageNum) {
        if (type == 1) {
            return TaskApi.service.listPendingReceivePayTasks(buildRequestBody(pageNum));
        } else if (type == 2) {
            return TaskApi.service.listPendingSendPayTasks(buildRequestBody(pageNum));
        }
        return null;
    }

    /**
     * Produces a JSON object with pageNum and pageSize, both as strings; page 3 gives pageNum "3"
     * and pageSize "20".
     */
    public final RequestBody buildRequestBody(int pageNum) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(20));
        String data = JSON.toJSONString(params);
        return RequestBody.create(MediaType.parse("application/json"), data);
    }
}
