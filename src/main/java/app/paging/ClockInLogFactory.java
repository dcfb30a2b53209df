/*
 * Supplies Paging with a new clock-in log page source on every create call and publishes that
 * source through LiveData.
 */
package app.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

public class ClockInLogFactory extends DataSource.Factory {

    public MutableLiveData<ClockInLogPageSource> dataSourceLiveData = new MutableLiveData<>();

    @Override
    public DataSource create() {
        ClockInLogPageSource pageSource = new ClockInLogPageSource();
        // postValue works from any thread, and Paging may call create off the main thread.
        dataSourceLiveData.postValue(pageSource);
        return pageSource;
    }

    public MutableLiveData<ClockInLogPageSource> getDataSourceLiveData() {
        return dataSourceLiveData;
    }
}
