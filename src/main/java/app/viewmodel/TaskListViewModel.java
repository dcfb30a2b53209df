package app.viewmodel;

import androidx.lifecycle.LiveData;

import b.n.c0;
import b.n.t;
import b.r.e_2;
import b.r.h_2;

import app.paging.SearchTaskDataSource;
import app.paging.SearchTaskDataSourceFactory;
import app.pole.SortType;

import obtedex.com.obtedex.model.TaskListModel;

public class TaskListViewModel extends c0 {
    public LiveData<h_2<TaskListModel.DataBean>> taskPages;
    public t<Boolean> loading = new t<>();
    public t<SearchTaskDataSource> taskState;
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
        h_2.f_2 config = configBuilder.a();
        // 创建构造模式
        e_2<Integer, TaskListModel.DataBean> pagerBuilder = new e_2(taskRequest, config);
        pagerBuilder.a(new h_2.c_2(){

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
