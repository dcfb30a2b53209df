/*
 * Creates published-task page sources for Paging, hands the current type to each new source and
 * posts the source to LiveData for observers.
 */
package app.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

public class ProjectTaskFactory extends DataSource.Factory {

    /**
     * Read only inside create, so a changed type reaches the list only after the current source is
     * invalidated and a new one is created.
     */
    public int type;

    public MutableLiveData<ProjectTaskPageSource> dataSourceLiveData = new MutableLiveData<>();

    @Override
    public DataSource create() {
        ProjectTaskPageSource pageSource = new ProjectTaskPageSource(type);
        // postValue works from any thread, which create needs because Paging may run it off the
        // main thread.
        dataSourceLiveData.postValue(pageSource);
        return pageSource;
    }

    public MutableLiveData<ProjectTaskPageSource> getDataSourceLiveData() {
        return dataSourceLiveData;
    }
}
