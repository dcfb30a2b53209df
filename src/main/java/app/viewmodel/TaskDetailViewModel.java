/*
 * Builds a paged list of tasks for one category and exposes it together with a flag driven by the
 * paging boundary callbacks. loadTask wires a data-source factory into a LivePagedListBuilder and
 * publishes both the list and the factory's current-source LiveData. retryLoad invalidates that
 * current source so a fresh one loads. loadTask must run before retryLoad, because pageState is
 * only assigned in loadTask.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.paging.SearchTaskDataSource;
import app.paging.SearchTaskDataSourceFactory;
import app.paging.SearchTaskDataSourceFactory.TaskListBuilder;

import obtedex.com.obtedex.model.TaskListModel;

/**
 * 支持任务列表的逻辑
 */
public class TaskDetailViewModel extends ViewModel {

    public androidx.lifecycle.MutableLiveData<Boolean> loading = new androidx.lifecycle.MutableLiveData<>();
    public LiveData<PagedList<TaskListModel.DataBean>> taskDetail;
    public androidx.lifecycle.MutableLiveData<SearchTaskDataSource> pageState;


    public void loadTask(long taskID) {
        TaskListBuilder searchTaskBuilder = new TaskListBuilder()
                .taskType(3)
                .categoryId(taskID);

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
                // Set true when the initial load returns nothing, and set false once the last
                // loaded item is reached.
                loading.setValue(true);
            }

            @Override
            public void onItemAtEndLoaded(TaskListModel.DataBean item) {
                loading.setValue(false);
            }
        });

        taskDetail = livePagedListBuilder.build();
        pageState = factory.getSourceLiveData();
    }

    public void retryLoad() {
        if (pageState.getValue() != null) {
            pageState.getValue().invalidate();
        }
    }

}
