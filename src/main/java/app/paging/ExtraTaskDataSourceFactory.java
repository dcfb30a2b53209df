package app.paging;

public class ExtraTaskDataSourceFactory extends b.r.d_2.a_2 {

    public b.n.t<TaskListPageSource> sourceLiveData = new b.n.t<>();
    public int taskType;

    public ExtraTaskDataSourceFactory(int taskType) {
        this.taskType = taskType;
    }

    @Override
    public b.r.d_2 a() {
        TaskListPageSource dataSource = new TaskListPageSource(taskType);
        sourceLiveData.a(dataSource);
        return dataSource;
    }

    public b.n.t<TaskListPageSource> getSourceLiveData() {
        return sourceLiveData;
    }
}
