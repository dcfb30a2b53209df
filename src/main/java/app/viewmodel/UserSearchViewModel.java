/*
 * Runs two independent searches: a paged task search by keyword, and a one-shot user search whose
 * response is stored in searchResult. Both share the loading flag. The paged search sets it from
 * boundary callbacks. The user search sets it true when the response list is empty or the request
 * fails, and false when results arrive. searchTasks replaces taskList on each call, so observers
 * must subscribe to the new LiveData.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.alibaba.fastjson.JSON;

import app.api.UserApi2;
import app.net.BaseCallback;
import app.paging.SearchTaskDataSourceFactory;
import app.paging.SearchTaskDataSourceFactory.TaskListBuilder;
import app.ui.AppHelper;

import okhttp3.RequestBody;

import obtedex.com.obtedex.model.SearchRequest;
import obtedex.com.obtedex.model.TaskListModel;
import obtedex.com.obtedex.model.UserSearchResponse;
import obtedex.com.obtedex.net.BaseEntity;

/**
 * 搜索任务和用户
 */
public class UserSearchViewModel extends ViewModel {


    /**
     * Returns the same LiveData as the public searchResult field.
     */
    public androidx.lifecycle.MutableLiveData<UserSearchResponse> getSearchResult() {
        return searchResult;
    }

    public androidx.lifecycle.MutableLiveData<Boolean> loading = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<UserSearchResponse> searchResult = new androidx.lifecycle.MutableLiveData<>();
    public LiveData<PagedList<TaskListModel.DataBean>> taskList;

    public void searchTasks(String keyword) {
        // Uses the same builder as TaskDetailViewModel, but with type 4 and a keyword where that
        // one uses type 3 and a category id.
        TaskListBuilder searchTaskBuilder = new TaskListBuilder()
                .taskType(4)
                .keyword(keyword);

        SearchTaskDataSourceFactory factory = searchTaskBuilder.build();
        //设置分页的参数
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(20).setPrefetchDistance(20).build();

        //用工厂类创建分页实例
        LivePagedListBuilder<Integer, TaskListModel.DataBean> livePagedListBuilder = new LivePagedListBuilder<>(factory, config);
        livePagedListBuilder.setBoundaryCallback(new PagedList.BoundaryCallback<TaskListModel.DataBean>() {
            @Override
            public void onZeroItemsLoaded() {
                loading.setValue(true);

            }

            @Override
            public void onItemAtEndLoaded(TaskListModel.DataBean item) {
                loading.setValue(false);
            }
        });


        taskList = livePagedListBuilder.build();
        factory.getSourceLiveData();
    }

    public void searchUsers(SearchRequest request) {
        String searchInfo = JSON.toJSONString(request);
        RequestBody body = AppHelper.createJsonBody(searchInfo);
        UserApi2.service.searchUsers(body).enqueue(new BaseCallback<BaseEntity<UserSearchResponse>>() {
            @Override
            public void onSuccess(BaseEntity<UserSearchResponse> response) {
                // A list of size 0 sets loading true, and size 1 or more sets it false.
                // searchResult is updated in both cases, after the flag.
                if (response.data.getData().size() < 1) {
                    loading.setValue(true);
                } else {
                    loading.setValue(false);
                }
                searchResult.setValue(response.data);

            }

            @Override
            public void onError(Throwable t, String errorCode, String errorMsg) {
                // Failure sets the same flag value as an empty result and leaves searchResult at
                // its previous value.
                loading.setValue(true);
            }
        });
    }
}
