package app.paging;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.api.TaskApi;
import app.net.BaseCallback;

import obtedex.com.obtedex.model.PageBody;
import obtedex.com.obtedex.model.TaskListModel;
import obtedex.com.obtedex.net.BaseEntity;

public class UnsortedTaskDataSource extends androidx.paging.PageKeyedDataSource<Integer, TaskListModel.DataBean> {

    @Override
    public void a(androidx.paging.PageKeyedDataSource.LoadInitialParams<Integer> params, androidx.paging.PageKeyedDataSource.LoadInitialCallback<Integer, TaskListModel.DataBean> callback) {
        String json = PageBody.from(1, params.a).toJSONString();
        RequestBody requestBody = RequestBody.create(MediaType.b("application/json"), json);
        TaskApi.service.listJoinedTasks(requestBody).enqueue(new BaseCallback<BaseEntity<TaskListModel>>() {
            @Override
            public void onSuccess(BaseEntity<TaskListModel> model) {
                callback.a(model.data.getData(), null, model.data.isHasNextPage() ? 2 : null);
            }

            @Override
            public void onError(Throwable t, String errCode, String errMsg) {

            }
        });
    }

    @Override
    public void b(androidx.paging.PageKeyedDataSource.LoadParams<Integer> params, androidx.paging.PageKeyedDataSource.LoadCallback<Integer, TaskListModel.DataBean> callback) {
        String json = PageBody.from(params.a, params.b).toJSONString();
        RequestBody requestBody = RequestBody.create(MediaType.b("application/json"), json);
        TaskApi.service.listJoinedTasks(requestBody).enqueue(new BaseCallback<BaseEntity<TaskListModel>>() {
            @Override
            public void onSuccess(BaseEntity<TaskListModel> model) {
                callback.a(model.data.getData(), params.a == 1 ? null : params.a - 1);
            }

            @Override
            public void onError(Throwable t, String errCode, String errMsg) {

            }
        });
    }

    @Override
    public void a(androidx.paging.PageKeyedDataSource.LoadParams<Integer> params, androidx.paging.PageKeyedDataSource.LoadCallback<Integer, TaskListModel.DataBean> callback) {
        String json = PageBody.from(params.a, params.b).toJSONString();
        RequestBody requestBody = RequestBody.create(MediaType.b("application/json"), json);
        TaskApi.service.listJoinedTasks(requestBody).enqueue(new BaseCallback<BaseEntity<TaskListModel>>() {
            @Override
            public void onSuccess(BaseEntity<TaskListModel> model) {
                TaskListModel taskList = model.data;
                callback.a(taskList.getData(), taskList.isHasNextPage() ? params.a + 1 : null);
            }

            @Override
            public void onError(Throwable t, String errCode, String errMsg) {

            }
        });
    }
}
