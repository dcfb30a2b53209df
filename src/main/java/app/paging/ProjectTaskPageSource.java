/*
 * Loads published tasks page by page from the task API, keyed by 1-based page numbers. Every
 * request body is built from page number, requested size and the source's type, sent as JSON and
 * enqueued. Results and the neighbouring key go back to the Paging callback. loadInitial starts at
 * page 1 and offers key 2 when more pages exist, and loadAfter advances one page per call until
 * the server reports no next page.
 */
package app.paging;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.api.TaskApi;
import app.net.BaseCallback;

import androidx.paging.PageKeyedDataSource;

import obtedex.com.obtedex.model.PageBody;
import obtedex.com.obtedex.model.TaskListModel;
import obtedex.com.obtedex.net.BaseEntity;
import java.util.Collections;

public class ProjectTaskPageSource extends PageKeyedDataSource<Integer, TaskListModel.DataBean> {

    /**
     * Set once per source and sent with every page request, so all pages of one list use the same
     * type.
     */
    public int type;

    public ProjectTaskPageSource(int type) {
        this.type = type;
    }

    @Override//首次加载调用
    public void loadInitial(LoadInitialParams<Integer> params,
                           final LoadInitialCallback<Integer, TaskListModel.DataBean> callback) {
        // The first request is always page 1, sized by the initial load size Paging asks for.
        String data = PageBody.from(1, params.requestedLoadSize, type).toJSONString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), data);
        TaskApi.service.listPublishedTasks(body).enqueue(new BaseCallback<BaseEntity<TaskListModel>>() {
            @Override
            public void onSuccess(BaseEntity<TaskListModel> taskListModelBaseEntity) {
                // A null previous key means nothing loads above page 1. The next key is 2 when
                // hasNextPage is true, otherwise null, and the list ends after this page.
                callback.onResult(taskListModelBaseEntity.data.getData(),
                        null,
                        taskListModelBaseEntity.data.isHasNextPage() ? 2 : null);
            }

            @Override
            public void onError(Throwable throwable, String code, String errMsg) {
                // An empty result with both keys null closes the initial load on failure, so the
                // list shows as empty.
                callback.onResult(Collections.emptyList(), null, null);
            }
        });
    }

    @Override //向前加载调用
    public void loadBefore(final LoadParams<Integer> params,
                        final LoadCallback<Integer, TaskListModel.DataBean> callback) {
        String data = PageBody.from(params.key, params.requestedLoadSize, type).toJSONString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), data);
        TaskApi.service.listPublishedTasks(body).enqueue(new BaseCallback<BaseEntity<TaskListModel>>() {
            @Override
            public void onSuccess(BaseEntity<TaskListModel> taskListModelBaseEntity) {
                // The previous key is k - 1 (key 4 gives 3), and null at page 1 because no page
                // comes before it.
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

        String data = PageBody.from(params.key, params.requestedLoadSize, type).toJSONString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), data);
        TaskApi.service.listPublishedTasks(body).enqueue(new BaseCallback<BaseEntity<TaskListModel>>() {
            @Override
            public void onSuccess(BaseEntity<TaskListModel> taskListModelBaseEntity) {
                TaskListModel taskListModel = taskListModelBaseEntity.data;
                // The next key is k + 1 while the server reports more pages, for example page 2
                // yields 3, and null after the last page.
                callback.onResult(taskListModel.getData(),
                        taskListModel.isHasNextPage() ? params.key + 1 : null);
            }

            @Override
            public void onError(Throwable throwable, String code, String errMsg) {

            }
        });
    }

}
