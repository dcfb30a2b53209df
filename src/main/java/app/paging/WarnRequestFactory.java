package app.paging;

import b.n.t;
import b.r.d_2;

import obtedex.com.obtedex.model.WarnRequest;

public class WarnRequestFactory extends d_2.a_2 {

    public t<WarnPageSource> dataSourceLiveData = new t<>();
    public WarnRequest request;

    public WarnRequestFactory(WarnRequest request) {
        this.request = request;
    }

    /**
     * Only sources built after this call use the new request; a source already built keeps the
     * object it was given.
     */
    public void setRequest(WarnRequest request) {
        this.request = request;
    }

    @Override
    public d_2 a() {
        // A new source is built on every call and handed to dataSourceLiveData before it is
        // returned.
        WarnPageSource pageSource = new WarnPageSource(request);
        dataSourceLiveData.a(pageSource);
        return pageSource;
    }

    public t<WarnPageSource> getDataSourceLiveData() {
        return dataSourceLiveData;
    }
}
