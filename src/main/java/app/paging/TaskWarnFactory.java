/*
 * Creates a new task warning page source on each create call and posts it to LiveData so observers
 * can reach the current source.
 */
package app.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

public class TaskWarnFactory extends DataSource.Factory {

    public MutableLiveData<TaskWarnPageSource> dataSourceLiveData = new MutableLiveData<>();

    @Override
    public DataSource create() {
        TaskWarnPageSource pageSource = new TaskWarnPageSource();
        // postValue works from any thread, and Paging may call create off the main thread.
        dataSourceLiveData.postValue(pageSource);
        return pageSource;
    }

    public MutableLiveData<TaskWarnPageSource> getDataSourceLiveData() {
        return dataSourceLiveData;
    }
}
