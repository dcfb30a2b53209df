/*
 * Creates a fresh ConfirmCollectionDataSource for the stored task type each time Paging asks. It
 * posts the source to sourceLiveData so observers can reach the current source, for example to
 * invalidate it.
 */
package app.paging;

public class ConfirmCollectionDataSourceFactory extends androidx.paging.DataSource.Factory {

    public androidx.lifecycle.MutableLiveData<ConfirmCollectionDataSource> sourceLiveData = new androidx.lifecycle.MutableLiveData<>();
    public int taskType;

    public ConfirmCollectionDataSourceFactory(int taskType) {
        this.taskType = taskType;
    }

    @Override
    public androidx.paging.DataSource create() {
        ConfirmCollectionDataSource dataSource = new ConfirmCollectionDataSource(taskType);
        // postValue delivers later on the main thread. If several values are posted before
        // delivery, observers see only the last one.
        sourceLiveData.postValue(dataSource);
        return dataSource;
    }

    public androidx.lifecycle.MutableLiveData<ConfirmCollectionDataSource> getSourceLiveData() {
        return sourceLiveData;
    }
}
