/*
 * Builds a new user warning page source for every Paging create call and posts it to LiveData so
 * the current source can be observed.
 */
package app.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

public class UserWarnFactory extends DataSource.Factory {


    public MutableLiveData<UserWarnPageSource> dataSourceLiveData = new MutableLiveData<>();

    @Override
    public DataSource create() {
        UserWarnPageSource pageSource = new UserWarnPageSource();
        // postValue is used because create may run off the main thread.
        dataSourceLiveData.postValue(pageSource);
        return pageSource;
    }

    public MutableLiveData<UserWarnPageSource> getDataSourceLiveData() {
        return dataSourceLiveData;
    }
}
