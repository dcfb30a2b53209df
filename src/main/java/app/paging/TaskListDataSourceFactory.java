package app.paging;

public class TaskListDataSourceFactory extends b.r.d_2.a_2 {

    public b.n.t<TaskListDataSource> sourceLiveData = new b.n.t<>();
    public int taskType;

    @Override
    public b.r.d_2 a() {
        TaskListDataSource listDataSource = new TaskListDataSource(taskType);
        sourceLiveData.a(listDataSource);
        return listDataSource;
    }

    public b.n.t<TaskListDataSource> getSourceLiveData() {
        return sourceLiveData;
    }
}
