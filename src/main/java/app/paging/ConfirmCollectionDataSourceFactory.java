package app.paging;

public class ConfirmCollectionDataSourceFactory extends b.r.d_2.a_2 {

    public b.n.t<ConfirmCollectionDataSource> sourceLiveData = new b.n.t<>();
    public int taskType;

    public ConfirmCollectionDataSourceFactory(int taskType) {
        this.taskType = taskType;
    }

    @Override
    public b.r.d_2 a() {
        ConfirmCollectionDataSource dataSource = new ConfirmCollectionDataSource(taskType);
        sourceLiveData.a(dataSource);
        return dataSource;
    }

    public b.n.t<ConfirmCollectionDataSource> getSourceLiveData() {
        return sourceLiveData;
    }
}
