/*
 * Loads project warnings page by page from the project API, filtered by the category, project type
 * and warning type of the WarnRequest given at construction. Page keys are page numbers. Unlike
 * the other sources, the first page comes from request.pageNum, and page size comes from
 * request.pageSize rather than from Paging. loadInitial offers request.pageNum + 1 as the next key
 * when more pages exist, and loadAfter keeps adding one until the server reports no next page.
 */
package app.paging;

import com.alibaba.fastjson.JSON;

import app.api.ProjectApi;
import app.net.BaseCallback;

import androidx.paging.PageKeyedDataSource;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obtedex.com.obtedex.model.PagingWarnDataResponse;
import obtedex.com.obtedex.model.WarnRequest;
import obtedex.com.obtedex.net.BaseEntity;

public class WarnPageSource extends PageKeyedDataSource<Integer, PagingWarnDataResponse.DataBean> {

    /**
     * Fixed for the life of this source. buildRequestBody reads its page size and filters on every
     * load, so all pages share the same filters.
     */
    public final WarnRequest request;

    public WarnPageSource(WarnRequest request) {
        this.request = request;
    }

    @Override //向前加载调用
    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, PagingWarnDataResponse.DataBean> callback) {
        ProjectApi.service.getProjectWarnList(buildRequestBody(params.key)).enqueue(new BaseCallback<BaseEntity<PagingWarnDataResponse>>() {
            @Override
            public void onSuccess(BaseEntity<PagingWarnDataResponse> taskListModelBaseEntity) {
                // Page k points back to k - 1 (key 3 gives 2), and page 1 returns null.
                callback.onResult(taskListModelBaseEntity.data.getData(),
                        params.key == 1 ? null : params.key - 1);
            }

            @Override
            public void onError(Throwable throwable, String code, String errMsg) {

            }
        });
    }

    @Override//首次加载调用
    public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, PagingWarnDataResponse.DataBean> callback) {
        // The first page is request.pageNum, not 1, and Paging's requested load size is ignored in
        // favour of request.pageSize.
        ProjectApi.service.getProjectWarnList(buildRequestBody(request.pageNum)).enqueue(new BaseCallback<BaseEntity<PagingWarnDataResponse>>() {
            @Override
            public void onSuccess(BaseEntity<PagingWarnDataResponse> taskListModelBaseEntity) {
                // The previous key is null, so nothing loads before the starting page. With
                // request.pageNum 2 and more pages reported, the next key is 3.
                callback.onResult(taskListModelBaseEntity.data.getData(),
                        null,
                        taskListModelBaseEntity.data.isHasNextPage() ? request.pageNum + 1 : null);
            }

            @Override
            public void onError(Throwable throwable, String code, String errMsg) {
                // On failure an empty list with null keys ends the initial load, so the list
                // appears empty.
                callback.onResult(Collections.emptyList(), null, null);
            }
        });
    }

    @Override //向后滚动加载
    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, PagingWarnDataResponse.DataBean> callback) {
        ProjectApi.service.getProjectWarnList(buildRequestBody(params.key)).enqueue(new BaseCallback<BaseEntity<PagingWarnDataResponse>>() {
            @Override
            public void onSuccess(BaseEntity<PagingWarnDataResponse> taskListModelBaseEntity) {
                PagingWarnDataResponse response = taskListModelBaseEntity.data;
                // The next key is k + 1 while hasNextPage is true (page 3 gives 4), and null after
                // the last page.
                callback.onResult(response.getData(),
                        response.isHasNextPage() ? params.key + 1 : null);
            }

            @Override
            public void onError(Throwable throwable, String code, String errMsg) {

            }
        });
    }

    /**
     * pageNum and pageSize go out as strings, while the three filter values are passed to JSON as
     * returned by the request's getters.
     */
    public final RequestBody buildRequestBody(int pageNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(request.pageSize));
        params.put("projectWarnCategory", request.getProjectWarnCategory());
        params.put("projectType", request.getProjectType());
        params.put("projectWarnType", request.getProjectWarnType());
        String data = JSON.toJSONString(params);
        return RequestBody.create(MediaType.parse("application/json"), data);
    }
}
