package app.paging;

public class TaskDataSourceFactory extends b.r.d_2.a_2 {

    public b.n.t<UnsortedTaskDataSource> sourceLiveData = new b.n.t<>();
    @Override
    public b.r.d_2 a() {
        UnsortedTaskDataSource dataSource = new UnsortedTaskDataSource();
        sourceLiveData.a(dataSource);
        return dataSource;
    }

    public b.n.t<UnsortedTaskDataSource> getSourceLiveData() {
        return sourceLiveData;
    }
}
