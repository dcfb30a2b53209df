/*
 * Pages the general task list from listTasks, keyed by page numbers from 1, with a fixed page size
 * of 20. The task type chosen at construction decides which extra filter or sort field
 * buildRequestBody adds. The status filter, location and city are read from MemoryCache and
 * PreferenceStore each time a page is requested. So pages of one list can carry different values
 * if those change in between. An error on the first page ends the list empty.
 */
package app.paging;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.api.TaskApi;
import app.net.BaseCallback;
import app.session.MemoryCache;
import app.session.PreferenceStore;

import obtedex.com.obtedex.model.TaskListModel;
import obtedex.com.obtedex.net.BaseEntity;

public class SearchTaskDataSource extends androidx.paging.PageKeyedDataSource<Integer, TaskListModel.DataBean> {

    /**
     * Only the field matching taskType is sent: keyword for 4, taskCategoryId for 3, and sortOrder
     * for 1 and 2.
     */
    public String keyword;
    public long taskCategoryId;
    public int taskType, sortOrder;

    public SearchTaskDataSource(int taskType, String keyword, long taskCategoryId, int sortOrder) {
        this.taskType = taskType;
        this.keyword = keyword;
        this.taskCategoryId = taskCategoryId;
        this.sortOrder = sortOrder;
    }

    @Override
    public void loadInitial(androidx.paging.PageKeyedDataSource.LoadInitialParams<Integer> params, androidx.paging.PageKeyedDataSource.LoadInitialCallback<Integer, TaskListModel.DataBean> callback) {
        RequestBody requestBody = buildRequestBody(1);
        TaskApi.service.listTasks(requestBody).enqueue(new BaseCallback<BaseEntity<TaskListModel>>() {
            @Override
            public void onSuccess(BaseEntity<TaskListModel> model) {
                // The next key is 2 only when the server reports more pages. The null previous key
                // keeps Paging from calling loadBefore for this page.
                callback.onResult(model.data.getData(), null, model.data.isHasNextPage() ? 2 : null);
            }

            @Override
            public void onError(Throwable t, String errCode, String errMsg) {
                callback.onResult(Collections.emptyList(), null, null);
            }
        });
    }

    @Override
    public void loadBefore(androidx.paging.PageKeyedDataSource.LoadParams<Integer> params, androidx.paging.PageKeyedDataSource.LoadCallback<Integer, TaskListModel.DataBean> callback) {
        RequestBody requestBody = buildRequestBody(params.key);
        TaskApi.service.listTasks(requestBody).enqueue(new BaseCallback<BaseEntity<TaskListModel>>() {
            @Override
            public void onSuccess(BaseEntity<TaskListModel> model) {
                // The previous key is the key minus one, and becomes null once page 1 is reached.
                callback.onResult(model.data.getData(), params.key == 1 ? null : params.key - 1);
            }

            @Override
            public void onError(Throwable t, String errCode, String errMsg) {

            }
        });
    }

    @Override
    public void loadAfter(androidx.paging.PageKeyedDataSource.LoadParams<Integer> params, androidx.paging.PageKeyedDataSource.LoadCallback<Integer, TaskListModel.DataBean> callback) {
        RequestBody requestBody = buildRequestBody(params.key);
        TaskApi.service.listTasks(requestBody).enqueue(new BaseCallback<BaseEntity<TaskListModel>>() {
            @Override
            public void onSuccess(BaseEntity<TaskListModel> model) {
                // The next key is the key plus one while pages remain, e.g. 2 gives 3.
                callback.onResult(model.data.getData(), model.data.isHasNextPage() ? params.key + 1 : null);
            }

            @Override
            public void onError(Throwable t, String errCode, String errMsg) {

            }
        });
    }

    public final RequestBody buildRequestBody(int currentPage) {
        Map<String, String> param = new HashMap<>();
        param.put("pageNum", String.valueOf(currentPage));
        param.put("pageSize", String.valueOf(20));

        // A cached filter of -1 means no status field is sent. Any other value is sent as status,
        // e.g. 2 gives "2".
        int filterStatus = MemoryCache.getTaskFilterStatus();
        if (filterStatus != -1)
            param.put("status", String.valueOf(filterStatus));

        switch (taskType) {
            case 0:
                break;

            case 2:
                param.put("priceOrder", String.valueOf(sortOrder));
                break;

            // Distance sort sends coordinates, city code and sort direction. With no cached
            // location, the fixed fallback coordinates are sent instead.
            case 1: //按距离排序
                String latitude, longitude;
                AMapLocation location = MemoryCache.getLocation();
                if (location != null) {
                    latitude = String.valueOf(location.getLatitude());
                    longitude = String.valueOf(location.getLongitude());
                } else { //默认经纬度
                    latitude = "30.60";
                    longitude = "114.30";
                }

                String cityCode = PreferenceStore.getInstance().getCity().getCode();
                // An empty stored city code falls back to the fixed default code.
                if (TextUtils.isEmpty(cityCode))
                    cityCode = "420100"; //默认城市代码

                param.put("latitude", latitude);
                param.put("longitude", longitude);
                param.put("distanceOrder", String.valueOf(sortOrder));
                param.put("cityCode", cityCode);
                break;

            case 3:
                param.put("taskCategoryId", String.valueOf(taskCategoryId));
                break;

            case 4:
                param.put("keyword", keyword);
                break;

            // Type 0 and unknown types send only the paging and status fields.
            default:
                break;
        }

        // Example: type 2, sortOrder 1, page 3 and filter -1 give pageNum "3", pageSize "20" and
        // priceOrder "1", all as JSON strings.
        String json = JSON.toJSONString(param);
        return RequestBody.create(MediaType.parse("application/json"), json);
    }
}
