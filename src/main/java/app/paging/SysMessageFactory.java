/*
 * Builds a new system message page source whenever Paging calls create, and posts it to LiveData
 * so observers can reach the current source.
 */
package app.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

public class SysMessageFactory extends DataSource.Factory {

    public MutableLiveData<SysMessagePageSource> dataSourceLiveData = new MutableLiveData<>();

    @Override
    public DataSource create() {
        SysMessagePageSource pageSource = new SysMessagePageSource();
        // postValue is used because create may be called off the main thread.
        dataSourceLiveData.postValue(pageSource);
        return pageSource;
    }

    public MutableLiveData<SysMessagePageSource> getDataSourceLiveData() {
        return dataSourceLiveData;
    }
}
