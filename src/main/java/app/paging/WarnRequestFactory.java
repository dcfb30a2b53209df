/*
 * Creates project warning page sources for Paging, giving each the factory's current WarnRequest
 * and posting it to LiveData so observers can reach the active source.
 */
package app.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import obtedex.com.obtedex.model.WarnRequest;

public class WarnRequestFactory extends DataSource.Factory {

    public MutableLiveData<WarnPageSource> dataSourceLiveData = new MutableLiveData<>();
    /**
     * Read only in create, so a request set through setRequest applies to the list only after the
     * current source is invalidated and Paging creates a new one.
     */
    public WarnRequest request;

    public WarnRequestFactory(WarnRequest request) {
        this.request = request;
    }

    public void setRequest(WarnRequest request) {
        this.request = request;
    }

    @Override
    public DataSource create() {
        WarnPageSource pageSource = new WarnPageSource(request);
        // postValue allows create to run on a background thread, which Paging may do.
        dataSourceLiveData.postValue(pageSource);
        return pageSource;
    }

    public MutableLiveData<WarnPageSource> getDataSourceLiveData() {
        return dataSourceLiveData;
    }
}
