/*
 * Loads task warnings page by page from the warning API, with 1-based page numbers as keys.
 * buildRequestBody supplies the JSON body for each page with a fixed page size of 20, so Paging's
 * requested size is not used. loadInitial fetches page 1 and passes key 2 when more pages exist.
 * loadAfter then requests one page per call and stops once the server reports no next page.
 */
package app.paging;

import com.alibaba.fastjson.JSON;

import app.api.WarnApi;
import app.net.BaseCallback;

import androidx.paging.PageKeyedDataSource;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obtedex.com.obtedex.model.TaskWarnResponse;
import obtedex.com.obtedex.net.BaseEntity;

public class TaskWarnPageSource extends PageKeyedDataSource<Integer, TaskWarnResponse.DataBean> {

    @Override//首次加载调用
    public void loadInitial(LoadInitialParams<Integer> params, final LoadInitialCallback<Integer, TaskWarnResponse.DataBean> callback) {
        // The first load is always page 1.
        WarnApi.service.getTaskWarns(buildRequestBody(1)).enqueue(new BaseCallback<BaseEntity<TaskWarnResponse>>() {
            @Override
            public void onSuccess(BaseEntity<TaskWarnResponse> entity) {
                // A null previous key keeps Paging from loading above page 1. Next key 2 is given
                // only when hasNextPage is true.
                callback.onResult(entity.data.getData(),
                        null,
                        entity.data.isHasNextPage() ? 2 : null);
            }

            @Override
            public void onError(Throwable throwable, String code, String errMsg) {
                // On failure an empty list with no keys is delivered, so Paging ends with an empty
                // list.
                callback.onResult(Collections.emptyList(), null, null);
            }
        });
    }

    @Override //向前加载调用 ！
    public void loadBefore(final LoadParams<Integer> params,
                        final LoadCallback<Integer, TaskWarnResponse.DataBean> callback) {
        WarnApi.service.getTaskWarns(buildRequestBody(params.key)).enqueue(new BaseCallback<BaseEntity<TaskWarnResponse>>() {
            @Override
            public void onSuccess(BaseEntity<TaskWarnResponse> entity) {
                // Page k points back to k - 1 (key 3 gives 2), and to null at page 1.
                callback.onResult(entity.data.getData(),
                        params.key == 1 ? null : params.key - 1);
            }

            @Override
            public void onError(Throwable throwable, String code, String errMsg) {

            }
        });
    }


    @Override //向后滚动加载
    public void loadAfter(final LoadParams<Integer> params, final LoadCallback<Integer, TaskWarnResponse.DataBean> callback) {
        WarnApi.service.getTaskWarns(buildRequestBody(params.key)).enqueue(new BaseCallback<BaseEntity<TaskWarnResponse>>() {
            @Override
            public void onSuccess(BaseEntity<TaskWarnResponse> entity) {
                TaskWarnResponse response = entity.data;
                // The next key is k + 1 while more pages exist (page 2 gives 3), and null
                // afterwards.
                callback.onResult(response.getData(),
                        response.isHasNextPage() ? params.key + 1 : null);
            }

            @Override
            public void onError(Throwable throwable, String code, String errMsg) {

            }
        });
    }

    /**
     * Sends pageNum and pageSize as strings; page 4 becomes pageNum "4" with pageSize "20".
     */
    public final RequestBody buildRequestBody(int pageNum) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(20));
        String data = JSON.toJSONString(params);
        return RequestBody.create(MediaType.parse("application/json"), data);
    }
}
