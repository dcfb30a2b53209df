/*
 * Gives Paging a fresh clock-in task page source on each create call and posts it to LiveData so
 * the current source can be observed.
 */
package app.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

public class TaskPageFactory extends DataSource.Factory {

    public MutableLiveData<TaskPageSource> dataSourceLiveData = new MutableLiveData<>();

    @Override
    public DataSource create() {
        TaskPageSource pageSource = new TaskPageSource();
        // postValue is usable from the background thread Paging may call create on.
        dataSourceLiveData.postValue(pageSource);
        return pageSource;
    }

    public MutableLiveData<TaskPageSource> getDataSourceLiveData() {
        return dataSourceLiveData;
    }
}
