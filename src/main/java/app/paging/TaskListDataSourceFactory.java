/*
 * Creates a TaskListDataSource for taskType on every create call and posts it to sourceLiveData.
 * taskType is read at creation and defaults to 0, so assign it before the first source is made.
 */
package app.paging;

public class TaskListDataSourceFactory extends androidx.paging.DataSource.Factory {

    public androidx.lifecycle.MutableLiveData<TaskListDataSource> sourceLiveData = new androidx.lifecycle.MutableLiveData<>();
    public int taskType;

    @Override
    public androidx.paging.DataSource create() {
        TaskListDataSource listDataSource = new TaskListDataSource(taskType);
        sourceLiveData.postValue(listDataSource);
        return listDataSource;
    }

    public androidx.lifecycle.MutableLiveData<TaskListDataSource> getSourceLiveData() {
        return sourceLiveData;
    }
}
