/*
 * Pages staff confirmation records for Paging's PageKeyedDataSource, using page numbers starting
 * at 1 as keys. The value held in taskId picks the endpoint in requestByType: 1 for the
 * unconfirmed list and 2 for the confirmed list. buildRequestBody always sends a page size of 20,
 * whatever size Paging asks for. Each load enqueues its call and reports through a BaseCallback,
 * so only "0001" responses reach onSuccess.
 */
package app.paging;

import com.alibaba.fastjson.JSON;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

import app.api.TaskApi;
import app.net.BaseCallback;

import obtedex.com.obtedex.model.ConfirmCollectionModel;
import obtedex.com.obtedex.net.BaseEntity;

public class ConfirmCollectionDataSource extends androidx.paging.PageKeyedDataSource<Integer, ConfirmCollectionModel.ProTaskStaffConfirm> {

    public int taskId;

    public ConfirmCollectionDataSource(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public void loadInitial(androidx.paging.PageKeyedDataSource.LoadInitialParams<Integer> params, androidx.paging.PageKeyedDataSource.LoadInitialCallback<Integer, ConfirmCollectionModel.ProTaskStaffConfirm> callback) {
        requestByType(taskId, 1).enqueue(new BaseCallback<BaseEntity<ConfirmCollectionModel>>() {
            @Override
            public void onSuccess(BaseEntity<ConfirmCollectionModel> model) {
                // The first page is key 1. The next key is 2 only if the server reports another
                // page, and the null previous key means Paging never calls loadBefore for this
                // page.
                callback.onResult(model.data.getData(), null, model.data.isHasNextPage() ? 2 : null);
            }

            @Override
            public void onError(Throwable t, String errCode, String errMsg) {
                // On any error the list is finished empty with no keys, so the initial load does
                // not hang.
                callback.onResult(Collections.emptyList(), null, null);
            }
        });
    }

    @Override
    public void loadBefore(androidx.paging.PageKeyedDataSource.LoadParams<Integer> params, androidx.paging.PageKeyedDataSource.LoadCallback<Integer, ConfirmCollectionModel.ProTaskStaffConfirm> callback) {
        requestByType(taskId, params.key).enqueue(new BaseCallback<BaseEntity<ConfirmCollectionModel>>() {
            @Override
            public void onSuccess(BaseEntity<ConfirmCollectionModel> model) {
                // The previous key steps down one page and becomes null at page 1. For example,
                // key 3 yields previous key 2.
                callback.onResult(model.data.getData(), params.key == 1 ? null : params.key - 1);
            }

            @Override
            public void onError(Throwable t, String errCode, String errMsg) {

            }
        });
    }

    @Override
    public void loadAfter(androidx.paging.PageKeyedDataSource.LoadParams<Integer> params, androidx.paging.PageKeyedDataSource.LoadCallback<Integer, ConfirmCollectionModel.ProTaskStaffConfirm> callback) {
        requestByType(taskId, params.key).enqueue(new BaseCallback<BaseEntity<ConfirmCollectionModel>>() {
            @Override
            public void onSuccess(BaseEntity<ConfirmCollectionModel> model) {
                ConfirmCollectionModel confirmedTasks = model.data;
                // The next key is the current key plus one while the server says more pages exist,
                // e.g. page 4 with a next page gives 5. Null ends forward paging.
                callback.onResult(confirmedTasks.getData(), confirmedTasks.isHasNextPage() ? params.key + 1 : null);
            }

            @Override
            public void onError(Throwable t, String errCode, String errMsg) {

            }
        });
    }

    public final Call<BaseEntity<ConfirmCollectionModel>> requestByType(int taskId, int pageNum) {
        RequestBody requestBody = buildRequestBody(pageNum);
        switch (taskId) {
            case 1:
                return TaskApi.service.listUnconfirmedStaffTasks(requestBody);

            case 2:
                return TaskApi.service.listConfirmedStaffTasks(requestBody);

            default:
                return null;
        }
    }

    /**
     * The body is a JSON object with pageNum and pageSize as strings. For example, page 2 gives
     * pageNum "2" and pageSize "20".
     */
    public final RequestBody buildRequestBody(int currentPage) {
        Map<String, String> param = new HashMap<>();
        param.put("pageNum", String.valueOf(currentPage));
        param.put("pageSize", String.valueOf(20));
        String json = JSON.toJSONString(param);
        return RequestBody.create(MediaType.parse("application/json"), json);
    }
}
