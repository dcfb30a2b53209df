/*
 * Pages the list returned by listJoinedTasks, with page numbers from 1 as keys and Paging's
 * requested load size as page size. PageBody builds each request body from just the page number
 * and size, with no type, sort or filter. The first load finishes empty on error so the list does
 * not wait.
 */
package app.paging;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.api.TaskApi;
import app.net.BaseCallback;

import obtedex.com.obtedex.model.PageBody;
import obtedex.com.obtedex.model.TaskListModel;
import obtedex.com.obtedex.net.BaseEntity;
import java.util.Collections;

public class UnsortedTaskDataSource extends androidx.paging.PageKeyedDataSource<Integer, TaskListModel.DataBean> {

    @Override
    public void loadInitial(androidx.paging.PageKeyedDataSource.LoadInitialParams<Integer> params, androidx.paging.PageKeyedDataSource.LoadInitialCallback<Integer, TaskListModel.DataBean> callback) {
        // The initial request is page 1 at Paging's initial size.
        String json = PageBody.from(1, params.requestedLoadSize).toJSONString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        TaskApi.service.listJoinedTasks(requestBody).enqueue(new BaseCallback<BaseEntity<TaskListModel>>() {
            @Override
            public void onSuccess(BaseEntity<TaskListModel> model) {
                // The next key is 2 only if more pages exist. With a null previous key, Paging
                // does not call loadBefore for this page.
                callback.onResult(model.data.getData(), null, model.data.isHasNextPage() ? 2 : null);
            }

            @Override
            public void onError(Throwable t, String errCode, String errMsg) {
                // Returning an empty page with no keys ends the list on error.
                callback.onResult(Collections.emptyList(), null, null);
            }
        });
    }

    @Override
    public void loadBefore(androidx.paging.PageKeyedDataSource.LoadParams<Integer> params, androidx.paging.PageKeyedDataSource.LoadCallback<Integer, TaskListModel.DataBean> callback) {
        String json = PageBody.from(params.key, params.requestedLoadSize).toJSONString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        TaskApi.service.listJoinedTasks(requestBody).enqueue(new BaseCallback<BaseEntity<TaskListModel>>() {
            @Override
            public void onSuccess(BaseEntity<TaskListModel> model) {
                // The previous key is the key minus one until page 1, where null stops backward
                // paging. For example, 3 gives 2.
                callback.onResult(model.data.getData(), params.key == 1 ? null : params.key - 1);
            }

            @Override
            public void onError(Throwable t, String errCode, String errMsg) {

            }
        });
    }

    @Override
    public void loadAfter(androidx.paging.PageKeyedDataSource.LoadParams<Integer> params, androidx.paging.PageKeyedDataSource.LoadCallback<Integer, TaskListModel.DataBean> callback) {
        String json = PageBody.from(params.key, params.requestedLoadSize).toJSONString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        TaskApi.service.listJoinedTasks(requestBody).enqueue(new BaseCallback<BaseEntity<TaskListModel>>() {
            @Override
            public void onSuccess(BaseEntity<TaskListModel> model) {
                TaskListModel taskList = model.data;
                // The forward key is the key plus one while the server reports more pages, e.g. 4
                // gives 5.
                callback.onResult(taskList.getData(), taskList.isHasNextPage() ? params.key + 1 : null);
            }

            @Override
            public void onError(Throwable t, String errCode, String errMsg) {

            }
        });
    }
}
