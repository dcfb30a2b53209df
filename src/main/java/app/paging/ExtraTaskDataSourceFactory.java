/*
 * Creates a TaskListPageSource for the stored task type on every create call. Each new source is
 * published through sourceLiveData, so observers can reach the source the paged list is using.
 */
package app.paging;

public class ExtraTaskDataSourceFactory extends androidx.paging.DataSource.Factory {

    public androidx.lifecycle.MutableLiveData<TaskListPageSource> sourceLiveData = new androidx.lifecycle.MutableLiveData<>();
    public int taskType;

    public ExtraTaskDataSourceFactory(int taskType) {
        this.taskType = taskType;
    }

    @Override
    public androidx.paging.DataSource create() {
        TaskListPageSource dataSource = new TaskListPageSource(taskType);
        sourceLiveData.postValue(dataSource);
        return dataSource;
    }

    public androidx.lifecycle.MutableLiveData<TaskListPageSource> getSourceLiveData() {
        return sourceLiveData;
    }
}
