/*
 * Builds a paged, live-updating task list for a chosen sort mode and exposes it with a flag that
 * turns true when the list is empty. loadTasksBySort must run first, because it creates the
 * factory (taskRequest), the PagedList LiveData and the source handle (taskState) that
 * refreshTasks and setTaskLimit rely on.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.paging.SearchTaskDataSource;
import app.paging.SearchTaskDataSourceFactory;
import app.pole.SortType;

import obtedex.com.obtedex.model.TaskListModel;

public class TaskListViewModel extends ViewModel {
    public LiveData<PagedList<TaskListModel.DataBean>> taskPages;
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<SearchTaskDataSource> taskState;
    public SearchTaskDataSourceFactory taskRequest;

    public void loadTasksBySort(SortType sortName, int radius)  {
        int taskType;
        // Maps SortType to the numeric taskType sent to the factory: RECOMMEND is 0, DISTANCE is 1
        // and PRICE is 2. Any other value, including null, falls through to the throw before any
        // field is changed.
        if(sortName == SortType.RECOMMEND){
            taskType = 0;
        }else if(sortName == SortType.DISTANCE){
            taskType = 1;
        }else if(sortName == SortType.PRICE){
            taskType = 2;
        }else{
            throw new IllegalArgumentException("不支持的任务类型.");
        }
        SearchTaskDataSourceFactory.TaskListBuilder builder = new SearchTaskDataSourceFactory.TaskListBuilder();
        builder.taskType(taskType);
        // The radius argument is passed to the builder as its sort order.
        builder.sortOrder(radius);
        taskRequest = builder.build();
        //构造分页器，配置
        PagedList.Config.Builder configBuilder = new PagedList.Config.Builder();
        configBuilder.setEnablePlaceholders(false);
        // Pages of 20 with a prefetch distance of 20 mean the next page is requested once the user
        // comes within 20 items of the loaded end. Placeholders are off, so the list only grows as
        // pages arrive.
        configBuilder.setPageSize(20);
        configBuilder.setPrefetchDistance(20);
        PagedList.Config config = configBuilder.build();
        // 创建构造模式
        LivePagedListBuilder<Integer, TaskListModel.DataBean> pagerBuilder = new LivePagedListBuilder(taskRequest, config);
        // The callback is raw, so items arrive as Object. loading is set true only when the first
        // load returns no items, and false once an item at either end has been loaded.
        pagerBuilder.setBoundaryCallback(new PagedList.BoundaryCallback(){

            @Override
            public void onItemAtEndLoaded(Object dataBean) {
                loading.setValue(false);
            }

            @Override
            public void onItemAtFrontLoaded(Object dataBean) {
                loading.setValue(false);
            }

            @Override
            public void onZeroItemsLoaded() {
                loading.setValue(true);
            }

        });

        taskPages = pagerBuilder.build();
        taskState = taskRequest.getSourceLiveData();
    }

    public void refreshTasks(){
        // Skips the refresh while the factory has not yet produced a source. Resetting loading
        // first clears an earlier empty-list state, and invalidating the source makes the paged
        // list reload from the start through a new source.
        if(taskState.getValue() != null){
            loading.setValue(false);
            taskState.getValue().invalidate();
        }
    }

    public void setTaskLimit(int sortOrder){
        // Needs loadTasksBySort to have run, because taskRequest is null until then.
        taskRequest.setSortOrder(sortOrder);
    }
}
