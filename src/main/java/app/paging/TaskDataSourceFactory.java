/*
 * Creates a new UnsortedTaskDataSource, with no parameters, on every create call. It posts each
 * source to sourceLiveData so observers can reach, and invalidate, the source in use.
 */
package app.paging;

public class TaskDataSourceFactory extends androidx.paging.DataSource.Factory {

    public androidx.lifecycle.MutableLiveData<UnsortedTaskDataSource> sourceLiveData = new androidx.lifecycle.MutableLiveData<>();
    @Override
    public androidx.paging.DataSource create() {
        UnsortedTaskDataSource dataSource = new UnsortedTaskDataSource();
        sourceLiveData.postValue(dataSource);
        return dataSource;
    }

    public androidx.lifecycle.MutableLiveData<UnsortedTaskDataSource> getSourceLiveData() {
        return sourceLiveData;
    }
}
