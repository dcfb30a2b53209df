package app.paging;

import b.n.t;
import b.r.d_2;

public class SysMessageFactory extends d_2.a_2 {

    public t<SysMessagePageSource> dataSourceLiveData = new t<>();

    @Override
    public d_2 a() {
        // A new source is built on every call and handed to dataSourceLiveData before it is
        // returned.
        SysMessagePageSource pageSource = new SysMessagePageSource();
        dataSourceLiveData.a(pageSource);
        return pageSource;
    }

    public t<SysMessagePageSource> getDataSourceLiveData() {
        return dataSourceLiveData;
    }
}
