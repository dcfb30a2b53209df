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

    /**
     * Maps the sort to a task type: RECOMMEND 0, DISTANCE 1, PRICE 2. Any other SortType throws
     * IllegalArgumentException before a request is built. Each call replaces taskRequest,
     * taskPages and taskState.
     */
    public void loadTasksBySort(SortType sortName, int radius)  {
        int taskType;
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
        builder.setTaskType(taskType);
        builder.setRadius(radius);
        taskRequest = builder.build();
        //构造分页器，配置
        h_2.f_2.a_2 configBuilder = new h_2.f_2.a_2();
        configBuilder.a(false);
        configBuilder.a(20);
        configBuilder.b(20);
        PagedList.Config config = configBuilder.a();
        // 创建构造模式
        LivePagedListBuilder<Integer, TaskListModel.DataBean> pagerBuilder = new LivePagedListBuilder(taskRequest, config);
        pagerBuilder.a(new PagedList.BoundaryCallback(){

            @Override
            public void a(Object dataBean) {
                loading.b(false);
            }

            @Override
            public void b(Object dataBean) {
                loading.b(false);
            }

            @Override
            public void a() {
                loading.b(true);
            }

        });

        taskPages = pagerBuilder.a();
        taskState = taskRequest.getSourceLiveData();
    }

    public void refreshTasks(){
        if(taskState.a() != null){
            // loading is cleared first and is set to true again only by the paging callback.
            loading.b(false);
            taskState.a().a();
        }
    }

    public void setTaskLimit(int sortOrder){
        // taskRequest is null until loadTasksBySort has run.
        taskRequest.setSortOrder(sortOrder);
    }
}
